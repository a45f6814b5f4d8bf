/*
 * Builds LanriRenEmmaViewModel instances from fifteen stored dependency sources. The constructor,
 * or the static create that wraps it, only stores those sources. Each get() call fetches one
 * object from every source and hands all of them to newInstance, which calls the view model
 * constructor with them in a fixed order. The factory keeps no other state and caches nothing.
 */
package app.payment.installments;

import app.gateway.DocumentSignatureService;

import app.api.RequestToPayByIdApi;
import app.api.RequestToPayByIdOnlyApi;
import app.api.ScanAndGoInvoiceApi;
import app.api.ScanAndGoCalculateApi;
import app.api.SalesDataApi;
import app.api.SendStatusPurchaseApi;

import analytics.AnalyticsEventHandler;

import Ti.r_2;
import Ti.s_2;

import app.datasources.EnabledCheckE;
import app.api3.SessionState;
import analytics2.AnalyticsLogger;

import com.beltara.unicomer.unipay.payment.installments.LanriRenEmmaViewModel;

import app.vellelix.api.SalesEvaluationService;
import app.vellelix.api.CreditQuotaService;
import app.vellelix.api.SaleService;

/**
 * The class is final and holds only its fifteen final fields, so one factory can serve any number
 * of get() calls. Each call yields a separate view model, because newInstance always uses new.
 */
@Ti.e_2
@r_2("com.beltara.unicomer.unipay.core.di.MainDispatcher")
@s_2
public final class LanriRenEmmaViewModelFactory implements Ti.h_2<LanriRenEmmaViewModel> {
    /**
     * Every field is public and final: it is set once in the constructor and never reassigned.
     * get() reads the fields in the same order they are declared here, which is also the order
     * newInstance takes its arguments.
     */
    public final el.c_2<CreditQuotaService> creditQuotaServiceProvider;

    public final el.c_2<SalesEvaluationService> salesEvaluationServiceProvider;

    public final el.c_2<SaleService> saleServiceProvider;

    public final el.c_2<RequestToPayByIdOnlyApi> requestToPayByIdOnlyApiProvider;

    public final el.c_2<SalesDataApi> salesDataApiProvider;

    public final el.c_2<SendStatusPurchaseApi> sendStatusPurchaseApiProvider;

    public final el.c_2<ScanAndGoCalculateApi> scanAndGoCalculateApiProvider;

    public final el.c_2<ScanAndGoInvoiceApi> scanAndGoInvoiceApiProvider;

    public final el.c_2<RequestToPayByIdApi> requestToPayByIdApiProvider;

    /**
     * Its value reaches the view model as the tenth argument, just before the dispatcher.
     */
    public final el.c_2<EnabledCheckE> enabledCheckEProvider;

    /**
     * This is the dependency the MainDispatcher string on the class refers to. newInstance passes
     * it on as coroutineDispatcher, in the eleventh slot.
     */
    public final el.c_2<bm.N_2> mainDispatcherProvider;

    /**
     * Its value reaches the view model as the twelfth argument, right after the dispatcher.
     */
    public final el.c_2<SessionState> sessionStateProvider;

    public final el.c_2<AnalyticsEventHandler> analyticsEventHandlerProvider;

    public final el.c_2<AnalyticsLogger> analyticsLoggerProvider;

    /**
     * Its value reaches the view model as the fifteenth and last argument.
     */
    public final el.c_2<DocumentSignatureService> documentSignatureServiceProvider;

    /**
     * Providers are stored unresolved, and nothing is fetched until get(). A null provider is not
     * checked here; it throws NullPointerException only when get() runs.
     */
    public LanriRenEmmaViewModelFactory(el.c_2<CreditQuotaService> creditQuotaServiceProvider,
            el.c_2<SalesEvaluationService> salesEvaluationServiceProvider,
            el.c_2<SaleService> saleServiceProvider,
            el.c_2<RequestToPayByIdOnlyApi> requestToPayByIdOnlyApiProvider,
            el.c_2<SalesDataApi> salesDataApiProvider,
            el.c_2<SendStatusPurchaseApi> sendStatusPurchaseApiProvider,
            el.c_2<ScanAndGoCalculateApi> scanAndGoCalculateApiProvider,
            el.c_2<ScanAndGoInvoiceApi> scanAndGoInvoiceApiProvider,
            el.c_2<RequestToPayByIdApi> requestToPayByIdApiProvider,
            el.c_2<EnabledCheckE> enabledCheckEProvider,
            el.c_2<bm.N_2> mainDispatcherProvider,
            el.c_2<SessionState> sessionStateProvider, el.c_2<AnalyticsEventHandler> analyticsEventHandlerProvider,
            el.c_2<AnalyticsLogger> analyticsLoggerProvider,
            el.c_2<DocumentSignatureService> documentSignatureServiceProvider) {
        // All fifteen parameter types differ from one another. If two assignments were swapped,
        // the types would not match and the code would fail to compile, so dependencies cannot be
        // crossed here by mistake.
        this.creditQuotaServiceProvider = creditQuotaServiceProvider;
        this.salesEvaluationServiceProvider = salesEvaluationServiceProvider;
        this.saleServiceProvider = saleServiceProvider;
        this.requestToPayByIdOnlyApiProvider = requestToPayByIdOnlyApiProvider;
        this.salesDataApiProvider = salesDataApiProvider;
        this.sendStatusPurchaseApiProvider = sendStatusPurchaseApiProvider;
        this.scanAndGoCalculateApiProvider = scanAndGoCalculateApiProvider;
        this.scanAndGoInvoiceApiProvider = scanAndGoInvoiceApiProvider;
        this.requestToPayByIdApiProvider = requestToPayByIdApiProvider;
        this.enabledCheckEProvider = enabledCheckEProvider;
        this.mainDispatcherProvider = mainDispatcherProvider;
        this.sessionStateProvider = sessionStateProvider;
        this.analyticsEventHandlerProvider = analyticsEventHandlerProvider;
        this.analyticsLoggerProvider = analyticsLoggerProvider;
        this.documentSignatureServiceProvider = documentSignatureServiceProvider;
    }

