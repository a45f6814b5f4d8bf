/*
 * Adds Hilt field injection and a component-aware context to a data-binding fragment. On attach it
 * wraps the host context once and injects itself through the generated component, at most once per
 * instance; the component manager is built lazily under a lock and also backs getContext, the
 * layout inflater and the default view model factory.
 */
package app.onboarding.accesspin;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import app.ui.base.BaseFragment;

import com.beltara.unicomer.unipay.onboarding.registration.createAccessPin.CreateAccessPinFragment;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;

import androidx.annotation.CallSuper;
import androidx.annotation.MainThread;


public abstract class HiltFragment<T extends ViewDataBinding> extends BaseFragment<T> implements GeneratedComponentManagerHolder {

    public ContextWrapper contextWrapper;
    public boolean injected = false;
    /**
     * True when the get-context fix is disabled, in which case getContext keeps returning the
     * wrapper even after super.getContext() becomes null.
     */
    public boolean contextInitialized;

    // Lazily wraps the base context with the component-aware context wrapper
    private void initializeContext(){
        if (contextWrapper == null) {
            var contextComp = super.getContext();
            contextWrapper = FragmentComponentManager.createContextWrapper(contextComp, this);
            contextInitialized = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    /**
     * The cast means only a CreateAccessPinFragment can be injected here; any other subclass fails
     * with ClassCastException. The flag is set before injecting, so repeated onAttach calls inject
     * once.
     */
    public void injectFragment() {
        if (!injected) {
            injected = true;
            ((AccessPinFragmentInjector) generatedComponent()).injectFragment((CreateAccessPinFragment) this);
        }
    }

    @Override
    public FragmentComponentManager componentManager() {
        // Double-checked locking: the volatile field lets the unlocked read see a fully built
        // manager, and the lock keeps two threads from creating two managers.
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = createComponentManager();
                }
            }
        }
        return componentManager;
    }

    protected FragmentComponentManager createComponentManager() {
        return new FragmentComponentManager(this);
    }

    @Override
    public Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    @Override
    public Context getContext() {
        // Returns null while the fragment has no host context, unless the fix is disabled and a
        // wrapper was already built.
        if (super.getContext() == null && !contextInitialized) {
            return null;
        }
        initializeContext();
        return contextWrapper;
    }

    @Override
    @MainThread
    @CallSuper
    public void onAttach(Activity context){
        super.onAttach(context);
        var wrapper = contextWrapper;
        // A retained fragment reattached to a different activity would keep a wrapper around the
        // old one, so this fails with IllegalStateException instead of injecting against it.
        Preconditions.checkState(wrapper == null || FragmentComponentManager.findActivity(wrapper) == context, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initializeContext();
        injectFragment();
    }

    @Override
    @CallSuper
    public void onAttach(Context context) {
        // super.onAttach runs first so that super.getContext() is set before the wrapper is built
        // from it.
        super.onAttach(context);
        initializeContext();
        injectFragment();
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        var inflater = super.onGetLayoutInflater(savedInstanceState);
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    public final Object componentLock = new Object();
    public volatile FragmentComponentManager componentManager;
}
