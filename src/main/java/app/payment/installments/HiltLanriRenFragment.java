/*
 * Base fragment that connects a data-binding fragment to Hilt's fragment component. Each attach
 * builds the context wrapper once in initializeContext. It then runs injectFragmentOnce, which
 * reaches the component through generatedComponent and componentManager, creating the manager on
 * first use. getContext and the layout inflater hand out the wrapped context, and the default
 * ViewModel factory goes through Hilt's fragment factory.
 */
package app.payment.installments;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import app.ui.base.BaseFragment;

import com.beltara.unicomer.unipay.payment.installments.LanriRenEmmaFragment;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

import androidx.annotation.MainThread;

public abstract class HiltLanriRenFragment<T extends ViewDataBinding> extends BaseFragment<T> implements dagger.hilt.internal.GeneratedComponentManagerHolder {
    public ContextWrapper contextWrapper;

    public boolean contextInjected;

    /**
     * Volatile so a thread that skips the lock in componentManager still sees a fully built
     * manager.
     */
    public volatile dagger.hilt.android.internal.managers.FragmentComponentManager componentManager;

    public final Object componentLock = new Object();

    public boolean injected = false;

    @Override
    public dagger.hilt.android.internal.managers.FragmentComponentManager componentManager() {
        if (componentManager == null) {
            synchronized(componentLock) {
                // Checked again under the lock so two threads that both saw null create only one
                // manager.
                if (componentManager == null) {
                    componentManager = createComponentManager();
                }
            }
        }
        return componentManager;
    }

    /**
     * Creates the component manager returned by {@link #G()}.
     */
    protected dagger.hilt.android.internal.managers.FragmentComponentManager createComponentManager() {
        return new dagger.hilt.android.internal.managers.FragmentComponentManager(this);
    }

    private void initializeContext() {
        if (contextWrapper == null) {
            // Both fields are set only while the wrapper is null, so the first call fixes
            // contextInjected and later calls change nothing.
            contextWrapper = dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(super.getContext(), this);
            contextInjected = dagger.hilt.android.flags.FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    public void injectFragmentOnce() {
        if (!injected) {
            // Guaranteed to only execute once.
            injected = true;
            // Either cast throws ClassCastException if the component lacks this interface or the
            // instance is not LanriRenEmmaFragment.
            LanriRenEmmaFragmentComponent component = (LanriRenEmmaFragmentComponent) generatedComponent();
            LanriRenEmmaFragment fragment = (LanriRenEmmaFragment) this;
            // No members are injected here; the component is only checked for null.
            component.getClass();
        }
    }

    @Override
    @MainThread
    @androidx.annotation.CallSuper
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper wrapper = contextWrapper;
        // The first attach passes because the wrapper is still null. A later attach whose wrapper
        // resolves to a different activity throws IllegalStateException before the context is
        // touched.
        dagger.hilt.internal.Preconditions.checkState(wrapper == null || dagger.hilt.android.internal.managers.FragmentComponentManager.findActivity(wrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initializeContext();
        injectFragmentOnce();
    }

    @Override
    @androidx.annotation.CallSuper
    public void onAttach(Context context) {
        super.onAttach(context);
        initializeContext();
        injectFragmentOnce();
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater localInflater =  super.onGetLayoutInflater(savedInstanceState);
        // Cloning leaves the parent inflater unchanged while views inflated here get the Hilt
        // context wrapper.
        return localInflater.cloneInContext(dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(localInflater, this));
    }

    @Override
    public Context getContext() {
        // With no host context this returns null unless contextInjected was set true when the
        // wrapper was made; then the old wrapper keeps being returned after detach.
        if (super.getContext() == null && !contextInjected) {
            return null;
        }
        initializeContext();
        return contextWrapper;
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // The superclass default factory is handed to Hilt's factory as its delegate.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public Object generatedComponent() {
        // The first call builds the manager, which injectFragmentOnce relies on during attach.
        return componentManager().generatedComponent();
    }
}
