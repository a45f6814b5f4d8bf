/*
 * Turns an IxsafenService into an IxsafenTokenApi. get() pulls the service from its provider and
 * passes it to RepositoryModule.provideAccountUseCase. The static provideTokenApi makes that call
 * for callers who already hold a service.
 */
package app.di.factory2;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import app.api3.IxsafenService;

import javax.inject.Provider;

import ixsafen.IxsafenTokenApi;

/**
 * Produces IxsafenTokenApi through RepositoryModule.provideAccountUseCase. The service is fetched
 * again on every get() call.
 */
@DaggerGenerated
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
public final class TokenApiFactory implements Factory<IxsafenTokenApi> {

    public final Provider<IxsafenService> ixsafenServiceProvider;

    public TokenApiFactory(Provider<IxsafenService> ixsafenServiceProvider) {
        this.ixsafenServiceProvider = ixsafenServiceProvider;
    }

    public static TokenApiFactory create(Provider<IxsafenService> ixsafenServiceProvider) {
        return new TokenApiFactory(ixsafenServiceProvider);
    }

    public static IxsafenTokenApi provideTokenApi(IxsafenService ixsafenService) {
        // The service is handed over unchecked and nothing is stored, so each call builds a fresh
        // result.
        return RepositoryModule.INSTANCE.provideAccountUseCase(ixsafenService);
    }

    @Override
    public IxsafenTokenApi get() {
        return provideTokenApi(ixsafenServiceProvider.get());
    }
}
