package app.di.factory2;

import Ti.e_2;
import Ti.h_2;
import Ti.r_2;
import Ti.s_2;

import app.api3.IxsafenService;

import el.c_2;

import ixsafen.IxsafenTokenWithIdsApi;

/**
 * Produces IxsafenTokenWithIdsApi through RepositoryModule.providePinUseCase. The service is
 * fetched again on every get() call.
 */
@e_2
@s_2("javax.inject.Singleton")
@r_2
public final class LoginApiFactory implements h_2<IxsafenTokenWithIdsApi> {

    public final c_2<IxsafenService> ixsafenServiceProvider;

    public LoginApiFactory(c_2<IxsafenService> ixsafenServiceProvider) {
        this.ixsafenServiceProvider = ixsafenServiceProvider;
    }

    public static LoginApiFactory create(c_2<IxsafenService> ixsafenServiceProvider) {
        return new LoginApiFactory(ixsafenServiceProvider);
    }

    /**
     * Static form that skips the provider and uses the given service directly.
     */
    public static IxsafenTokenWithIdsApi provideLoginApi(IxsafenService service) {
        return RepositoryModule.INSTANCE.providePinUseCase(service);
    }

    @Override
    public IxsafenTokenWithIdsApi get() {
        return provideLoginApi(ixsafenServiceProvider.get());
    }
}
