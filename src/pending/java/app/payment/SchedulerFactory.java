package app.payment;

import app.api.SalesDataApi;
import app.data.repository.PaymentRepositoryImpl;

@Ti.e_2
@Ti.r_2
@Ti.s_2("javax.inject.Singleton")
public final class SchedulerFactory implements Ti.h_2<SalesDataApi> {
    public final el.c_2<PaymentRepositoryImpl> provider;

    public SchedulerFactory(el.c_2<PaymentRepositoryImpl> provider) {
        this.provider = provider;
    }

    public static SchedulerFactory create(el.c_2<PaymentRepositoryImpl> provider) {
        return new SchedulerFactory(provider);
    }

    public static SalesDataApi provideScheduler(PaymentRepositoryImpl useCase) {
        return UseCaseModule.Companion.provideSalesDataApi(useCase);
    }

    @Override
    public SalesDataApi get() {
        // Each call reads the provider and passes the value to the module; the returned
        // SalesDataApi is not stored here.
        return provideScheduler(this.provider.get());
    }
}
