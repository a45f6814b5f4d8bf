/*
 * Declares two bindings for PolicyViewModel. KeyModule adds the model's fully qualified class name
 * to Hilt's view-model key set. BindingModule binds the PolicyViewModel instance into Hilt's
 * view-model map under that same name as a string key. Both strings have to match exactly, or a
 * key in the set will not find its model in the map.
 */
package app.policies;

import androidx.lifecycle.ViewModel;

import annotations2.InstallInAnnotation;

import com.beltara.unicomer.unipay.onboarding.policies.PolicyViewModel;

import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;

import origin.OriginatingElementAnnotation;

import injection.BindsAnnotation;
import injection.ProvidesAnnotation;
import injection.ViewModelKeyAnnotation;

@OriginatingElementAnnotation(
        topLevelClass = PolicyViewModel.class)
public final class PolicyViewModelModule {
    @ViewModelKeyAnnotation
    @InstallInAnnotation(components.ModuleComponentAnnotation.class)
    public static final class KeyModule {

        @multibinding.ProvidesKeyAnnotation
        @ProvidesAnnotation
        @HiltViewModelMap.KeySet
        public static String provideKey() {
            return "com.beltara.unicomer.unipay.onboarding.policies.PolicyViewModel";
        }
    }

    @ViewModelKeyAnnotation
    @InstallInAnnotation(components.BindsModuleAnnotation.class)
    public abstract static class BindingModule {

        @BindsAnnotation
        @multibinding.BindsKeyAnnotation
        @multibinding.StringKeyValue(
                "com.beltara.unicomer.unipay.onboarding.policies.PolicyViewModel")
        @HiltViewModelMap
        public abstract ViewModel bindViewModel(
                PolicyViewModel policyViewModel);
    }
}
