/*
 * Supplies the payment voucher view model's class name as the key string for Hilt's view model key
 * set. One shared instance lives in the nested holder and is created when getInstance first
 * touches it. get, keyValue and key all return the same literal, which must equal the key
 * contributed by PaymentVoucherViewModelModule.
 */
package app.paymentvoucher;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Provides the key of the payment voucher view model for the Hilt view model key set.
 */
@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class PaymentVoucherViewModelKeySet implements Factory {
  public PaymentVoucherViewModelKeySet() {}

  public PaymentVoucherViewModelKeySet(int unused) {}

  public static PaymentVoucherViewModelKeySet getInstance() {
    return InstanceHolder.instance;
  }
  
  public static final class InstanceHolder {
    /**
     * Built when InstanceHolder is first loaded, so class initialization gives lazy, thread-safe
     * creation without locks.
     */
    public static final PaymentVoucherViewModelKeySet instance = new PaymentVoucherViewModelKeySet(0);

    public static PaymentVoucherViewModelKeySet getInstance() {
      return instance;
    }
  }

  public static String key() {
    return "com.beltara.unicomer.unipay.payment.paymentGateway.paymentVoucher.PaymentVoucherViewModel";
  }

  public String keyValue() {
    return key();
  }

  @Override
  public Object get() {
    return keyValue();
  }
}
