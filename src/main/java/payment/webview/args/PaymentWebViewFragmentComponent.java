/*
 * Entry-point interface installed in Hilt's FragmentComponent, whose single method takes a
 * PaymentWebViewFragment, the class named as its originating element.
 */
package payment.webview.args;

import com.beltara.unicomer.unipay.payment.inAppPayments.webViewPay.PaymentWebViewFragment;

@dagger.hilt.codegen.OriginatingElement(topLevelClass = PaymentWebViewFragment.class)
@dagger.hilt.internal.GeneratedEntryPoint
@dagger.hilt.InstallIn(dagger.hilt.android.components.FragmentComponent.class)
public interface PaymentWebViewFragmentComponent {
  void injectFragment(PaymentWebViewFragment fragment);
}
