/*
 * Hilt module pair that registers ChooseIxsafenDocumentViewModel with the Hilt view model
 * machinery. ViewModelBindingModule binds the view model into the HiltViewModelMap under its
 * class-name key, and ViewModelKeyModule contributes the same key to the key set; the two strings
 * must match or the view model cannot be looked up.
 */
package app.onboarding.ixsafen;

import androidx.lifecycle.ViewModel;

import binding.IntoMap;
import binding.IntoSet;
import binding.Module;

import codegen.OriginatingElement;

import com.beltara.unicomer.unipay.onboarding.registration.chooseIxsafenDocument.ChooseIxsafenDocumentViewModel;

import components.BindsModuleAnnotation;
import components.ModuleComponentAnnotation;

import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;

import install.InstallIn;

import provision.Binds;
import provision.Provides;
import provision.StringKey;

@OriginatingElement(
    topLevelClass = ChooseIxsafenDocumentViewModel.class
)
public final class ChooseIxsafenDocumentModule {
  @Module
  @InstallIn(BindsModuleAnnotation.class)
  public abstract static class ViewModelBindingModule {
    @Binds
    @StringKey("com.beltara.unicomer.unipay.onboarding.registration.chooseIxsafenDocument.ChooseIxsafenDocumentViewModel")
    @IntoMap
    @HiltViewModelMap
    public abstract ViewModel bindViewModel(ChooseIxsafenDocumentViewModel viewModel);
  }

  @Module
  @InstallIn(ModuleComponentAnnotation.class)
  public static final class ViewModelKeyModule {
    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provideViewModelKey() {
      return "com.beltara.unicomer.unipay.onboarding.registration.chooseIxsafenDocument.ChooseIxsafenDocumentViewModel";
    }
  }
}
