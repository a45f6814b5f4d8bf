package app.payment;

import app.api.ReapplyLineEvaluationApi;
import app.api3.BackendApi;

/**
 * The method and class names say repository, but the type built is ReapplyLineEvaluationApi, made
 * from a BackendApi.
 */
@Ti.e_2
@Ti.r_2("com.beltara.unicomer.unipay.core.di.customer.CreditInformationRemoteRepository")
@Ti.s_2("javax.inject.Singleton")
public final class CreditInformationRepositoryFactory implements Ti.h_2<ReapplyLineEvaluationApi> {
    public final el.c_2<BackendApi> provider;

    public CreditInformationRepositoryFactory(el.c_2<BackendApi> provider) {
        this.provider = provider;
    }

    public static CreditInformationRepositoryFactory create(el.c_2<BackendApi> provider) {
        return new CreditInformationRepositoryFactory(provider);
    }

    public static ReapplyLineEvaluationApi provideCreditInformationRepository(BackendApi client) {
        return UseCaseModule.Companion.provideReapplyLineEvaluationApi(client);
    }

    @Override
    public ReapplyLineEvaluationApi get() {
        // The provider is read on every call; this factory holds no built instance.
        return provideCreditInformationRepository(this.provider.get());
    }
}
