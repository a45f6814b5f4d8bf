/*
 * Turns an IxsafenService into an IxsafenStatusByIdApi. get() pulls the service from its provider
 * and passes it to RepositoryModule.provideProfileUseCase. The static provideDeviceApi makes that
 * same module call for callers who already hold a service.
 */
package app.di.factory2;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import app.api3.IxsafenService;

import javax.inject.Provider;

import ixsafen.IxsafenStatusByIdApi;

/**
 * Produces IxsafenStatusByIdApi through RepositoryModule.provideProfileUseCase. The service is
 * fetched again on every get() call.
 */
@DaggerGenerated
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
public final class DeviceApiFactory implements Factory<IxsafenStatusByIdApi> {

    public final Provider<IxsafenService> ixsafenServiceProvider;

    public DeviceApiFactory(Provider<IxsafenService> ixsafenServiceProvider) {
        this.ixsafenServiceProvider = ixsafenServiceProvider;
    }

    public static DeviceApiFactory create(Provider<IxsafenService> ixsafenServiceProvider) {
        return new DeviceApiFactory(ixsafenServiceProvider);
    }

    public static IxsafenStatusByIdApi provideDeviceApi(IxsafenService service) {
        // There is no null check or caching here, so each call returns whatever the module method
        // builds from the given service.
        return RepositoryModule.INSTANCE.provideProfileUseCase(service);
    }

    @Override
    public IxsafenStatusByIdApi get() {
        return provideDeviceApi(ixsafenServiceProvider.get());
    }
}
