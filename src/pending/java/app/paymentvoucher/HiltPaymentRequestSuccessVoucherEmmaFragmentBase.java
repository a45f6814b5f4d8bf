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

import com.beltara.unicomer.unipay.payment.paymentGateway.paymentVoucher.PaymentRequestSuccessVoucherEmmaFragment;

import contexts.ContextAccessor;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

import managers.ComponentManager;
import managers.ViewComponentManager.ComponentContextWrapper;

/**
 * Hilt base class for {@link PaymentRequestSuccessVoucherEmmaFragment} that wraps the fragment's
 * context and resolves its component once it is attached.
 *
 * @param <T> the binding type of the fragment's layout
 */
public abstract class HiltPaymentRequestSuccessVoucherEmmaFragmentBase<T extends N_2> extends BaseFragment<T> implements ComponentManagerHolder {
  public volatile ComponentManager componentManager;

  // Guards the lazy creation of the component manager
  public final Object componentLock = new Object();

  public ContextWrapper contextWrapper;
  
  public boolean contextRetained;

  public boolean injected = false;

  /**
   * The wrapper and retained flag are fixed by the first call and never refreshed afterwards.
   */
  private void initContextWrapper() {
    if (contextWrapper == null) {
      contextWrapper = new ComponentContextWrapper(super.getContext(), this);
      contextRetained = ContextAccessor.isRetained(super.getContext());
    }
  }

  @Override
  public final ComponentManager componentManager() {
    // Double-checked locking on componentLock. The volatile field makes a manager created under
    // the lock visible to threads that read it without locking.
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
   * Called from both onAttach overloads; the flag keeps the component cast from running twice for
   * the same instance.
   */
  public void injectOnce() {
    if (injected) {
      return;
    }
    injected = true;

    // Nothing is injected; only the component and fragment types are checked.
    PaymentRequestSuccessVoucherEmmaFragmentInjector injector = ((PaymentRequestSuccessVoucherEmmaFragmentInjector) this.generatedComponent());
    PaymentRequestSuccessVoucherEmmaFragment fragment = (PaymentRequestSuccessVoucherEmmaFragment) this;
    injector.getClass();
  }

  @Override
  public Context getContext() {
    // With no base context and no retained flag this returns null; otherwise it returns the
    // wrapper bound to this fragment.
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
    // Re-attaching to a different activity fails here, since the first wrapper would otherwise
    // keep pointing at the old activity.
    PreconditionChecker.check(
        contextWrapper == null || ComponentManager.getActivity(contextWrapper) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initContextWrapper();
    injectOnce();
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater layoutInflater = super.onGetLayoutInflater(savedInstanceState);
    // Views inflated by this inflater see a context carrying this fragment, so they can resolve
    // its component.
    return layoutInflater.cloneInContext(new ComponentContextWrapper(layoutInflater, this));
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }
}
