package signature;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.databinding.N_2;
import androidx.lifecycle.ViewModelProvider;

import app.ui.base.BaseFragment;

import com.beltara.unicomer.signature.SignatureFragment;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

import n.L_2;
import n.i_2;

/**
 * Base for SignatureFragment. It builds its component on first use and injects once, on the first
 * attach.
 */
public abstract class HiltFragment<T extends N_2> extends BaseFragment<T> implements Gi.d_2 {
    public ContextWrapper componentContext;
    public boolean contextCreated;
    public volatile xi.g_2 componentManager;
    public final Object componentLock = new Object();
    public boolean injected = false;

    /**
     * Wraps the host context only once. contextCreated decides whether getContext may still return
     * this wrapper while super.getContext() is null.
     */
    private void initContext() {
        if (this.componentContext == null) {
            this.componentContext = new xi.l_2.a_2(super.getContext(), this);
            this.contextCreated = si.a_2.a(super.getContext());
        }
    }

    /**
     * Double-checked locking: the volatile field and componentLock ensure that concurrent first
     * calls create only one manager.
     */
    @Override
    public final xi.g_2 G() {
        if (this.componentManager == null) {
            synchronized (this.componentLock) {
                if (this.componentManager == null) {
                    this.componentManager = createComponentManager();
                }
            }
        }
        return this.componentManager;
    }

    public xi.g_2 createComponentManager() {
        return new xi.g_2(this);
    }

    /**
     * The injected flag turns every call after the first into a no-op, since both onAttach
     * overloads call this method.
     */
    public void inject() {
        if (!this.injected) {
            this.injected = true;
            SignatureFragmentInjector injector = (SignatureFragmentInjector) u();
            SignatureFragment fragment = (SignatureFragment) this;
            injector.getClass();
        }
    }

    @Override
    public Context getContext() {
        if (super.getContext() == null && !this.contextCreated) {
            return null;
        }
        initContext();
        return this.componentContext;
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    @i_2
    public void onAttach(Context context) {
        super.onAttach(context);
        initContext();
        inject();
    }

    /**
     * Clones the inflater with a wrapper so that inflated views see the component context instead
     * of the plain host.
     */
    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        return inflater.cloneInContext(new xi.l_2.a_2(inflater, this));
    }

    @Override
    public final Object u() {
        return G().u();
    }

    /**
     * Reattaching to an activity other than the one behind the existing wrapper fails this check.
     * Otherwise the old component would stay bound.
     */
    @Override
    @L_2
    @i_2
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper contextWrapper = this.componentContext;
        Gi.f_2.d(contextWrapper == null || xi.g_2.d(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initContext();
        inject();
    }
}
