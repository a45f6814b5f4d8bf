/*
 * Hilt entry point on the fragment component for PaymentRequestSuccessVoucherEmmaFragment. The
 * fragment's injectOnce casts its component to this interface, so the component must implement it
 * or the cast throws on attach.
 */
package app.paymentvoucher;

import dagger.hilt.InstallIn;

import dagger.hilt.internal.GeneratedEntryPoint;

import dagger.hilt.codegen.OriginatingElement;

import com.beltara.unicomer.unipay.payment.paymentGateway.paymentVoucher.PaymentRequestSuccessVoucherEmmaFragment;

import dagger.hilt.android.components.FragmentComponent;

@OriginatingElement(topLevelClass = PaymentRequestSuccessVoucherEmmaFragment.class)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface PaymentRequestSuccessVoucherEmmaFragmentInjector {
  void inject(PaymentRequestSuccessVoucherEmmaFragment fragment);
}
