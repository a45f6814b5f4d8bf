/*
 * Pairs SignatureViewModel with its class-name string. bindViewModel takes a SignatureViewModel
 * and returns it as a ViewModel under the HiltViewModelMap qualifier. provideKey returns the same
 * name under HiltViewModelMap.KeySet. That string must match the one in the Vi.h_2 annotation and
 * in ViewModelKeySet.
 */
package signature;

import androidx.lifecycle.ViewModel;

import com.beltara.unicomer.signature.SignatureViewModel;

import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;

import ni.i_2;

@Ei.a_2(topLevelClass = SignatureViewModel.class)
public final class SignatureViewModelHiltModules {

    @ni.h_2
    @pi.e_2(ri.f_2.class)
    public static abstract class SignatureViewModelBinding {
        @Vi.d_2
        @Vi.h_2("com.beltara.unicomer.signature.SignatureViewModel")
        @ni.a_2
        @HiltViewModelMap
        public abstract ViewModel bindViewModel(SignatureViewModel viewModel);
    }

    @ni.h_2
    @pi.e_2(ri.b_2.class)
    public static final class SignatureViewModelKeyModule {
        @Vi.e_2
        @i_2
        @HiltViewModelMap.KeySet
        public static String provideKey() {
            return "com.beltara.unicomer.signature.SignatureViewModel";
        }
    }
}
