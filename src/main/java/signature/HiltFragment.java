/*
 * Connects a data-binding base fragment to Hilt's fragment component. Both onAttach overloads call
 * initContext, which wraps the host context, and then call inject. getContext and
 * onGetLayoutInflater hand out component-aware contexts instead of the raw ones, and
 * getDefaultViewModelProviderFactory sends view-model creation through Hilt. componentManager()
 * builds the single FragmentComponentManager on first use, and generatedComponent() and inject()
 * reach the component through it.
 */
package signature;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import app.ui.base.BaseFragment;

import com.beltara.unicomer.signature.SignatureFragment;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

import androidx.annotation.MainThread;
import androidx.annotation.CallSuper;

public abstract class HiltFragment<T extends ViewDataBinding> extends BaseFragment<T> implements dagger.hilt.internal.GeneratedComponentManagerHolder {
    public ContextWrapper componentContext;
    public boolean contextCreated;
    /**
     * Volatile so that the unlocked null check in componentManager() sees a fully built manager;
     * it is only written while holding componentLock.
     */
    public volatile dagger.hilt.android.internal.managers.FragmentComponentManager componentManager;
    public final Object componentLock = new Object();
    /**
     * Set by the first inject() call, so the second onAttach overload, which also calls inject(),
     * does no further work.
     */
    public boolean injected = false;

    private void initContext() {
        if (this.componentContext == null) {
            this.componentContext = dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(super.getContext(), this);
            // contextCreated holds whether the get-context fix is reported as disabled for this
            // context; getContext reads it to decide whether to keep returning the wrapper once
            // the host context is gone.
            this.contextCreated = dagger.hilt.android.flags.FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public dagger.hilt.android.internal.managers.FragmentComponentManager componentManager() {
        // Double-checked locking: the second null check inside the lock stops two threads that
        // both saw null from each creating a manager.
        if (this.componentManager == null) {
            synchronized (this.componentLock) {
                if (this.componentManager == null) {
                    this.componentManager = createComponentManager();
                }
            }
        }
        return this.componentManager;
    }

    protected dagger.hilt.android.internal.managers.FragmentComponentManager createComponentManager() {
        return new dagger.hilt.android.internal.managers.FragmentComponentManager(this);
    }

    protected void inject() {
        if (!this.injected) {
            this.injected = true;
            // The cast requires the fragment component to implement SignatureFragmentInjector;
            // calling generatedComponent() here also creates the component manager if no earlier
            // call has.
            SignatureFragmentInjector injector = (SignatureFragmentInjector) generatedComponent();
            SignatureFragment fragment = (SignatureFragment) this;
            injector.getClass();
        }
    }

    @Override
    public Context getContext() {
        // With no host context, null is returned unless contextCreated is true; in that case
        // initContext leaves the earlier wrapper unchanged, and that wrapper is returned.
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
    @CallSuper
    public void onAttach(Context context) {
        super.onAttach(context);
        initContext();
        inject();
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Cloning the inflater around a wrapped context lets the views this fragment inflates
        // reach the fragment component.
        return inflater.cloneInContext(dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    @Override
    @MainThread
    @CallSuper
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper contextWrapper = this.componentContext;
        // A non-null wrapper means the fragment was attached before; attaching it to a different
        // activity fails this check, so one instance cannot move between activities.
        dagger.hilt.internal.Preconditions.checkState(contextWrapper == null || dagger.hilt.android.internal.managers.FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initContext();
        inject();
    }
}
