/*
 * Gives the PaymentRequestDeniedVoucherEmma fragment a Hilt-aware context and component. On
 * attach, the host context is wrapped once by initContextWrapper and injectOnce runs a single
 * time. Afterwards getContext and onGetLayoutInflater return that wrapper, so lookups and inflated
 * views go through the fragment's component. componentManager creates the manager lazily under
 * componentLock, and generatedComponent reads from it. The default view model factory is the
 * superclass one wrapped by Hilt's fragment factory.
 */
package app.paymentvoucher;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import androidx.annotation.MainThread;
import androidx.annotation.CallSuper;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;

import app.ui.base.BaseFragment;

import com.beltara.unicomer.unipay.payment.paymentGateway.paymentVoucher.PaymentRequestDeniedVoucherEmma;

import dagger.hilt.android.flags.FragmentGetContextFix;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

import dagger.hilt.android.internal.managers.FragmentComponentManager;

/**
 * Hilt base class for {@link PaymentRequestDeniedVoucherEmma} that wraps the fragment's context
 * and resolves its component once it is attached.
 *
 * @param <T> the binding type of the fragment's layout
 */
public abstract class HiltPaymentRequestDeniedVoucherEmmaBase<T extends ViewDataBinding> extends BaseFragment<T> implements GeneratedComponentManagerHolder {
  /**
   * Volatile so that the unlocked read in componentManager never sees a partly constructed manager
   * published by another thread.
   */
  public volatile FragmentComponentManager componentManager;

  // Guards the lazy creation of the component manager
  public final Object componentLock = new Object();

  public ContextWrapper contextWrapper;
  
  /**
   * Taken from the flag check on the first wrap; when true, getContext keeps handing out the
   * wrapper after the base context is gone.
   */
  public boolean contextRetained;

  /**
   * Guard for injectOnce; it is never cleared, so later attaches skip the component lookup.
   */
  public boolean injected = false;

  private void initContextWrapper() {
    if (contextWrapper == null) {
      // Runs only while no wrapper exists, so the first attach fixes both the wrapper and the
      // retained flag.
      contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      contextRetained = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public FragmentComponentManager componentManager() {
    // Double-checked: once set, the manager is returned without locking, and the inner test keeps
    // two racing threads from each creating one.
    if (componentManager == null) {
      synchronized (componentLock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  /** Override to modify component manager initialization. */
  protected FragmentComponentManager createComponentManager() {
    return new FragmentComponentManager(this);
  }

  public void injectOnce() {
    if (injected) {
      return;
    }
    // The flag is set before the lookup, so if the cast below throws, the lookup is not retried on
    // a later attach.
    injected = true;

    // Nothing is injected; only the component and fragment types are checked.
    PaymentRequestDeniedVoucherEmmaInjector injector = ((PaymentRequestDeniedVoucherEmmaInjector) this.generatedComponent());
    PaymentRequestDeniedVoucherEmma fragment = (PaymentRequestDeniedVoucherEmma) this;
    injector.getClass();
  }

  @Override
  public Context getContext() {
    // Null only when detached and the context is not retained; in every other case the wrapper is
    // built if needed and returned.
    if (super.getContext() == null && !contextRetained) {
      return null;
    } else {
      initContextWrapper();
      return contextWrapper;
    }
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }

  @Override
  @CallSuper
  public void onAttach(Context context) {
    super.onAttach(context);
    initContextWrapper();
    injectOnce();
  }

  @CallSuper
  @MainThread
  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    // Fails if a wrapper already exists for a different activity, which is the case when a
    // retained fragment is reattached to a new host.
    Preconditions.checkState(
        contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initContextWrapper();
    injectOnce();
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater layoutInflater = super.onGetLayoutInflater(savedInstanceState);
    // Clones the inflater around a wrapper so that layouts inflated with it resolve against this
    // fragment's component.
    return layoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(layoutInflater, this));
  }

  @Override
  public Object generatedComponent() {
    return componentManager().generatedComponent();
  }
}
