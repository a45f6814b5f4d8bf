/*
 * Declares two modules for WelcomeViewModel. One binds it into a string-keyed ViewModel map, and
 * one adds the same string to a key set. Both strings equal the class's fully qualified name, and
 * so does WelcomeViewModelKeySetProvider's value, so all of them must change if the class moves.
 */
package app.welcome.hilt;

import androidx.lifecycle.ViewModel;

import com.beltara.unicomer.unipay.welcome.WelcomeViewModel;

import app.hilt.codegen.OriginatingElement;

import annotations2.InstallIn;

import app.hilt.components.BindsModuleAnnotation;
import app.hilt.components.ModuleComponentAnnotation;

import app.di.Binds;
import app.di.Module;
import app.di.Provides;

import app.di.multibindings.IntoMap;
import app.di.multibindings.IntoSet;
import app.di.multibindings.StringKeyValue;

@OriginatingElement(
    topLevelClass = WelcomeViewModel.class
)
public final class WelcomeViewModelModule {
  @Module
  @InstallIn(ModuleComponentAnnotation.class)
  public abstract static class WelcomeViewModelBindsModule {
    /**
     * Places the argument, typed as ViewModel, in the HiltViewModelMap map under this key.
     */
    @Binds
    @IntoMap
    @StringKeyValue("com.beltara.unicomer.unipay.welcome.WelcomeViewModel")
    @dagger.hilt.android.internal.lifecycle.HiltViewModelMap
    public abstract ViewModel bindWelcomeViewModel(WelcomeViewModel welcomeViewModel);
  }

  @Module
  @InstallIn(BindsModuleAnnotation.class)
  public static final class WelcomeViewModelKeyModule {
    /**
     * Adds the key string to the HiltViewModelMap.KeySet set; static, so no module instance is
     * needed.
     */
    @Provides
    @IntoSet
    @dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet
    public static String provideViewModelKey() {
      return "com.beltara.unicomer.unipay.welcome.WelcomeViewModel";
    }
  }
}
