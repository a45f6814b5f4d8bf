/*
 * Registers NavigationActivityViewModel with Hilt's view-model map: an abstract binding exposes it
 * as a ViewModel, and a nested key module supplies its fully qualified class name as the key.
 */
package analytics;

import androidx.lifecycle.ViewModel;

import com.beltara.unicomer.unipay.core.helpers.NavigationActivityViewModel;

@Ei.a_2(topLevelClass = NavigationActivityViewModel.class)
public final class NavigationViewModelModule {

    public NavigationViewModelModule() {
        super();
    }

    @ni.h_2
    @pi.e_2(ri.f_2.class)
    public static abstract class NavigationViewModelBinding {

        public NavigationViewModelBinding() {
            super();
        }

        @Vi.d_2
        @Vi.h_2("com.beltara.unicomer.unipay.core.helpers.NavigationActivityViewModel")
        @ni.a_2
        @dagger.hilt.android.internal.lifecycle.HiltViewModelMap
        public abstract ViewModel bindViewModel(NavigationActivityViewModel viewModel);
    }

    @ni.h_2
    @pi.e_2(ri.b_2.class)
    public static final class NavigationViewModelKeyModule {

        public NavigationViewModelKeyModule() {
            super();
        }

        /**
         * Returns the same string as the binding annotation above and NavigationViewModelKeySet;
         * all three copies must change together if the class moves.
         */
        @Vi.e_2
        @ni.i_2
        @dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet
        public static String provideKey() {
            return "com.beltara.unicomer.unipay.core.helpers.NavigationActivityViewModel";
        }
    }
}
