package app.payment;

import app.api.RequestToPayByIdOnlyApi;
import app.data.repository.PaymentRepositoryImpl;

@Ti.e_2
@Ti.r_2
@Ti.s_2("javax.inject.Singleton")
public final class MapperFactory implements Ti.h_2<RequestToPayByIdOnlyApi> {
    public final el.c_2<PaymentRepositoryImpl> provider;

    public MapperFactory(el.c_2<PaymentRepositoryImpl> provider) {
        this.provider = provider;
    }

    public static MapperFactory create(el.c_2<PaymentRepositoryImpl> provider) {
        return new MapperFactory(provider);
    }

    public static RequestToPayByIdOnlyApi provideMapper(PaymentRepositoryImpl useCase) {
        return UseCaseModule.Companion.provideRequestToPayByIdOnlyApi(useCase);
    }

    @Override
    public RequestToPayByIdOnlyApi get() {
        // The PaymentRepositoryImpl comes from the provider on every call and the module builds
        // again; this class holds no instance.
        return provideMapper(this.provider.get());
    }
}
