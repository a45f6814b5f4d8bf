/*
 * Builds ScanBarcodeProductViewModel instances from six providers, one for each argument of the
 * view model's constructor. The providers are stored at construction, either through the
 * constructor or through create. Each get call then asks every provider for a value and hands the
 * six values to newInstance, which calls the view model constructor directly. newInstance can also
 * be called on its own with ready values, without going through the providers.
 */
package elvavel.product;

import app.api.ScanAndGoCreditLineStatusApi;
import app.api.ScanBarcodeProductInfoApi;
import app.datasources.TokenSource;
import app.api3.SessionState;

import analytics.AnalyticsEventHandler;

import bm.N_2;

import com.beltara.unicomer.unipay.payment.elvaVel.product.ScanBarcodeProductViewModel;

@Ti.e_2
@Ti.r_2("com.beltara.unicomer.unipay.core.di.MainDispatcher")
@Ti.s_2
public final class ScanBarcodeViewModelFactory implements Ti.h_2<ScanBarcodeProductViewModel>
{
    /**
     * Fields are declared in a different order from the constructor parameters; only the parameter
     * order matters to callers.
     */
    public final el.c_2<AnalyticsEventHandler> analyticsEventHandlerProvider;
    public final el.c_2<N_2> dispatcherProvider;
    public final el.c_2<ScanAndGoCreditLineStatusApi> creditLineStatusApiProvider;
    public final el.c_2<ScanBarcodeProductInfoApi> productInfoApiProvider;
    public final el.c_2<SessionState> sessionStateProvider;
    public final el.c_2<TokenSource> tokenSourceProvider;
    
    public ScanBarcodeViewModelFactory(final el.c_2<ScanBarcodeProductInfoApi> productInfoApiProvider, final el.c_2<ScanAndGoCreditLineStatusApi> creditLineStatusApiProvider, final el.c_2<TokenSource> tokenSourceProvider, final el.c_2<SessionState> sessionStateProvider, final el.c_2<N_2> dispatcherProvider, final el.c_2<AnalyticsEventHandler> analyticsEventHandlerProvider) {
        this.productInfoApiProvider = productInfoApiProvider;
        this.creditLineStatusApiProvider = creditLineStatusApiProvider;
        this.tokenSourceProvider = tokenSourceProvider;
        this.sessionStateProvider = sessionStateProvider;
        this.dispatcherProvider = dispatcherProvider;
        this.analyticsEventHandlerProvider = analyticsEventHandlerProvider;
    }
    
    /**
     * provider2 to provider7 map in order to product info, credit line status, token source,
     * session state, dispatcher and analytics event handler.
     */
    public static ScanBarcodeViewModelFactory create(final el.c_2<ScanBarcodeProductInfoApi> provider2, final el.c_2<ScanAndGoCreditLineStatusApi> provider3, final el.c_2<TokenSource> provider4, final el.c_2<SessionState> provider5, final el.c_2<N_2> provider6, final el.c_2<AnalyticsEventHandler> provider7) {
        return new ScanBarcodeViewModelFactory(provider2, provider3, provider4, provider5, provider6, provider7);
    }
    
    /**
     * Returns a new view model on every call; nothing is cached here.
     */
    public static ScanBarcodeProductViewModel newInstance(final ScanBarcodeProductInfoApi scanBarcodeProductInfoApi, final ScanAndGoCreditLineStatusApi scanAndGoCreditLineStatusApi, final TokenSource tokenSource, final SessionState sessionState, final N_2 coroutineDispatcher, final AnalyticsEventHandler analyticsEventHandler) {
        return new ScanBarcodeProductViewModel(scanBarcodeProductInfoApi, scanAndGoCreditLineStatusApi, tokenSource, sessionState, coroutineDispatcher, analyticsEventHandler);
    }
    
    @Override
    public ScanBarcodeProductViewModel get() {
        // Java evaluates these arguments left to right, so the providers are queried in
        // constructor order, from product info first to analytics last. If any provider throws,
        // the build stops before the view model is created.
        return newInstance(this.productInfoApiProvider.get(), this.creditLineStatusApiProvider.get(), this.tokenSourceProvider.get(), this.sessionStateProvider.get(), this.dispatcherProvider.get(), this.analyticsEventHandlerProvider.get());
    }
}
