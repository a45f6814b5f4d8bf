package payment.webview.args;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.databinding.N_2;
import androidx.lifecycle.ViewModelProvider;

import app.ui.base.BaseFragment;

import com.beltara.unicomer.unipay.payment.inAppPayments.webViewPay.PaymentWebViewFragment;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

import n.L_2;
import n.i_2;

import xi.g_2;

/**
 * Wraps the fragment's context and layout inflater and routes default view-model creation through
 * DefaultViewModelFactories for the fragment.
 */
public abstract class HiltPaymentFragmentBase<T extends N_2> extends BaseFragment<T> implements Gi.d_2 {
    public ContextWrapper componentContext;
    public boolean contextReady;
    public final Object componentLock = new Object();
    public volatile g_2 componentManager;
    public boolean injected = false;

    /**
     * Builds the context wrapper only once, from the base context of the first call. contextReady
     * is read from that same base.
     */
    private void ensureContext() {
        if (this.componentContext == null) {
            Context base = super.getContext();
            this.componentContext = new xi.l_2.a_2(base, this);
            this.contextReady = si.a_2.a(super.getContext());
        }
    }

    @Override
    public final g_2 G() {
        // componentManager is volatile, so the second check sees a manager made by another thread.
        // It is created at most once.
        if (this.componentManager == null) {
            synchronized (this.componentLock) {
                if (this.componentManager == null) {
                    this.componentManager = createComponentManager();
                }
            }
        }
        return this.componentManager;
    }

    public g_2 createComponentManager() {
        return new g_2(this);
    }

    @Override
    public final Object u() {
        return G().u();
    }

    @Override
    public Context getContext() {
        // Before attach, this returns null unless contextReady was set; after that it always
        // returns the same wrapper.
        if (super.getContext() == null && !this.contextReady) {
            return null;
        }
        ensureContext();
        return this.componentContext;
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Views inflated for this fragment use a clone built over this fragment, not the parent
        // inflater itself.
        return inflater.cloneInContext(new xi.l_2.a_2(inflater, this));
    }

    @Override
    @L_2
    @i_2
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper contextWrapper = this.componentContext;
        // A wrapper kept from an earlier attach must belong to the same activity. Reattaching to a
        // different one fails this check.
        Gi.f_2.d(contextWrapper == null || g_2.d(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureContext();
        inject();
    }

    /**
     * Both onAttach overloads call this, and the flag limits the body to one run per instance.
     */
    public void inject() {
        if (!this.injected) {
            this.injected = true;
            PaymentWebViewFragmentComponent component = (PaymentWebViewFragmentComponent) u();
            PaymentWebViewFragment fragment = (PaymentWebViewFragment) this;
        }
    }

    @Override
    @i_2
    public void onAttach(Context context) {
        super.onAttach(context);
        ensureContext();
        inject();
    }
}
