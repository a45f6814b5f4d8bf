package app.di.factory2;

import Ti.e_2;
import Ti.h_2;
import Ti.r_2;
import Ti.s_2;

import app.api3.IxsafenService;

import el.c_2;

import ixsafen.IxsafenTokenApi;

/**
 * Produces IxsafenTokenApi through RepositoryModule.provideAccountUseCase. The service is fetched
 * again on every get() call.
 */
@e_2
@s_2("javax.inject.Singleton")
@r_2
public final class TokenApiFactory implements h_2<IxsafenTokenApi> {

    public final c_2<IxsafenService> ixsafenServiceProvider;

    public TokenApiFactory(c_2<IxsafenService> ixsafenServiceProvider) {
        this.ixsafenServiceProvider = ixsafenServiceProvider;
    }

    public static TokenApiFactory create(c_2<IxsafenService> ixsafenServiceProvider) {
        return new TokenApiFactory(ixsafenServiceProvider);
    }

    /**
     * Static form that skips the provider and uses the given service directly.
     */
    public static IxsafenTokenApi provideTokenApi(IxsafenService ixsafenService) {
        return RepositoryModule.INSTANCE.provideAccountUseCase(ixsafenService);
    }

    @Override
    public IxsafenTokenApi get() {
        return provideTokenApi(ixsafenServiceProvider.get());
    }
}
