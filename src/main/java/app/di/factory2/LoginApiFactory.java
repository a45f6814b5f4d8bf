/*
 * Turns an IxsafenService into an IxsafenTokenWithIdsApi. get() pulls the service from its
 * provider and passes it to RepositoryModule.providePinUseCase. The static provideLoginApi makes
 * that call for callers who already hold a service.
 */
package app.di.factory2;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import app.api3.IxsafenService;

import javax.inject.Provider;

import ixsafen.IxsafenTokenWithIdsApi;

/**
 * Produces IxsafenTokenWithIdsApi through RepositoryModule.providePinUseCase. The service is
 * fetched again on every get() call.
 */
@DaggerGenerated
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
public final class LoginApiFactory implements Factory<IxsafenTokenWithIdsApi> {

    public final Provider<IxsafenService> ixsafenServiceProvider;

    public LoginApiFactory(Provider<IxsafenService> ixsafenServiceProvider) {
        this.ixsafenServiceProvider = ixsafenServiceProvider;
    }

    public static LoginApiFactory create(Provider<IxsafenService> ixsafenServiceProvider) {
        return new LoginApiFactory(ixsafenServiceProvider);
    }

    public static IxsafenTokenWithIdsApi provideLoginApi(IxsafenService service) {
        // No null check or caching happens here. Every call returns what the module method builds.
        return RepositoryModule.INSTANCE.providePinUseCase(service);
    }

    @Override
    public IxsafenTokenWithIdsApi get() {
        return provideLoginApi(ixsafenServiceProvider.get());
    }
}
