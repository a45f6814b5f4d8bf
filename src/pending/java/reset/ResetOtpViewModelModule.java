/*
 * Registers ResetOtpViewModel with Hilt through two nested modules. One, installed in
 * ViewModelComponent, binds the view model into the string-keyed HiltViewModelMap. The other,
 * installed in ActivityRetainedComponent, adds the same class-name string to the HiltViewModelMap
 * key set. The map key and the key-set string are identical literals, and a change to one must be
 * made to the other.
 */
package reset;

import androidx.lifecycle.ViewModel;

import com.beltara.unicomer.unipay.home.login.viewmodel.ResetOtpViewModel;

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
        topLevelClass = ResetOtpViewModel.class
)
public final class ResetOtpViewModelModule {
    @Module
    @InstallIn(ViewModelComponent.class)
    public abstract static class ResetOtpViewModelBindings {
        @Binds
        @IntoMap
        @StringKey(
                value = "com.beltara.unicomer.unipay.home.login.viewmodel.ResetOtpViewModel"
        )
        @HiltViewModelMap
        public abstract ViewModel bind(ResetOtpViewModel viewModel);
    }

    @Module
    @InstallIn(ActivityRetainedComponent.class)
    public static final class ResetOtpViewModelKeyModule {
        @Provides
        @IntoSet
        @HiltViewModelMap.KeySet
        public static String resetOtpViewModelKey() {
            return "com.beltara.unicomer.unipay.home.login.viewmodel.ResetOtpViewModel";
        }
    }
}
