/*
 * Base fragment that wraps its context and layout inflater around itself, supplies a Hilt view
 * model factory, and injects the CarouselFragment subclass on attach. Both onAttach overloads
 * build the context wrapper before calling injectIfNeeded, which casts the result of u() to
 * CarouselFragmentInjector. G() builds one component manager lazily under componentLock.
 */
package app.onboarding.carousel;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import app.ui.base.BaseFragment;

import com.beltara.unicomer.unipay.onboarding.registration.carousel.CarouselFragment;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

public abstract class HiltCarouselFragment<T extends ViewDataBinding> extends BaseFragment<T> implements Gi.d_2 {
    public boolean injected = false;

    public ContextWrapper contextWrapper;

    public boolean parentContextAvailable;

    /**
     * Volatile so that the unlocked null check in G() sees a manager fully published by another
     * thread.
     */
    public volatile xi.g_2 componentManagerCache;

    public final Object componentLock = new Object();

    @Override
    public Context getContext() {
        // Returns null only while the base context is null and the parent flag is false, which is
        // its default before any wrapper exists. In every other case the wrapper is created on
        // demand and returned.
        if (super.getContext() == null && !parentContextAvailable) {
            return null;
        }

        ensureContextWrapper();
        return contextWrapper;
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    @n.i_2
    public void onAttach(Context context) {
        super.onAttach(context);
        ensureContextWrapper();
        injectIfNeeded();
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        return inflater.cloneInContext(new xi.l_2.a_2(inflater, this));
    }

    private void ensureContextWrapper() {
        // Built only once, so later calls keep the first wrapper and the parent flag computed with
        // it.
        if (contextWrapper == null) {
            contextWrapper = new xi.l_2.a_2(super.getContext(), this);
            parentContextAvailable = si.a_2.a(super.getContext());
        }
    }

    @Override
    public final Object u() {
        return G().u();
    }

    /**
     * Returns the cached component manager, creating it once under a lock.
     */
    @Override
    public final xi.g_2 G() {
        if (componentManagerCache == null) {
            synchronized (componentLock) {
                if (componentManagerCache == null) {
                    componentManagerCache = createComponentManager();
                }
            }
        }
        return componentManagerCache;
    }

    public xi.g_2 createComponentManager() {
        return new xi.g_2(this);
    }


    public void injectIfNeeded() {
        if (!injected) {
            // Set before the injection call, so a re-entrant call during injection returns without
            // injecting a second time.
            injected = true;
            ((CarouselFragmentInjector) u()).injectFragment((CarouselFragment) this);

        }
    }

    @Override
    @n.L_2
    @n.i_2
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // The condition passed here is true when no wrapper exists yet or when xi.g_2.d applied to
        // the wrapper returns this same activity. The paired message names the case of attaching
        // again with a different Context.
        Gi.f_2.d(
                contextWrapper == null
                        || xi.g_2.d(contextWrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be "
                        + "retained.");
        ensureContextWrapper();
        injectIfNeeded();
    }

}
