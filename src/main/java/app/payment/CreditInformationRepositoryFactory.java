/*
 * Dagger factory producing a ReapplyLineEvaluationApi by passing a UnipayApi from its provider to
 * UseCaseModule.provideReapplyLineEvaluationApi, through the static
 * provideCreditInformationRepository.
 */
package app.payment;

import app.api.ReapplyLineEvaluationApi;
import app.api3.UnipayApi;

@dagger.internal.DaggerGenerated
@dagger.internal.QualifierMetadata("com.beltara.unicomer.unipay.core.di.customer.CreditInformationRemoteRepository")
@dagger.internal.ScopeMetadata("javax.inject.Singleton")
public final class CreditInformationRepositoryFactory implements dagger.internal.Factory<ReapplyLineEvaluationApi> {
    public final javax.inject.Provider<UnipayApi> provider;

    public CreditInformationRepositoryFactory(javax.inject.Provider<UnipayApi> provider) {
        this.provider = provider;
    }

    public static CreditInformationRepositoryFactory create(javax.inject.Provider<UnipayApi> provider) {
        return new CreditInformationRepositoryFactory(provider);
    }

    public static ReapplyLineEvaluationApi provideCreditInformationRepository(UnipayApi client) {
        return new UseCaseModule().provideReapplyLineEvaluationApi(client);
    }

    @Override
    public ReapplyLineEvaluationApi get() {
        // The UnipayApi is resolved on each get() rather than held by the factory.
        return provideCreditInformationRepository(this.provider.get());
    }
}
