/*
 * A base for bottom-sheet dialog fragments that creates its component manager lazily, wraps its
 * context and layout inflater around itself, and injects itself once it is attached. Both onAttach
 * overloads call initContextWrapper and then injectIfNeeded, and the injected flag stops a second
 * injection. G fills componentManager on first use, and u asks it for the component that
 * injectIfNeeded casts to DialogOtpChannelInjector.
 */
package otp.channel.di;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import app.ui.base.BottomSheetDialogBaseFragment;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

import n.L_2;
import n.i_2;

public abstract class HiltBaseFragment<T extends ViewDataBinding> extends BottomSheetDialogBaseFragment<T> implements Gi.d_2 {
    public ContextWrapper componentContext;

    /**
     * This is volatile so that G's first, unlocked null test sees a fully built object.
     */
    public volatile xi.g_2 componentManager;
    public final Object componentLock = new Object();
    public boolean disableGetContext;
    public boolean injected = false;

    @Override
    public final Object u(){
        return G().u();
    }

    @Override
    public final xi.g_2 G() {
        if(componentManager == null){
            synchronized (componentLock){
                if(componentManager == null){
                    componentManager = createComponentManager();
                }
            }
        }
        return componentManager;
    }

    public xi.g_2 createComponentManager() {
        return new xi.g_2(this);
    }

    public final void initContextWrapper() {
        if (componentContext == null) {
            Context context = super.getContext();
            componentContext = new xi.l_2.a_2(context, this);
            // This is set only when componentContext is first built. getContext reads it to decide
            // what to return while the fragment has no host context.
            disableGetContext = si.a_2.a(super.getContext());
        }
    }

    public void injectIfNeeded() {
        if (!injected) {
            injected = true;
            DialogOtpChannelInjector injector = (DialogOtpChannelInjector) u();
            // This cast holds only for DialogOtpChannelFragment; any other subclass fails here
            // with a ClassCastException.
            DialogOtpChannelFragment fragment = (DialogOtpChannelFragment) this;
            injector.inject(fragment);
        }
    }

    @Override
    public Context getContext() {
        // When there is no host context and disableGetContext is false, this returns null.
        // Otherwise it returns the wrapper, building it here if onAttach has not done so yet.
        if (super.getContext() == null && !disableGetContext) {
            return null;
        }

        initContextWrapper();

        return componentContext;
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @i_2
    @Override
    public void onAttach(android.content.Context context) {
        super.onAttach(context);
        initContextWrapper();
        injectIfNeeded();
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Returns a clone of the parent inflater whose context is an xi.l_2.a_2 built from that
        // inflater and this fragment.
        return inflater.cloneInContext(new xi.l_2.a_2(inflater, this));
    }

    @L_2
    @i_2
    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // The condition holds on first attach, when componentContext is still null, or when
        // xi.g_2.d of the existing wrapper returns this same activity. The message describes the
        // case where it does not hold.
        Gi.f_2.d(
                componentContext == null
                        || xi.g_2.d(componentContext) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initContextWrapper();
        injectIfNeeded();
    }

}
