/*
 * Connects a BaseFragment subclass to Hilt's fragment component for
 * HomeStatusRejectedReapplicationFragment. On attach it wraps the host context once in a
 * component-aware ContextWrapper and then runs inject a single time. Both getContext and the
 * layout inflater hand out that wrapper, so views and lookups resolve through the fragment's
 * component. The component manager is created lazily under a lock and backs generatedComponent,
 * and the default ViewModel factory comes from Hilt's fragment factory.
 */
package app.home.credit;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import app.ui.base.BaseFragment;

import com.beltara.unicomer.unipay.home.home.HomeStatusRejectedReapplicationFragment;

import androidx.annotation.CallSuper;

public abstract class RejectedReapplicationFragmentBase<T extends androidx.databinding.ViewDataBinding> extends BaseFragment<T> implements dagger.hilt.internal.GeneratedComponentManagerHolder {

    /**
     * Volatile so the double-checked lazy creation in componentManager publishes a fully built
     * manager to other threads.
     */
    public volatile dagger.hilt.android.internal.managers.FragmentComponentManager componentManager;
    public final Object componentLock = new Object();
    /**
     * Set once by initializeComponentContext and kept afterwards, so getContext can still return
     * it after the host context is gone when contextNeedsFix is true.
     */
    public ContextWrapper componentContext;
    public boolean contextNeedsFix;
    /**
     * Both onAttach overloads call inject, so this flag keeps its body to one run per fragment
     * instance.
     */
    public boolean injected = false;

    public RejectedReapplicationFragmentBase() {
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
        // If a wrapper already exists it must belong to this same activity; attaching a retained
        // fragment to a new activity fails the check with the shown message instead of reusing a
        // wrapper over the old one.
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
        // Example: after detach, super.getContext() is null; with contextNeedsFix false this
        // returns null like a plain fragment, while with it true the wrapper cached at attach is
        // returned.
        if (super.getContext() == null && !contextNeedsFix) {
            return null;
        }
        initializeComponentContext();
        return componentContext;
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Clones the inflater with a component wrapper so views inflated for this fragment see its
        // component context rather than the bare host.
        return inflater.cloneInContext(dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(inflater, this));
    }

    private void initializeComponentContext() {
        // Only the first call creates the wrapper and reads the flag; later calls keep both values
        // even if the host context changes.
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
        // Double-checked locking: the unlocked read is the fast path, and the second check under
        // componentLock stops two threads from each creating a manager.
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
     * Subclasses can override this to supply a different manager; componentManager calls it at
     * most once, inside the lock.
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
        // Hands this fragment and the superclass's default factory to Hilt's fragment factory,
        // which builds the factory returned here.
        return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    /**
     * On the first call, marks this fragment as injected and checks the generated component
     * against this fragment's injector type.
     */
    protected void inject() {
        if (!injected) {
            injected = true;
            // The flag is set before this lookup, so a failed cast or a null component still
            // counts as injected and a later attach will not retry.
            HomeStatusRejectedReapplicationFragmentComponent component =
                    (HomeStatusRejectedReapplicationFragmentComponent) generatedComponent();
            // cast check only
            HomeStatusRejectedReapplicationFragment fragment = (HomeStatusRejectedReapplicationFragment) this;
            // null check on the component
            component.getClass();
        }
    }
}
