/*
 * Supplies an IxsafenStatusApi to Dagger. get() pulls an IxsafenApplicantService from its provider
 * and hands it to CsrepUseCaseModule.provideCsrepUseCase. The static create and provideClientApi
 * methods give the same two steps to callers that hold no factory instance.
 */
package app.di.factory2;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import app.api3.IxsafenApplicantService;

import javax.inject.Provider;

import ixsafen.IxsafenStatusApi;

/**
 * Produces IxsafenStatusApi through CsrepUseCaseModule rather than RepositoryModule. It depends on
 * IxsafenApplicantService, not IxsafenService.
 */
@DaggerGenerated
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
public final class ClientApiFactory implements Factory<IxsafenStatusApi> {

    /**
     * The provider is asked for a service on every get(), so any reuse of the service is up to
     * that provider, since this class adds none even though the annotation records Singleton.
     */
    public final Provider<IxsafenApplicantService> ixsafenApplicantServiceProvider;

    public ClientApiFactory(Provider<IxsafenApplicantService> ixsafenApplicantServiceProvider) {
        this.ixsafenApplicantServiceProvider = ixsafenApplicantServiceProvider;
    }

    public static ClientApiFactory create(Provider<IxsafenApplicantService> ixsafenApplicantServiceProvider) {
        return new ClientApiFactory(ixsafenApplicantServiceProvider);
    }

    public static IxsafenStatusApi provideClientApi(IxsafenApplicantService service) {
        return CsrepUseCaseModule.INSTANCE.provideCsrepUseCase(service);
    }

    @Override
    public IxsafenStatusApi get() {
        return provideClientApi(ixsafenApplicantServiceProvider.get());
    }
}
