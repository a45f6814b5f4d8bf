/*
 * Dagger factory producing a RequestToPayByIdApi from a PaymentRepositoryImpl, which get()
 * resolves and passes through provideValidator to UseCaseModule.provideRequestToPayByIdApi.
 */
package app.payment;

import app.api.RequestToPayByIdApi;
import app.data.repository.PaymentRepositoryImpl;

@dagger.internal.DaggerGenerated
@dagger.internal.QualifierMetadata
@dagger.internal.ScopeMetadata("javax.inject.Singleton")
public final class ValidatorFactory implements dagger.internal.Factory<RequestToPayByIdApi> {
    public final javax.inject.Provider<PaymentRepositoryImpl> provider;

    public ValidatorFactory(javax.inject.Provider<PaymentRepositoryImpl> provider) {
        this.provider = provider;
    }

    public static ValidatorFactory create(javax.inject.Provider<PaymentRepositoryImpl> provider) {
        return new ValidatorFactory(provider);
    }

    /**
     * This binding is separate from MapperFactory's RequestToPayByIdOnlyApi; both take the same
     * repository type but call different module methods.
     */
    public static RequestToPayByIdApi provideValidator(PaymentRepositoryImpl useCase) {
        return new UseCaseModule().provideRequestToPayByIdApi(useCase);
    }

    @Override
    public RequestToPayByIdApi get() {
        return provideValidator(this.provider.get());
    }
}
