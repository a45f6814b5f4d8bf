/*
 * Wires nine API-side providers plus a CoroutineRunner and a CoroutineDispatcher into a single
 * VelleLixApiDataSource. The constructor fills the provider fields once, and they are only read
 * afterwards. create() is the provider-based entry point and provideInstance() the direct one, and
 * both keep the same argument order as get().
 */
package app.vellelix;

import analytics.CoroutineRunner;
import kotlinx.coroutines.CoroutineDispatcher;
import javax.inject.Provider;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;

/**
 * Dagger factory for VelleLixApiDataSource, which takes eleven dependencies. Every get() asks each
 * provider again, so each call produces a new data source from whatever the providers return at
 * that moment.
 */
@dagger.internal.DaggerGenerated
@QualifierMetadata("com.beltara.unicomer.unipay.core.di.IoDispatcher")
@dagger.internal.ScopeMetadata
public final class CreditServicesFactory implements Factory<VelleLixApiDataSource> {
  /**
   * The nine API-side providers fill the first nine constructor slots in the order declared here,
   * and the two coroutine providers come last.
   */
  public final Provider<CreditRequestApi> creditRequestApi;

  public final Provider<CreditQuotaApi> creditQuotaApi;

  /**
   * Holds a CreditQuotaService provider and is passed third.
   */
  public final Provider<CreditQuotaService> creditCatalogApi;

  /**
   * Holds a ConfigurationApi provider and is passed fourth.
   */
  public final Provider<ConfigurationApi> loanApi;

  public final Provider<SalesEvaluationApi> salesEvaluationApi;

  public final Provider<SalesTypesApi> salesTypesApi;

  public final Provider<SaleApi> saleApi;

  /**
   * Holds a SalesService provider and is passed eighth, between saleApi and voucherApi.
   */
  public final Provider<SalesService> creditRecordApi;

  public final Provider<VoucherApi> voucherApi;

  /**
   * CoroutineRunner goes tenth and CoroutineDispatcher eleventh.
   */
  public final Provider<CoroutineRunner> ioDispatcher;

  public final Provider<CoroutineDispatcher> sessionManager;

  /**
   * Stores the providers without calling them, so no dependency is created until get() runs. A
   * null provider would only fail with NullPointerException at that point.
   */
  public CreditServicesFactory(Provider<CreditRequestApi> creditRequestApi,
      Provider<CreditQuotaApi> creditQuotaApi,
      Provider<CreditQuotaService> creditCatalogApi, Provider<ConfigurationApi> loanApi,
      Provider<SalesEvaluationApi> salesEvaluationApi,
      Provider<SalesTypesApi> salesTypesApi, Provider<SaleApi> saleApi,
      Provider<SalesService> creditRecordApi, Provider<VoucherApi> voucherApi,
      Provider<CoroutineRunner> ioDispatcher, Provider<CoroutineDispatcher> sessionManager) {
    this.creditRequestApi = creditRequestApi;
    this.creditQuotaApi = creditQuotaApi;
    this.creditCatalogApi = creditCatalogApi;
    this.loanApi = loanApi;
    this.salesEvaluationApi = salesEvaluationApi;
    this.salesTypesApi = salesTypesApi;
    this.saleApi = saleApi;
    this.creditRecordApi = creditRecordApi;
    this.voucherApi = voucherApi;
    this.ioDispatcher = ioDispatcher;
    this.sessionManager = sessionManager;
  }

  @Override
  public VelleLixApiDataSource get() {
    // All eleven arguments are passed by position, in field order. Adding, removing or reordering
    // a VelleLixApiDataSource constructor parameter means changing this call, the constructor,
    // create() and provideInstance() together. When two parameters share a type, the compiler will
    // not catch a swap.
    return new VelleLixApiDataSource(creditRequestApi.get(), creditQuotaApi.get(), creditCatalogApi.get(), loanApi.get(), salesEvaluationApi.get(), salesTypesApi.get(), saleApi.get(), creditRecordApi.get(), voucherApi.get(), ioDispatcher.get(), sessionManager.get());
  }

  /**
   * Same parameter list and order as the constructor. It only adds a static way to build the
   * factory.
   */
  public static CreditServicesFactory create(Provider<CreditRequestApi> creditRequestApi,
      Provider<CreditQuotaApi> creditQuotaApi,
      Provider<CreditQuotaService> creditCatalogApi, Provider<ConfigurationApi> loanApi,
      Provider<SalesEvaluationApi> salesEvaluationApi,
      Provider<SalesTypesApi> salesTypesApi, Provider<SaleApi> saleApi,
      Provider<SalesService> creditRecordApi, Provider<VoucherApi> voucherApi,
      Provider<CoroutineRunner> ioDispatcher, Provider<CoroutineDispatcher> sessionManager) {
    return new CreditServicesFactory(creditRequestApi, creditQuotaApi, creditCatalogApi, loanApi, salesEvaluationApi, salesTypesApi, saleApi, creditRecordApi, voucherApi, ioDispatcher, sessionManager);
  }

  /**
   * Bypasses the providers entirely. Each call still creates a new data source, but that source
   * shares whatever objects the caller passes in.
   */
  public static VelleLixApiDataSource provideInstance(CreditRequestApi creditRequestApi,
      CreditQuotaApi creditQuotaApi,
      CreditQuotaService creditCatalogApi, ConfigurationApi loanApi,
      SalesEvaluationApi salesEvaluationApi,
      SalesTypesApi salesTypesApi, SaleApi saleApi,
      SalesService creditRecordApi, VoucherApi voucherApi,
      CoroutineRunner ioDispatcher, CoroutineDispatcher sessionManager) {
    return new VelleLixApiDataSource(creditRequestApi, creditQuotaApi, creditCatalogApi, loanApi, salesEvaluationApi, salesTypesApi, saleApi, creditRecordApi, voucherApi, ioDispatcher, sessionManager);
  }
}
