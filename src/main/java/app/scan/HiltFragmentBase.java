/*
 * Connects a data-binding fragment to a Hilt fragment component. A lazily built
 * FragmentComponentManager supplies generatedComponent(). The fragment's context and layout
 * inflater are wrapped so that lookups go through that component. On attach, both onAttach
 * overloads build the context wrapper first and then run the one-time inject step.
 */
package app.scan;

import androidx.annotation.CallSuper;
import androidx.annotation.MainThread;

import app.ui.base.BaseFragment;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import com.beltara.unicomer.unipay.payment.elvaVel.scanToPay.ScanToPayFragment;

import dagger.hilt.android.flags.FragmentGetContextFix;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;

import dagger.hilt.android.internal.managers.FragmentComponentManager;

/**
 * Base class that connects {@link ScanToPayFragment} to its Hilt component.
 */
public abstract class HiltFragmentBase<T extends ViewDataBinding> extends BaseFragment<T> implements GeneratedComponentManagerHolder {
    /**
     * Volatile so that the double-checked read in componentManager() sees a fully constructed
     * manager from any thread.
     */
    public volatile FragmentComponentManager componentManager;
    public final Object componentLock = new Object();
    /**
     * Set before the casts in inject(), so a failing cast is not retried on the next attach.
     */
    public boolean injected = false;

    /**
     * Built once and never reset, so it stays tied to the first host activity.
     */
    public ContextWrapper componentContext;
    public boolean disableGetContextFix;

    /**
     * This method initializes {@link HiltFragmentBase#componentContext} once, wrapping the
     * context returned by {@code super.getContext()}.
     */
    private void initializeComponentContext() {
        if (componentContext == null) {
            componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            // Read only once, together with the wrapper, so it reflects the first context seen.
            disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public FragmentComponentManager componentManager() {
        // Double-checked locking: the unsynchronized check avoids taking the lock once the manager
        // exists, and the second check stops two threads from each creating one.
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = createComponentManager();
                }
            }
        }
        return componentManager;
    }

    /**
     * Subclasses can override this to supply a different manager; it is called at most once per
     * instance.
     */
    protected FragmentComponentManager createComponentManager() {
        return new FragmentComponentManager(this);
    }

    /**
     * Runs once per instance; the component has nothing to inject, so only the component and
     * fragment types are checked.
     */
    protected void inject() {
        if (!injected) {
            injected = true;
            ScanToPayFragmentInjector injector = (ScanToPayFragmentInjector) generatedComponent();
            ScanToPayFragment fragment = (ScanToPayFragment) this;
        }
    }

    @Override
    public Context getContext() {
        // While detached, null is returned unless the context fix is disabled.
        if (super.getContext() == null && !disableGetContextFix) {
            return null;
        }
        // Builds the wrapper on demand if getContext() runs before onAttach has built it.
        initializeComponentContext();
        return componentContext;
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Wraps the default factory so Hilt's fragment factory takes part in creating view models.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @CallSuper
    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        initializeComponentContext();
        inject();
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater superLayoutInflater = super.onGetLayoutInflater(savedInstanceState);
        // Views inflated through the clone see the component-aware wrapper instead of the plain
        // context.
        return superLayoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(superLayoutInflater, this));
    }

    @Override
    public Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    @CallSuper
    @MainThread
    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper wrapper = componentContext;
        // If a wrapper already exists from an earlier attach, its activity must be this one;
        // otherwise an IllegalStateException is thrown, because the stale wrapper would point at
        // the old activity.
        Preconditions.checkState(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity,
                                            "onAttach called multiple times with different Context! "
                                                    + "Hilt Fragments should not be retained.");
        initializeComponentContext();
        inject();
    }
}
