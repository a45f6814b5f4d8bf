package payment.webview.args;

import com.beltara.unicomer.unipay.payment.inAppPayments.webViewPay.PaymentWebViewFragment;

@Ei.a_2(topLevelClass = PaymentWebViewFragment.class)
@Gi.e_2
@pi.e_2(ri.c_2.class)
public interface PaymentWebViewFragmentComponent {
  void injectFragment(PaymentWebViewFragment fragment);
}
