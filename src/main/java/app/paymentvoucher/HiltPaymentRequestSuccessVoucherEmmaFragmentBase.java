/*
 * Gives the PaymentRequestSuccessVoucherEmmaFragment a Hilt-aware context and component. On
 * attach, initContextWrapper wraps the host context once and injectOnce runs a single time.
 * Afterwards getContext and onGetLayoutInflater hand out that wrapper, so component lookups and
 * inflated views see this fragment's component. The component manager is built lazily under
 * componentLock on the first componentManager call, and generatedComponent goes through it. View
 * models use Hilt's fragment factory layered over the superclass default.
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

import com.beltara.unicomer.unipay.payment.paymentGateway.paymentVoucher.PaymentRequestSuccessVoucherEmmaFragment;

import dagger.hilt.android.flags.FragmentGetContextFix;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

import dagger.hilt.android.internal.managers.FragmentComponentManager;

/**
 * Hilt base class for {@link PaymentRequestSuccessVoucherEmmaFragment} that wraps the fragment's
 * context and resolves its component once it is attached.
 *
 * @param <T> the binding type of the fragment's layout
 */
public abstract class HiltPaymentRequestSuccessVoucherEmmaFragmentBase<T extends ViewDataBinding> extends BaseFragment<T> implements GeneratedComponentManagerHolder {
  /**
   * Volatile so that the first, unlocked read in componentManager sees a fully built manager even
   * when another thread created it.
   */
  public volatile FragmentComponentManager componentManager;

  // Guards the lazy creation of the component manager
  public final Object componentLock = new Object();

  public ContextWrapper contextWrapper;
  
  /**
   * Set by the flag check during the first wrap; when true, getContext keeps returning the wrapper
   * after the base context has been cleared.
   */
  public boolean contextRetained;

  /**
   * Guard for injectOnce; it is never reset, so a fragment that attaches again does not repeat the
   * component lookup.
   */
  public boolean injected = false;

  private void initContextWrapper() {
    if (contextWrapper == null) {
      // Guarded by the null check, so only the first attach creates the wrapper and reads the
      // flag.
      contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      contextRetained = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public FragmentComponentManager componentManager() {
    // Double-checked: the outer test avoids the lock after creation, and the inner test prevents
    // two threads that both saw null from creating two managers.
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
    // The flag is raised before the lookup, so a cast failure below is not retried on a later
    // attach.
    injected = true;

    // Nothing is injected; only the component and fragment types are checked.
    PaymentRequestSuccessVoucherEmmaFragmentInjector injector = ((PaymentRequestSuccessVoucherEmmaFragmentInjector) this.generatedComponent());
    PaymentRequestSuccessVoucherEmmaFragment fragment = (PaymentRequestSuccessVoucherEmmaFragment) this;
    injector.getClass();
  }

  @Override
  public Context getContext() {
    // Returns null only when detached and the context is not retained; otherwise it creates the
    // wrapper on demand and returns it.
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
    // Fails when an existing wrapper belongs to an activity other than the one attaching, as
    // happens when a retained fragment is moved to a new activity.
    Preconditions.checkState(
        contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initContextWrapper();
    injectOnce();
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater layoutInflater = super.onGetLayoutInflater(savedInstanceState);
    // The inflater is cloned around a wrapper so that views inflated through it resolve against
    // this fragment's component.
    return layoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(layoutInflater, this));
  }

  @Override
  public Object generatedComponent() {
    return componentManager().generatedComponent();
  }
}
