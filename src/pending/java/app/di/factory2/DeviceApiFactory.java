package app.di.factory2;

import Ti.e_2;
import Ti.h_2;
import Ti.r_2;
import Ti.s_2;

import app.api3.IxsafenService;

import el.c_2;

import ixsafen.IxsafenStatusByIdApi;

/**
 * Produces IxsafenStatusByIdApi through RepositoryModule.provideProfileUseCase. The service is
 * fetched again on every get() call.
 */
@e_2
@s_2("javax.inject.Singleton")
@r_2
public final class DeviceApiFactory implements h_2<IxsafenStatusByIdApi> {

    public final c_2<IxsafenService> ixsafenServiceProvider;

    public DeviceApiFactory(c_2<IxsafenService> ixsafenServiceProvider) {
        this.ixsafenServiceProvider = ixsafenServiceProvider;
    }

    public static DeviceApiFactory create(c_2<IxsafenService> ixsafenServiceProvider) {
        return new DeviceApiFactory(ixsafenServiceProvider);
    }

    /**
     * Static form that skips the provider and uses the given service directly.
     */
    public static IxsafenStatusByIdApi provideDeviceApi(IxsafenService service) {
        return RepositoryModule.INSTANCE.provideProfileUseCase(service);
    }

    @Override
    public IxsafenStatusByIdApi get() {
        return provideDeviceApi(ixsafenServiceProvider.get());
    }
}
