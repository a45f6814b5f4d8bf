package app.paymentvoucher;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.databinding.N_2;
import androidx.lifecycle.ViewModelProvider;

import annotation.CalledOnAttach;
import annotation.CallSuperAnnotation;

import app.hilt.internal.ComponentManagerHolder;
import app.hilt.internal.PreconditionChecker;

import app.ui.base.BaseFragment;

import com.beltara.unicomer.unipay.payment.paymentGateway.paymentVoucher.PaymentRequestDeniedVoucherEmma;

import contexts.ContextAccessor;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

import managers.ComponentManager;
import managers.ViewComponentManager.ComponentContextWrapper;

/**
 * Hilt base class for {@link PaymentRequestDeniedVoucherEmma} that wraps the fragment's context
 * and resolves its component once it is attached.
 *
 * @param <T> the binding type of the fragment's layout
 */
public abstract class HiltPaymentRequestDeniedVoucherEmmaBase<T extends N_2> extends BaseFragment<T> implements ComponentManagerHolder {
  public volatile ComponentManager componentManager;

  // Guards the lazy creation of the component manager
  public final Object componentLock = new Object();

  public ContextWrapper contextWrapper;
  
  public boolean contextRetained;

  public boolean injected = false;

  /**
   * Only the first call creates the wrapper and records whether the context is retained; later
   * attaches reuse both.
   */
  private void initContextWrapper() {
    if (contextWrapper == null) {
      contextWrapper = new ComponentContextWrapper(super.getContext(), this);
      contextRetained = ContextAccessor.isRetained(super.getContext());
    }
  }

  @Override
  public final ComponentManager componentManager() {
    // Double-checked locking. The field is volatile, so a manager published under the lock is
    // visible to readers that skip the lock.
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
  public ComponentManager createComponentManager() {
    return new ComponentManager(this);
  }

  /**
   * Both onAttach overloads end up here, so the flag limits the component cast to one run per
   * fragment instance.
   */
  public void injectOnce() {
    if (injected) {
      return;
    }
    injected = true;

    // Nothing is injected; only the component and fragment types are checked.
    PaymentRequestDeniedVoucherEmmaInjector injector = ((PaymentRequestDeniedVoucherEmmaInjector) this.generatedComponent());
    PaymentRequestDeniedVoucherEmma fragment = (PaymentRequestDeniedVoucherEmma) this;
    injector.getClass();
  }

  @Override
  public Context getContext() {
    // Returns null after the base context is lost unless it was retained; otherwise it hands out
    // the component-aware wrapper.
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
  @CallSuperAnnotation
  public void onAttach(Context context) {
    super.onAttach(context);
    initContextWrapper();
    injectOnce();
  }

  @CallSuperAnnotation
  @CalledOnAttach
  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    // Fails when the fragment is re-attached to another activity while holding the old wrapper,
    // because that wrapper is never replaced.
    PreconditionChecker.check(
        contextWrapper == null || ComponentManager.getActivity(contextWrapper) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initContextWrapper();
    injectOnce();
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater layoutInflater = super.onGetLayoutInflater(savedInstanceState);
    // Inflated views receive a context wrapped with this fragment, giving them access to its
    // component.
    return layoutInflater.cloneInContext(new ComponentContextWrapper(layoutInflater, this));
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }
}
