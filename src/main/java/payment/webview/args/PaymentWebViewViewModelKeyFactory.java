/*
 * Supplies the fixed class-name key under which PaymentWebViewViewModel is listed in Hilt's view
 * model key set; the factory holds no state and is shared as one instance.
 */
package payment.webview.args;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class PaymentWebViewViewModelKeyFactory implements Factory<String> {
    @Override
    public String get() {
        return keyValue();
    }

    public static PaymentWebViewViewModelKeyFactory getInstance() {
        return InstanceHolder.INSTANCE;
    }

    public static String keyValue() {
        // Matches the string in PaymentWebViewViewModelModule.KeyModule.provideKey and on
        // bindViewModel, so the key and the binding name the same view model.
        return "com.beltara.unicomer.unipay.payment.inAppPayments.webViewPay.PaymentWebViewViewModel";
    }

    public static final class InstanceHolder {
        public static final PaymentWebViewViewModelKeyFactory INSTANCE = new PaymentWebViewViewModelKeyFactory();

        public static PaymentWebViewViewModelKeyFactory getInstance() {
            return INSTANCE;
        }
    }
}
