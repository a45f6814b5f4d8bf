/*
 * Declares two Dagger modules tied to ResetPinDialogViewModel. One provides the view model's class
 * name as a string key. The other binds the view model to the ViewModel type under that same
 * string, so a map of ViewModels can find it by name.
 */
package viewmodel.factory;

import androidx.lifecycle.ViewModel;

import login.viewmodel.ResetPinDialogViewModel;

import codegen.OriginatingElementAnnotation;

import annotations2.InstallInAnnotation;

import modules.BindsAnnotation;
import modules.CallSuperAnnotation;
import modules.Module;

import components.BindsModuleAnnotation;
import components.ModuleComponentAnnotation;

import bindings.BindsKeyAnnotation;
import bindings.ProvidesKeyAnnotation;
import bindings.StringKeyValue;

@OriginatingElementAnnotation(
    topLevelClass = ResetPinDialogViewModel.class
)
public final class ResetPinDialogViewModelHiltModule {

  @Module
  @InstallInAnnotation(ModuleComponentAnnotation.class)
  public static final class ResetPinDialogViewModelKey {
    @ProvidesKeyAnnotation
    @CallSuperAnnotation
    @dagger.hilt.android.internal.lifecycle.e_2.a_2
    public static String binds() {
      // Same string as the StringKeyValue below and ResetPinDialogViewModelKeySet.getKeyName;
      // changing one without the others makes them differ.
      return "login.viewmodel.ResetPinDialogViewModel";
    }
  }

  @Module
  @InstallInAnnotation(BindsModuleAnnotation.class)
  public abstract static class BindsModule {
    /**
     * Abstract with no body; the annotations alone declare that a ResetPinDialogViewModel is
     * exposed as a ViewModel under the given string key.
     */
    @BindsKeyAnnotation
    @StringKeyValue("login.viewmodel.ResetPinDialogViewModel")
    @BindsAnnotation
    @dagger.hilt.android.internal.lifecycle.e_2
    public abstract ViewModel bindViewModel(ResetPinDialogViewModel vm);
  }
}
