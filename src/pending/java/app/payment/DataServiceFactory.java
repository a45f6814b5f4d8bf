package app.payment;

import app.api.SubmitQrPaymentApi;
import app.api3.BackendApi;

@Ti.e_2
@Ti.r_2
@Ti.s_2("javax.inject.Singleton")
public final class DataServiceFactory implements Ti.h_2<SubmitQrPaymentApi> {
    public final el.c_2<BackendApi> provider;

    public DataServiceFactory(el.c_2<BackendApi> provider) {
        this.provider = provider;
    }

    public static DataServiceFactory create(el.c_2<BackendApi> provider) {
        return new DataServiceFactory(provider);
    }

    public static SubmitQrPaymentApi provideDataService(BackendApi client) {
        return UseCaseModule.Companion.provideSubmitQrPaymentApi(client);
    }

    @Override
    public SubmitQrPaymentApi get() {
        // Every get() asks the provider for a BackendApi and delegates again; any reuse of the
        // result has to happen outside this class.
        return provideDataService(this.provider.get());
    }
}
