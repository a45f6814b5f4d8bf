/*
 * Holds two nested modules for `ActivateCardViewModel`. One returns its class-name string under
 * `HiltViewModelMap.KeySet`; the other declares the view model as a `ViewModel` keyed by the same
 * string under `HiltViewModelMap`. The string is duplicated in `provideKey`, in `StringKeyValue`
 * and in the key-set factory, so all three copies must change together if the class is renamed or
 * moved.
 */
package activatecard.ui;

import androidx.lifecycle.ViewModel;

import codegen.OriginatingElementAnnotation;

import annotations2.InstallInAnnotation;

import modules.BindsAnnotation;
import modules.CallSuperAnnotation;
import modules.ViewModelKeyAnnotation;

import components.BindsModuleAnnotation;
import components.ModuleComponentAnnotation;

import bindings.BindsKeyAnnotation;
import bindings.ProvidesKeyAnnotation;
import bindings.StringKeyValue;

import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;

import com.beltara.unicomer.unipay.home.home.card.activate.ActivateCardViewModel;

@OriginatingElementAnnotation(
    topLevelClass = ActivateCardViewModel.class
)
public final class ActivateCardViewModelModule {
  @ViewModelKeyAnnotation
  @InstallInAnnotation(
      ModuleComponentAnnotation.class
  )
  public static final class ActivateCardViewModelKeyModule {
    @ProvidesKeyAnnotation
    @CallSuperAnnotation
    @HiltViewModelMap.KeySet
    public static String provideKey() {
      // Must match the `StringKeyValue` on `bindViewModel` exactly.
      return "com.beltara.unicomer.unipay.home.home.card.activate.ActivateCardViewModel";
    }
  }

  @ViewModelKeyAnnotation
  @InstallInAnnotation(
      BindsModuleAnnotation.class
  )
  public abstract static class ActivateCardViewModelBindingModule {
    @BindsKeyAnnotation
    @StringKeyValue("com.beltara.unicomer.unipay.home.home.card.activate.ActivateCardViewModel")
    @BindsAnnotation
    @HiltViewModelMap
    public abstract ViewModel bindViewModel(ActivateCardViewModel viewModel);
  }
}
