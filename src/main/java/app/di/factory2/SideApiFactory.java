/*
 * Turns an IxsafenService into an IxsafenDocumentsApi. get() pulls the service from its provider
 * and passes it to RepositoryModule.provideSessionUseCase. The static provideSideApi serves
 * callers who already hold a service.
 */
package app.di.factory2;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import app.api3.IxsafenService;

import javax.inject.Provider;

import ixsafen.IxsafenDocumentsApi;

/**
 * Produces IxsafenDocumentsApi through RepositoryModule.provideSessionUseCase. Each get() call
 * fetches the service and builds a new result.
 */
@DaggerGenerated
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
public final class SideApiFactory implements Factory<IxsafenDocumentsApi> {

    /**
     * Unlike its siblings, this field holds the provider under the bare name service, not the
     * service itself.
     */
    public final Provider<IxsafenService> service;

    public SideApiFactory(Provider<IxsafenService> service) {
        this.service = service;
    }

    public static SideApiFactory create(Provider<IxsafenService> service) {
        return new SideApiFactory(service);
    }

    public static IxsafenDocumentsApi provideSideApi(IxsafenService service) {
        return RepositoryModule.INSTANCE.provideSessionUseCase(service);
    }

    @Override
    public IxsafenDocumentsApi get() {
        return provideSideApi(service.get());
    }
}
