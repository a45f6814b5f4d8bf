/*
 * Base fragment that connects its subclass to a Hilt fragment component. On attach, it wraps the
 * host context once with FragmentComponentManager.createContextWrapper, caches the wrapper in
 * componentContext, and then runs the one-time injection step, which fetches the generated
 * component through componentManager(). getContext and onGetLayoutInflater hand out
 * component-aware wrappers, and getDefaultViewModelProviderFactory layers Hilt's factory over the
 * superclass one. The component manager is created lazily, with double-checked locking on
 * componentLock.
 */
package app.maintenance.hilt;

import app.ui.base.BaseFragment;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import com.beltara.unicomer.unipay.core.ui.appstatus.maintenance.AppInMaintenanceFragment;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

import dagger.hilt.internal.Preconditions;

import androidx.annotation.MainThread;
import androidx.annotation.CallSuper;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.internal.GeneratedComponentManagerHolder;

public abstract class HiltInjectableFragment<T extends ViewDataBinding> extends BaseFragment<T> implements GeneratedComponentManagerHolder {

    /**
     * Guards injectIfNeeded so that repeated attach callbacks run the injection step only once.
     */
    public boolean injected = false;
    /**
     * Volatile so that the unlocked first check in componentManager() sees a fully built instance.
     */
    public volatile FragmentComponentManager componentManager;
    public final Object componentLock = new Object();
    public ContextWrapper componentContext;
    /**
     * Read once, alongside the wrapper; when true, getContext returns the cached wrapper even
     * while the base context is null.
     */
    public boolean disableGetContext;

    /**
     * Builds the wrapper only on the first call; later calls keep it even if the host changes,
     * which is why onAttach(Activity) checks that the activity matches.
     */
    private void ensureContext() {
        if (componentContext == null) {
            Context base = super.getContext();
            componentContext = FragmentComponentManager.createContextWrapper(base, this);
            disableGetContext = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }
    @Override
    public Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    /**
     * Returns the component manager for this.
     */
    @Override
    public FragmentComponentManager componentManager() {
        // The second null check inside the lock stops two threads from each creating a manager.
        if (this.componentManager == null) {
            synchronized (this.componentLock) {
                if (this.componentManager == null) {
                    this.componentManager = createComponentManager();
                }
            }
        }
        return this.componentManager;
    }

    /**
     * Override to change how the component manager is created.
     */
    protected FragmentComponentManager createComponentManager() {
        return new FragmentComponentManager(this);
    }

    public void injectIfNeeded() {
        if (!this.injected) {
            // Set before the lookup, so a cast failure below is not retried on a later attach.
            this.injected = true;
            // Throws ClassCastException if the component does not implement
            // MaintenanceFragmentInjector; the next cast fails for any subclass other than
            // AppInMaintenanceFragment.
            MaintenanceFragmentInjector injector = (MaintenanceFragmentInjector) generatedComponent();
            AppInMaintenanceFragment fragment = (AppInMaintenanceFragment) this;
            // Only requires the component to be there; nothing is injected.
            injector.getClass();
        }
    }

    @Override
    @CallSuper
    public void onAttach(Context context) {
        super.onAttach(context);
        // The wrapper is built before injection, so getContext already returns it by the time
        // injection runs.
        ensureContext();
        injectIfNeeded();
    }

    @Override
    public Context getContext() {
        // Returns null while detached unless the flag read in ensureContext is set; in that case
        // the cached wrapper is returned.
        if (super.getContext() == null && !disableGetContext) {
            return null;
        }
        ensureContext();
        return componentContext;
    }
    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }
    @Override
    @MainThread
    @CallSuper
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper contextWrapper = this.componentContext;
        // An existing wrapper must belong to this same activity, so a fragment reattached to a
        // different activity fails this check.
        Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureContext();
        injectIfNeeded();
    }
    @Override
    public LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(bundle);
        // Clones the inflater onto a component wrapper, so views inflated for this fragment reach
        // the fragment component through their context.
        return onGetLayoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(onGetLayoutInflater, this));
    }
}
