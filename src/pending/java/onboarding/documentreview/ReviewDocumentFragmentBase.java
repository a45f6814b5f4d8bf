package onboarding.documentreview;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.databinding.N_2;
import androidx.lifecycle.ViewModelProvider;

import app.ui.base.BaseFragment;

import com.beltara.unicomer.unipay.onboarding.registration.ixsafen.document.ReviewDocumentFragment;

public abstract class ReviewDocumentFragmentBase<T extends N_2> extends BaseFragment<T> implements Gi.d_2 {
    public ContextWrapper contextWrapper;
    /**
     * Volatile so the unlocked first read in G() sees a fully built manager when another thread
     * published it.
     */
    public volatile xi.g_2 componentManager;
    public boolean contextInjected;
    public final Object componentLock = new Object();
    public boolean injected = false;

    @Override
    @n.i_2
    public void onAttach(Context context) {
        super.onAttach(context);
        initContextWrapper();
        inject();
    }

    @Override
    @n.L_2
    @n.i_2
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper contextWrapper = this.contextWrapper;
        // Guards against a second attach to a different Context, per the message; a first attach
        // passes because contextWrapper is still null.
        Gi.f_2.d(contextWrapper == null || xi.g_2.d(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initContextWrapper();
        inject();
    }

    private void initContextWrapper() {
        if (this.contextWrapper == null) {
            Context context = super.getContext();
            this.contextWrapper = new xi.l_2.a_2(context, this);
            this.contextInjected = si.a_2.a(super.getContext());
        }
    }

    @Override
    public Context getContext() {
        // Null only when there is no host context and contextInjected is false; otherwise the
        // wrapper is built lazily and returned.
        if (super.getContext() == null && !this.contextInjected) {
            return null;
        }
        initContextWrapper();
        return this.contextWrapper;
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return dagger.hilt.android.internal.lifecycle.a_2.b(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(bundle);
        // Inflated views get a context wrapping this fragment instead of the bare host context.
        return onGetLayoutInflater.cloneInContext(new xi.l_2.a_2(onGetLayoutInflater, this));
    }

    @Override
    public final xi.g_2 G() {
        if (this.componentManager == null) {
            synchronized (this.componentLock) {
                if (this.componentManager == null) {
                    this.componentManager = createComponentManager();
                }
            }
        }
        return this.componentManager;
    }

    public xi.g_2 createComponentManager() {
        return new xi.g_2(this);
    }

    @Override
    public final Object u() {
        return G().u();
    }

    public void inject() {
        // Both onAttach overloads can run for one attach; the flag, set before the cast, limits
        // injection to a single attempt even if the cast throws.
        if (!this.injected) {
            this.injected = true;
            ReviewDocumentFragmentInjector injector = (ReviewDocumentFragmentInjector) u();
            ReviewDocumentFragment fragment = (ReviewDocumentFragment) this;
            injector.getClass();
        }
    }
}
