/*
 * Groups two nested modules for `ActivateCardSuccessViewModel`. The first supplies the view
 * model's class-name string, marked with `HiltViewModelMap.KeySet`. The second declares the view
 * model as a `ViewModel` under the same string, marked with `HiltViewModelMap`. The string is
 * written out separately in `provideKey` and in `StringKeyValue`, so renaming or moving the view
 * model class means updating both, and also the key-set factory's `keyName`.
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

import com.beltara.unicomer.unipay.home.home.card.activate.ActivateCardSuccessViewModel;

@OriginatingElementAnnotation(
    topLevelClass = ActivateCardSuccessViewModel.class
)
public final class ActivateCardSuccessViewModelModule {
  @ViewModelKeyAnnotation
  @InstallInAnnotation(
      ModuleComponentAnnotation.class
  )
  public static final class ActivateCardSuccessViewModelKeyModule {
    @ProvidesKeyAnnotation
    @CallSuperAnnotation
    @HiltViewModelMap.KeySet
    public static String provideKey() {
      // This must equal the `StringKeyValue` on the binding below character for character.
      return "com.beltara.unicomer.unipay.home.home.card.activate.ActivateCardSuccessViewModel";
    }
  }

  @ViewModelKeyAnnotation
  @InstallInAnnotation(
      BindsModuleAnnotation.class
  )
  public abstract static class ActivateCardSuccessViewModelBindingModule {
    @BindsKeyAnnotation
    @StringKeyValue("com.beltara.unicomer.unipay.home.home.card.activate.ActivateCardSuccessViewModel")
    @BindsAnnotation
    @HiltViewModelMap
    public abstract ViewModel bindViewModel(ActivateCardSuccessViewModel viewModel);
  }
}
