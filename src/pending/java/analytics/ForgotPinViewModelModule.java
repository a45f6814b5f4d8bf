/*
 * Registers DialogForgotPinViewModel with Hilt's view-model map: an abstract binding exposes it as
 * a ViewModel, and a nested key module provides its fully qualified class name as the key.
 */
package analytics;

import androidx.lifecycle.ViewModel;

import com.beltara.unicomer.unipay.core.helpers.DialogForgotPinViewModel;

@Ei.a_2(topLevelClass = DialogForgotPinViewModel.class)
public final class ForgotPinViewModelModule {

    public ForgotPinViewModelModule() {
        super();
    }

    @ni.h_2
    @pi.e_2(ri.f_2.class)
    public static abstract class ForgotPinViewModelBinding {

        public ForgotPinViewModelBinding() {
            super();
        }

        /**
         * The string here and the one returned by provideKey below name the same class; keep them
         * identical, along with ForgotPinViewModelKeySet, when renaming.
         */
        @Vi.d_2
        @Vi.h_2("com.beltara.unicomer.unipay.core.helpers.DialogForgotPinViewModel")
        @ni.a_2
        @dagger.hilt.android.internal.lifecycle.HiltViewModelMap
        public abstract ViewModel bindViewModel(DialogForgotPinViewModel viewModel);
    }

    @ni.h_2
    @pi.e_2(ri.b_2.class)
    public static final class ForgotPinViewModelKeyModule {

        public ForgotPinViewModelKeyModule() {
            super();
        }

        @Vi.e_2
        @ni.i_2
        @dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet
        public static String provideKey() {
            return "com.beltara.unicomer.unipay.core.helpers.DialogForgotPinViewModel";
        }
    }
}
