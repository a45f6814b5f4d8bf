/*
 * Groups two nested modules for HomeCreditLineViewModel: an abstract one binding the view model as
 * a ViewModel under its class-name string, and a static one providing that same string. The string
 * must match the fully qualified name of the imported class.
 */
package app.home.credit;

import androidx.lifecycle.ViewModel;

import com.beltara.unicomer.unipay.home.home.HomeCreditLineViewModel;

import ni.h_2;
import ni.i_2;

@Ei.a_2(
        topLevelClass = HomeCreditLineViewModel.class
)
public final class CreditLineViewModelModule {

    @h_2
    @pi.e_2(ri.f_2.class)
    public abstract static class CreditLineViewModelBindingModule {

        @Vi.d_2
        @Vi.h_2("com.beltara.unicomer.unipay.home.home.HomeCreditLineViewModel")
        @ni.a_2
        @dagger.hilt.android.internal.lifecycle.e_2
        public abstract ViewModel bindCreditLineViewModel(HomeCreditLineViewModel viewModel);
    }

    @h_2
    @pi.e_2(ri.b_2.class)
    public static final class CreditLineViewModelKeyModule {

        @Vi.e_2
        @i_2
        @dagger.hilt.android.internal.lifecycle.e_2.a_2
        public static String provideCreditLineViewModelKey() {
            return "com.beltara.unicomer.unipay.home.home.HomeCreditLineViewModel";
        }
    }
}
