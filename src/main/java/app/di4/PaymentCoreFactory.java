/*
 * Assembles a VelleLixApi by pulling one value from each of eleven providers and passing them, in
 * constructor-parameter order, to ApiModule.provideVelleLixRemoteDataSource. The constructor and
 * create take the providers in that order and store each into a field, and get() reads the fields
 * back in the same order. The field names follow neither that order nor the types the fields hold.
 * No value is cached: every get() resolves all eleven providers again.
 */
package app.di4;

import analytics.CoroutineRunner;
import app.api2.VelleLixApi;
import app.vellelix.ConfigurationApi;
import app.vellelix.CreditQuotaApi;
import app.vellelix.CreditRequestApi;
import app.vellelix.SalesService;
import app.vellelix.CreditQuotaService;
import app.vellelix.SaleApi;
import app.vellelix.SalesEvaluationApi;
import app.vellelix.SalesTypesApi;
import app.vellelix.VoucherApi;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import javax.inject.Provider;
import kotlinx.coroutines.CoroutineDispatcher;

/**
 * Builds VelleLixApi from nine remote APIs, a CoroutineRunner and a CoroutineDispatcher. The
 * qualifier recorded above is an IoDispatcher qualifier, so only a dispatcher bound under that
 * qualifier satisfies the last parameter.
 */
@DaggerGenerated
@QualifierMetadata("com.beltara.unicomer.unipay.core.di.IoDispatcher")
@ScopeMetadata("javax.inject.Singleton")
public final class PaymentCoreFactory implements Factory<VelleLixApi> {

    public final Provider<CreditQuotaService> account;

    public final Provider<CoroutineRunner> clock;

    public final Provider<ConfigurationApi> currency;

    public final Provider<SaleApi> fee;

    public final Provider<SalesEvaluationApi> gateway;

    public final Provider<SalesTypesApi> limit;

    public final Provider<SalesService> notification;

    public final Provider<CreditQuotaApi> payment;

    public final Provider<CoroutineDispatcher> scheduler;

    public final Provider<CreditRequestApi> service;

    public final Provider<VoucherApi> validator;

    /**
     * Argument positions map to fields as service, payment, account, currency, gateway, limit,
     * fee, notification, validator, clock, scheduler. For example, the third argument, a
     * CreditQuotaService provider, lands in account, and the last, the CoroutineDispatcher
     * provider, lands in scheduler.
     */
    public PaymentCoreFactory(Provider<CreditRequestApi> provider, Provider<CreditQuotaApi> provider2, Provider<CreditQuotaService> provider3, Provider<ConfigurationApi> provider4, Provider<SalesEvaluationApi> provider5, Provider<SalesTypesApi> provider6, Provider<SaleApi> provider7, Provider<SalesService> provider8, Provider<VoucherApi> provider9, Provider<CoroutineRunner> provider10, Provider<CoroutineDispatcher> provider11) {
        this.service = provider;
        this.payment = provider2;
        this.account = provider3;
        this.currency = provider4;
        this.gateway = provider5;
        this.limit = provider6;
        this.fee = provider7;
        this.notification = provider8;
        this.validator = provider9;
        this.clock = provider10;
        this.scheduler = provider11;
    }

    public static PaymentCoreFactory create(Provider<CreditRequestApi> provider, Provider<CreditQuotaApi> provider2, Provider<CreditQuotaService> provider3, Provider<ConfigurationApi> provider4, Provider<SalesEvaluationApi> provider5, Provider<SalesTypesApi> provider6, Provider<SaleApi> provider7, Provider<SalesService> provider8, Provider<VoucherApi> provider9, Provider<CoroutineRunner> provider10, Provider<CoroutineDispatcher> provider11) {
        return new PaymentCoreFactory(provider, provider2, provider3, provider4, provider5, provider6, provider7, provider8, provider9, provider10, provider11);
    }

    /**
     * Several parameter names do not match their types: the CreditQuotaService is named
     * notificationService and the SalesService currencyService. When editing the call, match
     * arguments by type and position, not by name.
     */
    public static VelleLixApi providePaymentCore(CreditRequestApi creditRequestApi, CreditQuotaApi creditQuotaApi, CreditQuotaService notificationService, ConfigurationApi currencyLocalDataSource, SalesEvaluationApi salesEvaluationApi, SalesTypesApi salesTypesApi, SaleApi saleApi, SalesService currencyService, VoucherApi voucherApi, CoroutineRunner coroutineDispatcherProvider, CoroutineDispatcher ioDispatcher) {
        return ApiModule.INSTANCE.provideVelleLixRemoteDataSource(creditRequestApi, creditQuotaApi, notificationService, currencyLocalDataSource, salesEvaluationApi, salesTypesApi, saleApi, currencyService, voucherApi, coroutineDispatcherProvider, ioDispatcher);
    }

    @Override // javax.inject.Provider
    public VelleLixApi get() {
        // The eleven get() calls run left to right under Java argument evaluation order. If one
        // provider throws, the later ones are never asked and the module is not called.
        return providePaymentCore(this.service.get(), this.payment.get(), this.account.get(), this.currency.get(), this.gateway.get(), this.limit.get(), this.fee.get(), this.notification.get(), this.validator.get(), this.clock.get(), this.scheduler.get());
    }
}
