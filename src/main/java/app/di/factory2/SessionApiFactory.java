/*
 * Builds an IxsafenUserApi from an IxsafenService and a SessionState. get() resolves both
 * providers and passes them to RepositoryModule.provideSecureStorageUseCase. This is the only
 * factory in this group whose Repository-style result needs a second input. create and
 * provideSessionApi offer the same steps statically.
 */
package app.di.factory2;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import app.api3.IxsafenService;
import app.api3.SessionState;

import javax.inject.Provider;

import ixsafen.IxsafenUserApi;

/**
 * Produces IxsafenUserApi from two inputs, an IxsafenService and a SessionState, through
 * RepositoryModule.provideSecureStorageUseCase.
 */
@DaggerGenerated
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
public final class SessionApiFactory implements Factory<IxsafenUserApi> {

    /**
     * Both providers are read on every get(), so a SessionState that changes between calls is
     * picked up only by later calls.
     */
    public final Provider<IxsafenService> ixsafenServiceProvider;
    public final Provider<SessionState> sessionStateProvider;

    public SessionApiFactory(
            Provider<IxsafenService> ixsafenServiceProvider,
            Provider<SessionState> sessionStateProvider
    ) {
        this.ixsafenServiceProvider = ixsafenServiceProvider;
        this.sessionStateProvider = sessionStateProvider;
    }

    public static SessionApiFactory create(
            Provider<IxsafenService> ixsafenServiceProvider,
            Provider<SessionState> sessionStateProvider
    ) {
        return new SessionApiFactory(ixsafenServiceProvider, sessionStateProvider);
    }

    public static IxsafenUserApi provideSessionApi(IxsafenService service, SessionState state) {
        return RepositoryModule.INSTANCE.provideSecureStorageUseCase(service, state);
    }

    @Override
    public IxsafenUserApi get() {
        // The service is resolved before the session state, matching the parameter order of
        // provideSessionApi.
        return provideSessionApi(ixsafenServiceProvider.get(), sessionStateProvider.get());
    }
}
