/*
 * Hilt base for ChooseIxsafenDocumentFragment, layered over BaseFragment. On attach it wraps the
 * host context so lookups reach the fragment component, then marks the fragment injected. The
 * component manager is created lazily under double-checked locking and backs generatedComponent(),
 * which inject() casts to the fragment's entry point. getContext, the layout inflater and the
 * default view-model factory all route through Hilt-aware wrappers, so views and view models
 * resolve against this fragment's component.
 */
package app.onboarding.ixsafen;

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

import com.beltara.unicomer.unipay.onboarding.registration.chooseIxsafenDocument.ChooseIxsafenDocumentFragment;

import dagger.hilt.android.flags.FragmentGetContextFix;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

import androidx.annotation.MainThread;
import androidx.annotation.CallSuper;

import dagger.hilt.android.internal.managers.FragmentComponentManager;

public abstract class HiltFragmentBase<T extends ViewDataBinding> extends BaseFragment<T>
        implements GeneratedComponentManagerHolder {
    public ContextWrapper contextWrapper;
    /**
     * True when the get-context fix flag is disabled; getContext() then keeps returning the
     * wrapper even after the framework context has gone null.
     */
    public boolean contextFallbackEnabled;
    /**
     * Volatile so the unlocked null check in componentManager() sees a fully published manager.
     */
    public volatile FragmentComponentManager componentInstance;
    public final Object componentLock = new Object();
    /**
     * Guards inject() so repeated onAttach calls run its body only once.
     */
    public boolean injected = false;
    private void initContext() {
        // Built only once; later attaches keep the first wrapper, which ties the context to this
        // fragment.
        if (contextWrapper == null) {
            Context superContext = super.getContext();
            contextWrapper =
                    FragmentComponentManager.createContextWrapper(superContext, this);
            contextFallbackEnabled = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public FragmentComponentManager componentManager() {
        if (componentInstance == null) {
            synchronized (componentLock) {
                if (componentInstance == null) {
                    componentInstance = createComponentManager();
                }
            }
        }
        return componentInstance;
    }

    protected FragmentComponentManager createComponentManager() {
        return new FragmentComponentManager(this);
    }

    protected void inject() {
        if (!injected) {
            injected = true;
            ChooseIxsafenDocumentFragmentInjector injector =
                    (ChooseIxsafenDocumentFragmentInjector) generatedComponent();
            ChooseIxsafenDocumentFragment fragment = (ChooseIxsafenDocumentFragment) this;
            // Only fails when no component is available; nothing is injected here.
            injector.getClass();
        }
    }

    @Override
    public Context getContext() {
        if (super.getContext() == null && !contextFallbackEnabled) {
            return null;
        }
        initContext();
        return contextWrapper;
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Wraps the framework factory so view models registered with Hilt are created through the
        // component, with the default factory used for the rest.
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
        // Clones the inflater with a Hilt wrapper so views inflated for this fragment can reach
        // its component.
        return inflater.cloneInContext(
                FragmentComponentManager.createContextWrapper(inflater, this));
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
        ContextWrapper wrappedContext = contextWrapper;
        // Rejects a second attach to a different activity: a stored wrapper must resolve to the
        // same activity, otherwise checkState throws with the message below.
        Preconditions.checkState(
                wrappedContext == null
                        || FragmentComponentManager.findActivity(wrappedContext) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments"
                        + " should not be retained.");

        initContext();
        inject();
    }
}
