/*
 * Groups two nested classes: one returns the ViewModel's class name under Hilt's KeySet qualifier,
 * the other binds LanriRenEmmaViewModel into Hilt's ViewModel map.
 */
package app.payment.installments;

import androidx.lifecycle.ViewModel;

import com.beltara.unicomer.unipay.payment.installments.LanriRenEmmaViewModel;

import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;

@Ei.a_2(topLevelClass = LanriRenEmmaViewModel.class)
public final class LanriRenEmmaViewModelModule {
    @ni.h_2
    @pi.e_2(ri.b_2.class)
    public static final class ViewModelKeyModule {
        @Vi.e_2
        @ni.i_2
        @HiltViewModelMap.KeySet
        public static String provideViewModelKey() {
            // The same literal appears on bindViewModel and in HiltViewModelKeySetProvider, so a
            // rename has to change all of them together.
            return "com.beltara.unicomer.unipay.payment.installments.LanriRenEmmaViewModel";
        }
    }

    @ni.h_2
    @pi.e_2(ri.f_2.class)
    public static abstract class ViewModelBindingModule {
        @Vi.d_2
        @Vi.h_2("com.beltara.unicomer.unipay.payment.installments.LanriRenEmmaViewModel")
        @ni.a_2
        @HiltViewModelMap
        public abstract ViewModel bindViewModel(LanriRenEmmaViewModel viewModel);
    }
}
