package app.paymentvoucher;

import annotations2.InstallInAnnotation;

import app.hilt.internal.DefineComponent;

import codegen.OriginatingElementAnnotation;

import com.beltara.unicomer.unipay.payment.paymentGateway.paymentVoucher.PaymentRequestDeniedVoucherEmma;

import components.ComponentAnnotation;

@OriginatingElementAnnotation(topLevelClass = PaymentRequestDeniedVoucherEmma.class)
@DefineComponent
@InstallInAnnotation(ComponentAnnotation.class)
public interface PaymentRequestDeniedVoucherEmmaInjector {
  void inject(PaymentRequestDeniedVoucherEmma fragment);
}
