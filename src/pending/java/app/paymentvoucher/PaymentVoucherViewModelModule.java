/*
 * Registers PaymentVoucherViewModel with Hilt's view model map in two parts: an abstract binding
 * that maps the view model under a string key, and a static provider that contributes the same
 * string to the key set. The two literals must stay identical to each other and to
 * PaymentVoucherViewModelKeySet.key.
 */
package app.paymentvoucher;

import androidx.lifecycle.ViewModel;

import annotations2.InstallInAnnotation;

import bindings.BindsKeyAnnotation;
import bindings.ProvidesKeyAnnotation;
import bindings.StringKeyValue;

import codegen.OriginatingElementAnnotation;

import com.beltara.unicomer.unipay.payment.paymentGateway.paymentVoucher.PaymentVoucherViewModel;

import components.BindsModuleAnnotation;
import components.ModuleComponentAnnotation;

import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;

import multibindings.BindsAnnotation;
import multibindings.IntoSetAnnotation;
import multibindings.ViewModelKeyAnnotation;

/**
 * Binds {@link PaymentVoucherViewModel} into the Hilt view model map and provides its key.
 */
@OriginatingElementAnnotation(topLevelClass = PaymentVoucherViewModel.class)
public final class PaymentVoucherViewModelModule {

  @ViewModelKeyAnnotation
  @InstallInAnnotation(BindsModuleAnnotation.class)
  public abstract static class ViewModelBindingModule {
    @BindsKeyAnnotation
    @StringKeyValue("com.beltara.unicomer.unipay.payment.paymentGateway.paymentVoucher.PaymentVoucherViewModel")
    @BindsAnnotation
    @HiltViewModelMap
    public abstract ViewModel bindViewModel(PaymentVoucherViewModel viewModel);
  }

  @ViewModelKeyAnnotation
  @InstallInAnnotation(ModuleComponentAnnotation.class)
  public static final class ViewModelKeyProvider {
    @ProvidesKeyAnnotation
    @IntoSetAnnotation
    @HiltViewModelMap.KeySet
    public static String provideViewModelKey() {
      // Must equal the StringKeyValue literal above; otherwise the key set and the map disagree
      // about this view model's key.
      return "com.beltara.unicomer.unipay.payment.paymentGateway.paymentVoucher.PaymentVoucherViewModel";
    }
  }
}
