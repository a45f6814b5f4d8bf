package app.di.factory2;

import Ti.e_2;
import Ti.h_2;
import Ti.r_2;
import Ti.s_2;

import app.api3.IxsafenService;

import el.c_2;

import ixsafen.IxsafenDocumentsApi;

/**
 * Produces IxsafenDocumentsApi through RepositoryModule.provideSessionUseCase. Each get() call
 * fetches the service and builds a new result.
 */
@e_2
@s_2("javax.inject.Singleton")
@r_2
public final class SideApiFactory implements h_2<IxsafenDocumentsApi> {

    public final c_2<IxsafenService> service;

    public SideApiFactory(c_2<IxsafenService> service) {
        this.service = service;
    }

    public static SideApiFactory create(c_2<IxsafenService> service) {
        return new SideApiFactory(service);
    }

    /**
     * Static form that uses the given service directly.
     */
    public static IxsafenDocumentsApi provideSideApi(IxsafenService service) {
        return RepositoryModule.INSTANCE.provideSessionUseCase(service);
    }

    @Override
    public IxsafenDocumentsApi get() {
        return provideSideApi(service.get());
    }
}
