/*
 * Builds a new ShoppingCartViewModel on each get call, taking the session state from the stored
 * provider. newInstance builds one from a session state passed in directly.
 */
package elvavel.product;

import app.api3.SessionState;

import com.beltara.unicomer.unipay.payment.elvaVel.product.ShoppingCartViewModel;

@Ti.e_2
@Ti.r_2
@Ti.s_2
public final class ShoppingCartViewModelFactory implements Ti.h_2<ShoppingCartViewModel>
{
    public final el.c_2<SessionState> sessionStateProvider;
    
    public ShoppingCartViewModelFactory(final el.c_2<SessionState> sessionStateProvider) {
        this.sessionStateProvider = sessionStateProvider;
    }
    
    public static ShoppingCartViewModelFactory create(final el.c_2<SessionState> provider2) {
        return new ShoppingCartViewModelFactory(provider2);
    }
    
    public static ShoppingCartViewModel newInstance(final SessionState sessionState) {
        return new ShoppingCartViewModel(sessionState);
    }
    
    @Override
    public ShoppingCartViewModel get() {
        // The provider is asked again on every call, so each view model gets whatever session
        // state the provider returns at that moment.
        return newInstance(this.sessionStateProvider.get());
    }
}
