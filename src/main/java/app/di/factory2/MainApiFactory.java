/*
 * Turns an IxsafenService into an IxsafenApplicantApi. get() pulls the service from its provider
 * and hands it to RepositoryModule.provideAuthUseCase. The static provideMainApi makes the same
 * module call for callers who already hold a service.
 */
package app.di.factory2;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import app.api3.IxsafenService;

import javax.inject.Provider;

import ixsafen.IxsafenApplicantApi;

/**
 * Produces IxsafenApplicantApi from an IxsafenService through RepositoryModule.provideAuthUseCase.
 * The service is fetched again on every get() call.
 */
@DaggerGenerated
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
public final class MainApiFactory implements Factory<IxsafenApplicantApi> {

    public final Provider<IxsafenService> ixsafenServiceProvider;

    public MainApiFactory(Provider<IxsafenService> ixsafenServiceProvider) {
        this.ixsafenServiceProvider = ixsafenServiceProvider;
    }

    public static MainApiFactory create(Provider<IxsafenService> ixsafenServiceProvider) {
        return new MainApiFactory(ixsafenServiceProvider);
    }

    public static IxsafenApplicantApi provideMainApi(IxsafenService ixsafenService) {
        // The service passes through unchecked, so a null service reaches provideAuthUseCase as
        // is.
        return RepositoryModule.INSTANCE.provideAuthUseCase(ixsafenService);
    }

    @Override
    public IxsafenApplicantApi get() {
        return provideMainApi(ixsafenServiceProvider.get());
    }
}
