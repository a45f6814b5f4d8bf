package app.onboarding.accesspin;

import androidx.lifecycle.ViewModel;

import com.beltara.unicomer.unipay.onboarding.registration.createAccessPin.CreateAccessPinViewModel;

import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;

import ni.h_2;
import ni.i_2;

/**
 * Modules that register {@link CreateAccessPinViewModel} in the Hilt view model key set and map.
 */
@Ei.a_2(
        topLevelClass = CreateAccessPinViewModel.class)
public final class AccessPinViewModelModule {

    /**
     * Contributes the view model's class name to the view model key set.
     */
    @h_2
    @pi.e_2(ri.b_2.class)
    public static final class AccessPinViewModelKeyModule {

        @Vi.e_2
        @i_2
        @HiltViewModelMap.KeySet
        public static String provideViewModelKey() {
            return "com.beltara.unicomer.unipay.onboarding.registration.createAccessPin.CreateAccessPinViewModel";
        }
    }

    /**
     * Binds {@link CreateAccessPinViewModel} into the view model map under its class name.
     */
    @h_2
    @pi.e_2(ri.f_2.class)
    public static abstract class AccessPinViewModelBindingModule {

        /**
         * Abstract binding with no body: the graph supplies CreateAccessPinViewModel as a
         * ViewModel under the class-name key.
         */
        @Vi.d_2
        @Vi.h_2("com.beltara.unicomer.unipay.onboarding.registration.createAccessPin.CreateAccessPinViewModel")
        @ni.a_2
        @HiltViewModelMap
        public abstract ViewModel bindViewModel(CreateAccessPinViewModel viewModel);
    }
}
