/*
 * Holds two nested modules for ShoppingCartViewModel. One supplies its class-name key under
 * HiltViewModelMap.KeySet. The other binds the view model as a ViewModel under HiltViewModelMap
 * with that same key.
 */
package elvavel.product;

import androidx.lifecycle.ViewModel;

import com.beltara.unicomer.unipay.payment.elvaVel.product.ShoppingCartViewModel;

import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;

@Ei.a_2(topLevelClass = ShoppingCartViewModel.class)
public final class ShoppingCartViewModelModule
{
    @ni.h_2
    @pi.e_2(ri.b_2.class)
    public static final class ShoppingCartProvideKeyModule
    {
        @Vi.e_2
        @ni.i_2
        @HiltViewModelMap.KeySet
        public static String provideKey() {
            return "com.beltara.unicomer.unipay.payment.elvaVel.product.ShoppingCartViewModel";
        }
    }
    
    @ni.h_2
    @pi.e_2(ri.f_2.class)
    public abstract static class ShoppingCartBindsModule
    {
        @Vi.d_2
        @Vi.h_2("com.beltara.unicomer.unipay.payment.elvaVel.product.ShoppingCartViewModel")
        @ni.a_2
        @HiltViewModelMap
        public abstract ViewModel bindViewModel(final ShoppingCartViewModel viewModel);
    }
}
