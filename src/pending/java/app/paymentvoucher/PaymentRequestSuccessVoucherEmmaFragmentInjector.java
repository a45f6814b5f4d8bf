package app.paymentvoucher;

import annotations2.InstallInAnnotation;

import app.hilt.internal.DefineComponent;

import codegen.OriginatingElementAnnotation;

import com.beltara.unicomer.unipay.payment.paymentGateway.paymentVoucher.PaymentRequestSuccessVoucherEmmaFragment;

import components.ComponentAnnotation;

@OriginatingElementAnnotation(topLevelClass = PaymentRequestSuccessVoucherEmmaFragment.class)
@DefineComponent
@InstallInAnnotation(ComponentAnnotation.class)
public interface PaymentRequestSuccessVoucherEmmaFragmentInjector {
  void inject(PaymentRequestSuccessVoucherEmmaFragment fragment);
}
