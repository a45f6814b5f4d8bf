/*
 * Registers ResetPinViewModel with Hilt through two nested modules. One, installed in
 * ActivityRetainedComponent, adds the view model's class-name string to the HiltViewModelMap key
 * set. The other, installed in ViewModelComponent, binds the view model into the string-keyed
 * HiltViewModelMap. The map key and the key-set string are identical literals, and a change to one
 * must be made to the other.
 */
package reset;

import androidx.lifecycle.ViewModel;

import com.beltara.unicomer.unipay.home.login.viewmodel.ResetPinViewModel;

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
        topLevelClass = ResetPinViewModel.class
)
public final class ResetPinViewModelModule {
    @Module
    @InstallIn(ActivityRetainedComponent.class)
    public static final class ResetPinViewModelKeyModule {
        @IntoSet
        @Provides
        @HiltViewModelMap.KeySet
        public static String resetPinViewModelKey() {
            return "com.beltara.unicomer.unipay.home.login.viewmodel.ResetPinViewModel";
        }
    }

    @Module
    @InstallIn(ViewModelComponent.class)
    public abstract static class ResetPinViewModelBindings {
        @IntoMap
        @StringKey(
                value = "com.beltara.unicomer.unipay.home.login.viewmodel.ResetPinViewModel"
        )
        @Binds
        @HiltViewModelMap
        public abstract ViewModel bind(ResetPinViewModel viewModel);
    }
}
