package app.home.credit;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import app.ui.base.BaseFragment;

import com.beltara.unicomer.unipay.home.home.HomeStatusRejectedReapplicationFragment;

import n.i_2;

/**
 * Base for HomeStatusRejectedReapplicationFragment. inject() casts this and the component to fixed
 * types, so any other subclass throws on its first attach.
 */
public abstract class RejectedReapplicationFragmentBase<T extends androidx.databinding.N_2> extends BaseFragment<T> implements Gi.d_2 {

    public volatile xi.g_2 componentManager;
    public final Object componentLock = new Object();
    public ContextWrapper componentContext;
    public boolean contextNeedsFix;
    public boolean injected = false;

    public RejectedReapplicationFragmentBase() {
        super();
    }

    @i_2
    @Override
    public void onAttach(Context context) {
        // Runs before initializeComponentContext, which needs super.getContext() to be non-null.
        super.onAttach(context);
        initializeComponentContext();
        inject();
    }

    @n.L_2
    @i_2
    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper wrappedContext = componentContext;
        // Holds when no wrapper exists yet, or when xi.g_2.d of the wrapper returns this activity.
        // Re-attaching a retained fragment to another activity fails here.
        Gi.f_2.d(
                        wrappedContext == null
                                || xi.g_2.d(wrappedContext) == activity,
                "onAttach called multiple times with different Context! "
                        + "Hilt Fragments should not be retained.");
        initializeComponentContext();
        inject();
    }

    @Override
    public Context getContext() {
        // Returns null before attach, unless contextNeedsFix was already set.
        if (super.getContext() == null && !contextNeedsFix) {
            return null;
        }
        initializeComponentContext();
        return componentContext;
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // A fresh clone per call. Views inflated through it get a wrapper built with this
        // fragment.
        return inflater.cloneInContext(new xi.l_2.a_2(inflater, this));
    }

    private void initializeComponentContext() {
        // Created once. The first wrapper and contextNeedsFix value stay for later attaches.
        if (componentContext == null) {
            componentContext = new xi.l_2.a_2(super.getContext(), this);
            contextNeedsFix = si.a_2.a(super.getContext());
        }
    }

    @Override
    public final Object u() {
        return G().u();
    }

    @Override
    public final xi.g_2 G() {
        // The volatile read plus the locked re-check ensure createComponentManager runs at most
        // once, even across threads.
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = createComponentManager();
                }
            }
        }
        return componentManager;
    }

    public xi.g_2 createComponentManager() {
        return new xi.g_2(this);
    }

    /**
     * @return The {@link ViewModelProvider.Factory} to use for injecting {@code ViewModels} in this
     * fragment.
     */
    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return dagger.hilt.android.internal.lifecycle.a_2.b(this, super.getDefaultViewModelProviderFactory());
    }

    /**
     * On the first call, marks this fragment as injected and checks the generated component
     * against this fragment's injector type.
     */
    public void inject() {
        if (!injected) {
            // Set first, so even a throwing cast below leaves the fragment marked as injected.
            injected = true;
            HomeStatusRejectedReapplicationFragmentComponent component =
                    (HomeStatusRejectedReapplicationFragmentComponent) u();
            // cast check only
            HomeStatusRejectedReapplicationFragment fragment = (HomeStatusRejectedReapplicationFragment) this;
            // null check on the component
            component.getClass();
        }
    }
}
