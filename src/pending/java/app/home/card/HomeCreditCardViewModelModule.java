/*
 * Declares two modules for HomeCreditCardViewModel. One binds the view model into a string-keyed
 * ViewModel map, and the other adds the same string to a key set. Both strings equal the imported
 * view model's fully qualified class name, as does HomeCreditCardViewModelKeySetProvider's value.
 * Renaming or moving the class requires changing all of them together.
 */
package app.home.card;

import androidx.lifecycle.ViewModel;

import com.beltara.unicomer.unipay.home.home.card.HomeCreditCardViewModel;

import annotations2.InstallIn;

import app.hilt.components.BindsModuleAnnotation;
import app.hilt.components.ModuleComponentAnnotation;

import app.hilt.codegen.OriginatingElement;

import app.di.Binds;
import app.di.Module;
import app.di.Provides;

import app.di.multibindings.IntoMap;
import app.di.multibindings.IntoSet;
import app.di.multibindings.StringKeyValue;

@OriginatingElement(
    topLevelClass = HomeCreditCardViewModel.class
)
public final class HomeCreditCardViewModelModule {
  @Module
  @InstallIn(ModuleComponentAnnotation.class)
  public abstract static class HomeCreditCardViewModelBindsModule {
    /**
     * Adds the argument, typed as ViewModel, to the map qualified by HiltViewModelMap under this
     * string key; the method needs no body.
     */
    @Binds
    @IntoMap
    @StringKeyValue("com.beltara.unicomer.unipay.home.home.card.HomeCreditCardViewModel")
    @dagger.hilt.android.internal.lifecycle.HiltViewModelMap
    public abstract ViewModel bindHomeCreditCardViewModel(
        HomeCreditCardViewModel homeCreditCardViewModel);
  }

  @Module
  @InstallIn(BindsModuleAnnotation.class)
  public static final class HomeCreditCardViewModelKeyModule {
    /**
     * Contributes this string to the set qualified by HiltViewModelMap.KeySet; static, so no
     * module instance is needed.
     */
    @Provides
    @IntoSet
    @dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet
    public static String provideViewModelKey() {
      return "com.beltara.unicomer.unipay.home.home.card.HomeCreditCardViewModel";
    }
  }
}