    /**
     * Java evaluates the arguments left to right, so the sources are queried in field order. For
     * example, if the eleventh source throws, the first ten objects have already been fetched, the
     * last four are never requested, no view model is built, and the exception passes to the
     * caller.
     */
    @Override
    public LanriRenEmmaViewModel get() {
        // Every provider is asked again on each call, so the new view model receives whatever each
        // provider returns at that moment.
        return newInstance(creditQuotaServiceProvider.get(), salesEvaluationServiceProvider.get(), saleServiceProvider.get(), requestToPayByIdOnlyApiProvider.get(), salesDataApiProvider.get(), sendStatusPurchaseApiProvider.get(), scanAndGoCalculateApiProvider.get(), scanAndGoInvoiceApiProvider.get(), requestToPayByIdApiProvider.get(), enabledCheckEProvider.get(), mainDispatcherProvider.get(), sessionStateProvider.get(), analyticsEventHandlerProvider.get(), analyticsLoggerProvider.get(), documentSignatureServiceProvider.get());
    }

    /**
     * This has the same argument order and behaviour as the constructor, as a static entry point.
     */
    public static LanriRenEmmaViewModelFactory create(
            el.c_2<CreditQuotaService> creditQuotaServiceProvider,
            el.c_2<SalesEvaluationService> salesEvaluationServiceProvider,
            el.c_2<SaleService> saleServiceProvider,
            el.c_2<RequestToPayByIdOnlyApi> requestToPayByIdOnlyApiProvider,
            el.c_2<SalesDataApi> salesDataApiProvider,
            el.c_2<SendStatusPurchaseApi> sendStatusPurchaseApiProvider,
            el.c_2<ScanAndGoCalculateApi> scanAndGoCalculateApiProvider,
            el.c_2<ScanAndGoInvoiceApi> scanAndGoInvoiceApiProvider,
            el.c_2<RequestToPayByIdApi> requestToPayByIdApiProvider,
            el.c_2<EnabledCheckE> enabledCheckEProvider,
            el.c_2<bm.N_2> mainDispatcherProvider,
            el.c_2<SessionState> sessionStateProvider, el.c_2<AnalyticsEventHandler> analyticsEventHandlerProvider,
            el.c_2<AnalyticsLogger> analyticsLoggerProvider,
            el.c_2<DocumentSignatureService> documentSignatureServiceProvider) {
        // Nothing is cached here: two calls with the same sources return two distinct factories
        // that behave the same.
        return new LanriRenEmmaViewModelFactory(creditQuotaServiceProvider, salesEvaluationServiceProvider, saleServiceProvider, requestToPayByIdOnlyApiProvider, salesDataApiProvider, sendStatusPurchaseApiProvider, scanAndGoCalculateApiProvider, scanAndGoInvoiceApiProvider, requestToPayByIdApiProvider, enabledCheckEProvider, mainDispatcherProvider, sessionStateProvider, analyticsEventHandlerProvider, analyticsLoggerProvider, documentSignatureServiceProvider);
    }

    /**
     * This builds the view model from ready instances without providers. The argument order must
     * match the LanriRenEmmaViewModel constructor, which receives them positionally.
     */
    public static LanriRenEmmaViewModel newInstance(CreditQuotaService creditQuotaService,
            SalesEvaluationService salesEvaluationService, SaleService saleService,
            RequestToPayByIdOnlyApi requestToPayByIdOnlyApi, SalesDataApi salesDataApi,
            SendStatusPurchaseApi sendStatusPurchaseApi,
            ScanAndGoCalculateApi scanAndGoCalculateApi, ScanAndGoInvoiceApi scanAndGoInvoiceApi,
            RequestToPayByIdApi requestToPayByIdApi, EnabledCheckE enabledCheckE,
            bm.N_2 coroutineDispatcher, SessionState sessionState,
            AnalyticsEventHandler analyticsEventHandler, AnalyticsLogger analyticsLogger,
            DocumentSignatureService documentSignatureService) {
        // No argument is checked for null before the call, so any null goes straight into the view
        // model constructor. Each call builds a new view model, whether it comes from get() or is
        // called directly, for example in a test with hand-made objects.
        return new LanriRenEmmaViewModel(creditQuotaService, salesEvaluationService, saleService, requestToPayByIdOnlyApi, salesDataApi, sendStatusPurchaseApi, scanAndGoCalculateApi, scanAndGoInvoiceApi, requestToPayByIdApi, enabledCheckE, coroutineDispatcher, sessionState, analyticsEventHandler, analyticsLogger, documentSignatureService);
    }
}
