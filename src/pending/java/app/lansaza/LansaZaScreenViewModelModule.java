/*
 * Registers LansaZaScreenViewModel with Hilt's view model map in two parts: an abstract binding
 * that maps the view model under a string key, and a static provider that adds that same string to
 * the key set. The two literals must stay identical to each other and to
 * LansaZaScreenViewModelKeySet.key.
 */
package app.lansaza;

import androidx.lifecycle.ViewModel;

import annotations2.InstallInAnnotation;

import bindings.BindsKeyAnnotation;
import bindings.ProvidesKeyAnnotation;
import bindings.StringKeyValue;

import codegen.OriginatingElementAnnotation;

import com.beltara.unicomer.unipay.fake_splash_screen.LansaZaScreenViewModel;

import components.BindsModuleAnnotation;
import components.ModuleComponentAnnotation;

import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;

import multibindings.BindsAnnotation;
import multibindings.IntoSetAnnotation;
import multibindings.ViewModelKeyAnnotation;

/**
 * Binds {@link LansaZaScreenViewModel} into the Hilt view model map and provides its key.
 */
@OriginatingElementAnnotation(topLevelClass = LansaZaScreenViewModel.class)
public final class LansaZaScreenViewModelModule {

  @ViewModelKeyAnnotation
  @InstallInAnnotation(BindsModuleAnnotation.class)
  public abstract static class ViewModelBindingModule {
    @BindsKeyAnnotation
    @StringKeyValue("com.beltara.unicomer.unipay.fake_splash_screen.LansaZaScreenViewModel")
    @BindsAnnotation
    @HiltViewModelMap
    public abstract ViewModel bindViewModel(LansaZaScreenViewModel viewModel);
  }

  @ViewModelKeyAnnotation
  @InstallInAnnotation(ModuleComponentAnnotation.class)
  public static final class ViewModelKeyProvider {
    @ProvidesKeyAnnotation
    @IntoSetAnnotation
    @HiltViewModelMap.KeySet
    public static String provideViewModelKey() {
      // Same literal as the StringKeyValue above; if the two drift apart, the key set and the map
      // hold different keys.
      return "com.beltara.unicomer.unipay.fake_splash_screen.LansaZaScreenViewModel";
    }
  }
}
