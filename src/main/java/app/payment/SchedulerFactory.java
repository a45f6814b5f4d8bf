/*
 * Dagger factory producing a SalesDataApi: get() obtains a PaymentRepositoryImpl, and
 * provideScheduler forwards it to UseCaseModule.provideSalesDataApi.
 */
package app.payment;

import app.api.SalesDataApi;
import app.data.repository.PaymentRepositoryImpl;

@dagger.internal.DaggerGenerated
@dagger.internal.QualifierMetadata
@dagger.internal.ScopeMetadata("javax.inject.Singleton")
public final class SchedulerFactory implements dagger.internal.Factory<SalesDataApi> {
    public final javax.inject.Provider<PaymentRepositoryImpl> provider;

    public SchedulerFactory(javax.inject.Provider<PaymentRepositoryImpl> provider) {
        this.provider = provider;
    }

    public static SchedulerFactory create(javax.inject.Provider<PaymentRepositoryImpl> provider) {
        return new SchedulerFactory(provider);
    }

    /**
     * Generated code that already holds the repository can call this statically; each call uses
     * its own new UseCaseModule.
     */
    public static SalesDataApi provideScheduler(PaymentRepositoryImpl useCase) {
        return new UseCaseModule().provideSalesDataApi(useCase);
    }

    @Override
    public SalesDataApi get() {
        return provideScheduler(this.provider.get());
    }
}
