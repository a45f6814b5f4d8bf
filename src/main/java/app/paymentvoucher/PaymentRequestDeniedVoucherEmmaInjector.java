/*
 * Hilt entry point on the fragment component for PaymentRequestDeniedVoucherEmma. The fragment's
 * injectOnce casts its component to this interface, so the component has to implement it or
 * attaching throws.
 */
package app.paymentvoucher;

import dagger.hilt.InstallIn;

import dagger.hilt.internal.GeneratedEntryPoint;

import dagger.hilt.codegen.OriginatingElement;

import com.beltara.unicomer.unipay.payment.paymentGateway.paymentVoucher.PaymentRequestDeniedVoucherEmma;

import dagger.hilt.android.components.FragmentComponent;

@OriginatingElement(topLevelClass = PaymentRequestDeniedVoucherEmma.class)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface PaymentRequestDeniedVoucherEmmaInjector {
  void inject(PaymentRequestDeniedVoucherEmma fragment);
}
