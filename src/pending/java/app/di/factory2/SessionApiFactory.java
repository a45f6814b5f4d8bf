package app.di.factory2;

import Ti.e_2;
import Ti.h_2;
import Ti.r_2;
import Ti.s_2;

import app.api3.IxsafenService;
import app.api3.SessionState;

import el.c_2;

import ixsafen.IxsafenUserApi;

/**
 * Produces IxsafenUserApi from two inputs, an IxsafenService and a SessionState, through
 * RepositoryModule.provideSecureStorageUseCase.
 */
@e_2
@s_2("javax.inject.Singleton")
@r_2
public final class SessionApiFactory implements h_2<IxsafenUserApi> {

    public final c_2<IxsafenService> ixsafenServiceProvider;
    public final c_2<SessionState> sessionStateProvider;

    public SessionApiFactory(
            c_2<IxsafenService> ixsafenServiceProvider,
            c_2<SessionState> sessionStateProvider
    ) {
        this.ixsafenServiceProvider = ixsafenServiceProvider;
        this.sessionStateProvider = sessionStateProvider;
    }

    public static SessionApiFactory create(
            c_2<IxsafenService> ixsafenServiceProvider,
            c_2<SessionState> sessionStateProvider
    ) {
        return new SessionApiFactory(ixsafenServiceProvider, sessionStateProvider);
    }

    /**
     * Argument order matters to the module method: service first, then state.
     */
    public static IxsafenUserApi provideSessionApi(IxsafenService service, SessionState state) {
        return RepositoryModule.INSTANCE.provideSecureStorageUseCase(service, state);
    }

    @Override
    public IxsafenUserApi get() {
        return provideSessionApi(ixsafenServiceProvider.get(), sessionStateProvider.get());
    }
}
