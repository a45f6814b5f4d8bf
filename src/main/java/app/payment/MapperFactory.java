/*
 * Dagger factory producing a RequestToPayByIdOnlyApi from a PaymentRepositoryImpl; get() resolves
 * the repository, and provideMapper passes it to UseCaseModule.provideRequestToPayByIdOnlyApi.
 */
package app.payment;

import app.api.RequestToPayByIdOnlyApi;
import app.data.repository.PaymentRepositoryImpl;

@dagger.internal.DaggerGenerated
@dagger.internal.QualifierMetadata
@dagger.internal.ScopeMetadata("javax.inject.Singleton")
public final class MapperFactory implements dagger.internal.Factory<RequestToPayByIdOnlyApi> {
    public final javax.inject.Provider<PaymentRepositoryImpl> provider;

    public MapperFactory(javax.inject.Provider<PaymentRepositoryImpl> provider) {
        this.provider = provider;
    }

    public static MapperFactory create(javax.inject.Provider<PaymentRepositoryImpl> provider) {
        return new MapperFactory(provider);
    }

    /**
     * This is distinct from ValidatorFactory, whose module method provides RequestToPayByIdApi
     * from the same repository type.
     */
    public static RequestToPayByIdOnlyApi provideMapper(PaymentRepositoryImpl useCase) {
        return new UseCaseModule().provideRequestToPayByIdOnlyApi(useCase);
    }

    @Override
    public RequestToPayByIdOnlyApi get() {
        // The provider lookup happens here, at call time.
        return provideMapper(this.provider.get());
    }
}
