package app.di.factory2;

import Ti.e_2;
import Ti.h_2;
import Ti.r_2;
import Ti.s_2;

import app.api3.IxsafenService;

import el.c_2;

import ixsafen.IxsafenApplicantApi;

/**
 * Produces IxsafenApplicantApi from an IxsafenService through RepositoryModule.provideAuthUseCase.
 * The service is fetched again on every get() call.
 */
@e_2
@s_2("javax.inject.Singleton")
@r_2
public final class MainApiFactory implements h_2<IxsafenApplicantApi> {

    public final c_2<IxsafenService> ixsafenServiceProvider;

    public MainApiFactory(c_2<IxsafenService> ixsafenServiceProvider) {
        this.ixsafenServiceProvider = ixsafenServiceProvider;
    }

    public static MainApiFactory create(c_2<IxsafenService> ixsafenServiceProvider) {
        return new MainApiFactory(ixsafenServiceProvider);
    }

    /**
     * Static form that skips the provider and uses the given service directly.
     */
    public static IxsafenApplicantApi provideMainApi(IxsafenService ixsafenService) {
        return RepositoryModule.INSTANCE.provideAuthUseCase(ixsafenService);
    }

    @Override
    public IxsafenApplicantApi get() {
        return provideMainApi(ixsafenServiceProvider.get());
    }
}
