/*
 * Base fragment that injects PolicyFragment through a Hilt-style component. Attaching builds a
 * context wrapper once and injects the fragment once, through the PolicyFragmentInjector taken
 * from a lazily created component manager. getContext and the layout inflater both return wrappers
 * that are tied to this fragment. The default ViewModel factory is routed through
 * DefaultViewModelFactories so that Hilt view models can be created.
 */
package app.policies;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.databinding.N_2;
import androidx.lifecycle.ViewModelProvider;

import annotation.CallSuperAnnotation;
import annotation.CalledOnAttach;

import app.hilt.internal.ComponentManager;
import app.hilt.internal.PreconditionChecker;
import app.ui.base.BaseFragment;

import com.beltara.unicomer.unipay.onboarding.policies.PolicyFragment;

import compat.ContextFix;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

import managers.FragmentComponentManager;
import managers.ViewComponentManager;

public abstract class InjectablePolicyFragment<T extends N_2> extends BaseFragment<T> implements ComponentManager {
    /**
     * Built on first attach or first context request, then reused for the fragment's lifetime.
     */
    public ContextWrapper contextWrapper;
    /**
     * Set from ContextFix.isDisabled when the wrapper is built; if true, getContext keeps
     * returning the wrapper even after the host context is gone.
     */
    public boolean contextAvailable;
    /**
     * Volatile so that the double-checked creation in componentManager() publishes a fully built
     * manager to other threads.
     */
    public volatile FragmentComponentManager componentManager;
    public final Object componentLock = new Object();
    /**
     * Both onAttach overloads call injectFragment, so this flag keeps the members from being
     * injected twice.
     */
    public boolean injected = false;

    @Override
    public Context getContext() {
        // Returns null before attach, and after detach unless contextAvailable was set.
        if (super.getContext() == null && !contextAvailable) {
            return null;
        }
        initContextWrapper();
        return contextWrapper;
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    @CalledOnAttach
    @CallSuperAnnotation
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        Context context = this.contextWrapper;
        // Rejects attaching to a different activity, because the existing wrapper and the injected
        // members belong to the first one.
        PreconditionChecker.checkState(
                context == null || FragmentComponentManager.findActivity(context) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initContextWrapper();
        injectFragment();
    }

    @Override
    @CallSuperAnnotation
    public void onAttach(Context context) {
        super.onAttach(context);
        initContextWrapper();
        injectFragment();
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Inflated views receive a context wrapper that also refers to this fragment.
        return inflater.cloneInContext(new ViewComponentManager.FragmentContextWrapper(inflater, this));
    }

    private void initContextWrapper() {
        if (this.contextWrapper == null) {
            Context context = super.getContext();
            this.contextWrapper = new ViewComponentManager.FragmentContextWrapper(context, this);
            this.contextAvailable = ContextFix.isDisabled(super.getContext());
        }
    }

    public void injectFragment() {
        if (!injected) {
            injected = true;
            PolicyFragmentInjector injector = (PolicyFragmentInjector) generatedComponent();
            // The cast means only a PolicyFragment subclass can be injected here; any other
            // subclass throws ClassCastException.
            injector.injectPolicyFragment((PolicyFragment) this);
        }
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    /**
     * A hook that componentManager() calls at most once to create the manager.
     */
    public FragmentComponentManager createComponentManager() {
        return new FragmentComponentManager(this);
    }

    /** Returns the component manager for this fragment, creating it on first use. */
    @Override
    public final FragmentComponentManager componentManager() {
        // Double-checked locking: the unlocked read skips the lock once the manager exists, and
        // the second check stops two threads from both creating one.
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = createComponentManager();
                }
            }
        }
        return componentManager;
    }
}
