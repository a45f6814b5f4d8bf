package app.home.credit;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import app.ui.base.BaseFragment;

import com.beltara.unicomer.unipay.home.home.HomeStatusRejectedFragment;

import n.i_2;

/**
 * Base for HomeStatusRejectedFragment. inject() casts both the component and this to fixed types,
 * so any other subclass throws on its first attach.
 */
public abstract class RejectedStatusFragmentBase<T extends androidx.databinding.N_2> extends BaseFragment<T> implements Gi.d_2 {

    public volatile xi.g_2 componentManager;
    public final Object componentLock = new Object();
    public ContextWrapper componentContext;
    public boolean contextNeedsFix;
    public boolean injected = false;

    public RejectedStatusFragmentBase() {
        super();
    }

    @i_2
    @Override
    public void onAttach(Context context) {
        // super.onAttach must run first, because initializeComponentContext reads
        // super.getContext(), which is null until the fragment is attached.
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
        // Passes on the first attach, or when xi.g_2.d of the existing wrapper returns this same
        // activity. A retained fragment attached to a new activity fails here.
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
        // Before attach this returns null, unless contextNeedsFix was set by an earlier
        // initialization.
        if (super.getContext() == null && !contextNeedsFix) {
            return null;
        }
        initializeComponentContext();
        return componentContext;
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Each call clones the inflater around a new wrapper built with this fragment, so inflated
        // views get that wrapper as their context.
        return inflater.cloneInContext(new xi.l_2.a_2(inflater, this));
    }

    private void initializeComponentContext() {
        // Built only once. Later attaches keep the first wrapper and the first contextNeedsFix
        // value.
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
        // Double-checked locking. The volatile field makes the instance built under the lock
        // visible to other threads, so createComponentManager runs at most once.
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
            // The flag is set before u() is called, so a failing cast is not retried on a later
            // attach.
            injected = true;
            HomeStatusRejectedFragmentComponent component = (HomeStatusRejectedFragmentComponent) u();
            // cast check only
            HomeStatusRejectedFragment fragment = (HomeStatusRejectedFragment) this;
            // null check on the component
            component.getClass();
        }
    }
}
