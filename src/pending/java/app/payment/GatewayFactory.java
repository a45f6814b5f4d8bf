package app.payment;

import app.api.SalesEvaluationApi;
import app.api3.BackendApi;

@Ti.e_2
@Ti.r_2
@Ti.s_2("javax.inject.Singleton")
public final class GatewayFactory implements Ti.h_2<SalesEvaluationApi> {
    public final el.c_2<BackendApi> provider;

    public GatewayFactory(el.c_2<BackendApi> provider) {
        this.provider = provider;
    }

    public static GatewayFactory create(el.c_2<BackendApi> provider) {
        return new GatewayFactory(provider);
    }

    public static SalesEvaluationApi provideGateway(BackendApi client) {
        return UseCaseModule.Companion.provideSalesEvaluationApi(client);
    }

    @Override
    public SalesEvaluationApi get() {
        // Each get() reads the provider anew and returns whatever the module builds; this class
        // stores no result.
        return provideGateway(this.provider.get());
    }
}
