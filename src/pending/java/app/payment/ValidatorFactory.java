package app.payment;

import app.api.RequestToPayByIdApi;
import app.data.repository.PaymentRepositoryImpl;

@Ti.e_2
@Ti.r_2
@Ti.s_2("javax.inject.Singleton")
public final class ValidatorFactory implements Ti.h_2<RequestToPayByIdApi> {
    public final el.c_2<PaymentRepositoryImpl> provider;

    public ValidatorFactory(el.c_2<PaymentRepositoryImpl> provider) {
        this.provider = provider;
    }

    public static ValidatorFactory create(el.c_2<PaymentRepositoryImpl> provider) {
        return new ValidatorFactory(provider);
    }

    public static RequestToPayByIdApi provideValidator(PaymentRepositoryImpl useCase) {
        return UseCaseModule.Companion.provideRequestToPayByIdApi(useCase);
    }

    @Override
    public RequestToPayByIdApi get() {
        // Each get() fetches a PaymentRepositoryImpl from the provider and rebuilds through the
        // module; this class caches nothing.
        return provideValidator(this.provider.get());
    }
}
