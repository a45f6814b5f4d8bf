/*
 * Hilt wiring that registers CreateUserViewModel. ViewModelBindingModule binds it into the
 * ViewModel map in ViewModelComponent under its fully qualified class name. ViewModelKeyModule
 * adds the same name to the key set in ActivityRetainedComponent. Both strings, and
 * CreateUserViewModelKeySet.keyName, must stay identical, because the view model is matched by
 * this name in both the map and the set.
 */
package app.onboarding.createuser;

import androidx.lifecycle.ViewModel;

import com.beltara.unicomer.unipay.onboarding.registration.createUser.CreateUserViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.hilt.codegen.OriginatingElement;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

@OriginatingElement(
    topLevelClass = CreateUserViewModel.class
)
public final class CreateUserViewModelModule {

  @Module
  @InstallIn({ViewModelComponent.class})
  public static abstract class ViewModelBindingModule {
    @IntoMap
    @StringKey("com.beltara.unicomer.unipay.onboarding.registration.createUser.CreateUserViewModel")
    @Binds
    @HiltViewModelMap
    public abstract ViewModel bindViewModel(CreateUserViewModel vm);
  }

  @Module
  @InstallIn({ActivityRetainedComponent.class})
  public static final class ViewModelKeyModule {
    @IntoSet
    @Provides
    @HiltViewModelMap.KeySet
    public static String provideViewModelKey() {
      return "com.beltara.unicomer.unipay.onboarding.registration.createUser.CreateUserViewModel";
    }
  }
}
