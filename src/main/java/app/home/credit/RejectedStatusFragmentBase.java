/*
 * Hooks a BaseFragment subclass into Hilt's fragment component for HomeStatusRejectedFragment. The
 * first attach wraps the host context in a component-aware ContextWrapper and runs inject once,
 * and getContext and the layout inflater return that wrapper from then on. The component manager
 * is built lazily under a lock and serves generatedComponent, while the default ViewModel factory
 * comes from Hilt's fragment factory. The wrapper, the flag and the manager are each created once
 * per instance and reused for the fragment's lifetime.
 */
package app.home.credit;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import app.ui.base.BaseFragment;

import com.beltara.unicomer.unipay.home.home.HomeStatusRejectedFragment;

import androidx.annotation.CallSuper;

public abstract class RejectedStatusFragmentBase<T extends androidx.databinding.ViewDataBinding> extends BaseFragment<T> implements dagger.hilt.internal.GeneratedComponentManagerHolder {

    /**
     * Volatile so a manager assigned inside the lock is seen fully constructed by threads taking
     * the unlocked fast path.
     */
    public volatile dagger.hilt.android.internal.managers.FragmentComponentManager componentManager;
    public final Object componentLock = new Object();
    public ContextWrapper componentContext;
    /**
     * Read from Hilt's FragmentGetContextFix flag when the wrapper is made; when true, getContext
     * keeps returning the wrapper even after the host context is null.
     */
    public boolean contextNeedsFix;
    /**
     * Guards inject, which both onAttach overloads call, so its body runs only on the first
     * attach.
     */
    public boolean injected = false;

    public RejectedStatusFragmentBase() {
        super();
    }

    @CallSuper
    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        initializeComponentContext();
        inject();
    }

    @androidx.annotation.MainThread
    @CallSuper
    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper wrappedContext = componentContext;
        // A wrapper from an earlier attach must resolve to this same activity; a retained fragment
        // reattached to a different activity fails here with the shown message.
        dagger.hilt.internal.Preconditions.checkState(
                        wrappedContext == null
                                || dagger.hilt.android.internal.managers.FragmentComponentManager.findActivity(wrappedContext) == activity,
                "onAttach called multiple times with different Context! "
                        + "Hilt Fragments should not be retained.");
        initializeComponentContext();
        inject();
    }

    @Override
    public Context getContext() {
        // With no host context and contextNeedsFix false this returns null; otherwise it returns
        // the cached wrapper, creating it first if no attach has made it yet.
        if (super.getContext() == null && !contextNeedsFix) {
            return null;
        }
        initializeComponentContext();
        return componentContext;
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // The cloned inflater carries a component wrapper, so layouts inflated by this fragment
        // resolve through its component instead of the raw host context.
        return inflater.cloneInContext(dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(inflater, this));
    }

    private void initializeComponentContext() {
        // Runs its body once: later calls keep the first wrapper and flag value, even if the host
        // context has changed since.
        if (componentContext == null) {
            componentContext = dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(super.getContext(), this);
            contextNeedsFix = dagger.hilt.android.flags.FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    @Override
    public dagger.hilt.android.internal.managers.FragmentComponentManager componentManager() {
        // The unlocked check avoids locking once the manager exists; the repeated check under
        // componentLock keeps two racing threads from creating two managers.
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
     * Override point for supplying another manager; componentManager reaches it only while the
     * field is still null and the lock is held.
     */
    protected dagger.hilt.android.internal.managers.FragmentComponentManager createComponentManager() {
        return new dagger.hilt.android.internal.managers.FragmentComponentManager(this);
    }

    /**
     * @return The {@link ViewModelProvider.Factory} to use for injecting {@code ViewModels} in this
     * fragment.
     */
    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Passes this fragment and the superclass's default factory to Hilt's fragment factory,
        // which produces the factory returned here.
        return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    /**
     * On the first call, marks this fragment as injected and checks the generated component
     * against this fragment's injector type.
     */
    protected void inject() {
        if (!injected) {
            injected = true;
            // Because the flag is already set, a failed cast or a null component here leaves the
            // fragment marked as injected, and a later attach does not try again.
            HomeStatusRejectedFragmentComponent component = (HomeStatusRejectedFragmentComponent) generatedComponent();
            // cast check only
            HomeStatusRejectedFragment fragment = (HomeStatusRejectedFragment) this;
            // null check on the component
            component.getClass();
        }
    }
}
