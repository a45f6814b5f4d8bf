/*
 * Supplies Hilt wiring to ErrorMessageFragment: one lazily created FragmentComponentManager, a
 * component-aware ContextWrapper set up on first attach, and an inject step that runs once. Attach
 * first builds the wrapper and then calls inject, which goes through generatedComponent() to
 * componentManager(). getContext, inflation and the default ViewModel factory are all redirected
 * through that wrapper or Hilt's factories.
 */
package ixsafen.error;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;

import app.ui.base.BaseFragment;

import com.beltara.unicomer.unipay.onboarding.registration.ixsafen.error.ErrorMessageFragment;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

import androidx.annotation.MainThread;
import androidx.annotation.CallSuper;

import dagger.hilt.android.flags.FragmentGetContextFix;

import dagger.hilt.android.internal.managers.FragmentComponentManager;

public abstract class ErrorMessageFragmentBase<T extends ViewDataBinding> extends BaseFragment<T> implements GeneratedComponentManagerHolder {
    /**
     * Stays null until the first attach or getContext call, and is then kept for the fragment's
     * lifetime.
     */
    public ContextWrapper componentContext;

    public boolean disableGetContext;

    /**
     * Volatile so the first check in componentManager(), made without the lock, never sees a
     * half-built manager; the lock makes sure only one is created.
     */
    public volatile FragmentComponentManager componentManager;

    public final Object componentLock = new Object();

    public boolean injected = false;

    @Override
    public FragmentComponentManager componentManager() {
        if (componentManager == null) {
            synchronized(componentLock) {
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
    @MainThread
    @CallSuper
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper wrapper = componentContext;
        // With no wrapper yet this passes; on re-attach it fails unless the activity found from
        // the old wrapper is the same one now given.
        Preconditions.checkState(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initializeComponentContext();
        inject();
    }

    @CallSuper
    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        initializeComponentContext();
        inject();
    }

    private void initializeComponentContext() {
        if (componentContext == null) {
            componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            // The flag is read once, together with the wrapper, and governs getContext afterwards.
            disableGetContext = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public Context getContext() {
        if (super.getContext() == null && !disableGetContext) {
            // Once detached this returns null, unless the fix flag is disabled, in which case the
            // earlier wrapper comes back.
            return null;
        }
        initializeComponentContext();
        return componentContext;
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Every call wraps the inflater anew so inflated views resolve through the component.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    protected void inject() {
        // Guards against repeat calls from both onAttach overloads, so injection happens at most
        // once.
        if (!injected) {
            injected = true;
            ErrorMessageFragmentComponent component =
                ((ErrorMessageFragmentComponent) generatedComponent());
            // Only the component and the fragment type are checked; no members are injected.
            ErrorMessageFragment fragment = (ErrorMessageFragment) this;
            // Throws NullPointerException if generatedComponent() returned null.
            component.getClass();
        }
    }

    @Override
    public Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Hilt view models come from Hilt's factory; all others fall back to the superclass
        // factory.
        return DefaultViewModelFactories.getFragmentFactory(
                this, super.getDefaultViewModelProviderFactory());
    }
}
