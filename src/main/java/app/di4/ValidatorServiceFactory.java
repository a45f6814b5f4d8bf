/*
 * Supplies SalesService through ApiModule.provideEmmaWithdrawStatusApi, given the RetrofitClients
 * from the injected provider. get() resolves it and delegates to the static
 * provideValidatorService.
 */
package app.di4;

import analytics.RetrofitClients;
import app.vellelix.SalesService;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata("javax.inject.Singleton")
public final class ValidatorServiceFactory implements Factory<SalesService> {

    /**
     * This is kept as a Provider so the RetrofitClients is requested on each get(), not when
     * create or the constructor builds the factory.
     */
    public final Provider<RetrofitClients> provider;

    public ValidatorServiceFactory(Provider<RetrofitClients> provider) {
        this.provider = provider;
    }

    public static ValidatorServiceFactory create(Provider<RetrofitClients> provider) {
        return new ValidatorServiceFactory(provider);
    }

    public static SalesService provideValidatorService(RetrofitClients retrofitClient) {
        return ApiModule.INSTANCE.provideEmmaWithdrawStatusApi(retrofitClient);
    }

    @Override // javax.inject.Provider
    public SalesService get() {
        return provideValidatorService(this.provider.get());
    }
}
