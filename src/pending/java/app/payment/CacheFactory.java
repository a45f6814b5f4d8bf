package app.payment;

import app.api.GetPaymentsApi;
import app.api3.BackendApi;

@Ti.e_2
@Ti.r_2
@Ti.s_2("javax.inject.Singleton")
public final class CacheFactory implements Ti.h_2<GetPaymentsApi> {
    public final el.c_2<BackendApi> provider;

    public CacheFactory(el.c_2<BackendApi> provider) {
        this.provider = provider;
    }

    public static CacheFactory create(el.c_2<BackendApi> provider) {
        return new CacheFactory(provider);
    }

    public static GetPaymentsApi provideCache(BackendApi client) {
        return UseCaseModule.Companion.provideGetPaymentsApi(client);
    }

    @Override
    public GetPaymentsApi get() {
        // The provider is asked on every call and the module result is returned without being
        // stored.
        return provideCache(this.provider.get());
    }
}
