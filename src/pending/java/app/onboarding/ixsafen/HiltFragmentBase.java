package app.onboarding.ixsafen;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import app.hilt.internal.ComponentManager;
import app.hilt.internal.PreconditionChecker;

import app.ui.base.BaseFragment;

import com.beltara.unicomer.unipay.onboarding.registration.chooseIxsafenDocument.ChooseIxsafenDocumentFragment;

import contextfix.ContextAccessor;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

import lint.CalledOnAttach;
import lint.CallSuper;

import managers.ComponentContexts;
import managers.FragmentComponentManager;

/**
 * Wires a fragment into Hilt: wraps its context, lazily creates the component manager and triggers
 * injection on attach.
 */
public abstract class HiltFragmentBase<T extends ViewDataBinding> extends BaseFragment<T>
        implements ComponentManager {
    public ContextWrapper contextWrapper;
    public boolean contextFallbackEnabled;
    /**
     * Volatile so the unlocked read in componentManager() sees a fully built manager once set.
     */
    public volatile FragmentComponentManager componentInstance;
    public final Object componentLock = new Object();
    public boolean injected = false;
    /**
     * Runs once: the wrapper and the fallback flag are fixed by the first call after a base
     * context exists.
     */
    private void initContext() {
        if (contextWrapper == null) {
            Context superContext = super.getContext();
            contextWrapper =
                    new ComponentContexts.ComponentContextWrapper(
                            superContext,
                            this);
            contextFallbackEnabled = ContextAccessor.isFallbackEnabled(super.getContext());
        }
    }

    @Override
    public final FragmentComponentManager componentManager() {
        // Double-checked creation: the outer check skips the lock once set, the inner one stops
        // two threads each creating a manager.
        if (componentInstance == null) {
            synchronized (componentLock) {
                if (componentInstance == null) {
                    componentInstance = createComponentManager();
                }
            }
        }
        return componentInstance;
    }

    public FragmentComponentManager createComponentManager() {
        return new FragmentComponentManager(this);
    }

    public void inject() {
        if (!injected) {
            // Set before the component is fetched, so a later attach never repeats this even if
            // the first attempt threw.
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
        // Before attach the base context is null; unless fallback was enabled earlier, return null
        // like a plain fragment instead of building a wrapper.
        if (super.getContext() == null && !contextFallbackEnabled) {
            return null;
        }
        initContext();
        return contextWrapper;
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Lets Hilt supply view models, with the default factory as the fallback.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }
    @Override
    @CallSuper
    public void onAttach(Context context) {
        // super first so super.getContext() is non-null before the wrapper is built; injection
        // needs the component, so it comes last.
        super.onAttach(context);
        initContext();
        inject();
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Views inflated by this fragment get a context tied to this fragment's component.
        return inflater.cloneInContext(
                new ComponentContexts.ComponentContextWrapper(
                        inflater,
                        this));
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    @Override
    @CalledOnAttach
    @CallSuper
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper wrappedContext = contextWrapper;
        // A wrapper from an earlier attach must belong to this same activity; reattaching to a
        // different one fails here.
        PreconditionChecker.checkState(
                wrappedContext == null
                        || FragmentComponentManager.getActivity(wrappedContext) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments"
                        + " should not be retained.");

        initContext();
        inject();
    }
}
