package app.onboarding.accesspin;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.databinding.N_2;
import androidx.lifecycle.ViewModelProvider;

import app.ui.base.BaseFragment;

import com.beltara.unicomer.unipay.onboarding.registration.createAccessPin.CreateAccessPinFragment;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

import n.L_2;
import n.i_2;

import si.a_2;

import xi.g_2;

public abstract class HiltFragment<T extends N_2> extends BaseFragment<T> implements Gi.d_2 {

    public ContextWrapper contextWrapper;
    public boolean injected = false;
    public boolean contextInitialized;

    // Lazily wraps the base context with the component-aware context wrapper
    private void initializeContext(){
        // Built once and reused on every later call. This is why onAttach(Activity) can compare it
        // against a new context.
        if (contextWrapper == null) {
            var contextComp = super.getContext();
            contextWrapper = new xi.l_2.a_2(contextComp, this);
            contextInitialized = a_2.a(super.getContext());
        }
    }

    public void inject() {
        // The flag is set before injecting, so repeated onAttach calls from either overload inject
        // only once.
        if (!injected) {
            injected = true;
            ((AccessPinFragmentInjector) u()).injectFragment((CreateAccessPinFragment) this);
        }
    }

    @Override
    public final g_2 G() {
        // Double-checked locking. The field is volatile, so other threads see a fully built
        // manager.
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = createComponentManager();
                }
            }
        }
        return componentManager;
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
        // Before attach there is no base context, so null is returned instead of a wrapper around
        // null.
        if (super.getContext() == null && !contextInitialized) {
            return null;
        }
        initializeContext();
        return contextWrapper;
    }

    @Override
    @L_2
    @i_2
    public void onAttach(Activity context){
        super.onAttach(context);
        var wrapper = contextWrapper;
        // A fragment reattached to a different context would keep a wrapper for the old one, so
        // this check rejects it.
        Gi.f_2.d(wrapper == null || g_2.d(wrapper) == context, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initializeContext();
        inject();
    }

    @Override
    @i_2
    public void onAttach(Context context) {
        super.onAttach(context);
        initializeContext();
        inject();
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        var inflater = super.onGetLayoutInflater(savedInstanceState);
        // Views inflated for this fragment see a context wrapped with this fragment, just as
        // getContext() does.
        return inflater.cloneInContext(new xi.l_2.a_2(inflater, this));
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Wraps the default factory. View models bound in the Hilt map are then built by the
        // graph, and others fall back to the default factory.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    public final Object componentLock = new Object();
    public volatile g_2 componentManager;
}
