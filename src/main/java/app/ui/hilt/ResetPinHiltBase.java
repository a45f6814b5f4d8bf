/*
 * Base fragment that wires a ResetPinFragment into Hilt. On attach, it wraps the host context,
 * rejects re-attachment to another activity, and injects members once. The injection goes through
 * the ResetPinFragmentInjector entry point, taken from a component manager created on first need.
 * getContext and the layout inflater return wrapped contexts, and view models come from Hilt's
 * fragment factory. The wrapper, the manager and the injected flag are set on first use and are
 * never cleared by this class.
 */
package app.ui.hilt;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import app.ui.base.BaseFragment;

import com.beltara.unicomer.unipay.home.login.view.ResetPinFragment;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;

import androidx.annotation.CallSuper;
import androidx.annotation.MainThread;

/**
 * T is the data-binding type for BaseFragment. Only ResetPinFragment may extend this class, since
 * injectFragmentOnce casts this to that type and another subclass would throw ClassCastException.
 */
public abstract class ResetPinHiltBase<T extends ViewDataBinding> extends BaseFragment<T> implements GeneratedComponentManagerHolder {

  /**
   * The wrapper is created on the first attach and reused afterwards. getContext() returns it, and
   * onAttach compares later activities against it.
   */
  public ContextWrapper contextWrapper;

  /**
   * When true, getContext() still returns the wrapper once the base context has become null.
   */
  public boolean contextInjected;

  public volatile FragmentComponentManager componentManager;

  /**
   * A dedicated lock object, so other code synchronizing on the fragment itself cannot block
   * creation of the manager.
   */
  public final Object componentLock = new Object();

  /**
   * Both onAttach overloads may fire for one attach, and this flag limits member injection to one
   * pass.
   */
  public boolean injectedFlag = false;

  public ResetPinHiltBase() {}

  @Override
  public FragmentComponentManager componentManager() {
    // Double-checked locking on a volatile field: the manager is created only once, even when
    // several threads call componentManager() together.
    if (componentManager == null) {
      synchronized (componentLock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  /**
   * Creates the component manager for this fragment.
   */
  protected FragmentComponentManager createComponentManager() {
    return new FragmentComponentManager(this);
  }

  @MainThread
  @CallSuper
  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper wrapper = contextWrapper;
    // The check passes on first attach, when the wrapper is null, or when the wrapper's activity
    // is the same one. Any other activity fails with the message shown.
    Preconditions.checkState(
        wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    ensureContextWrapper();
    injectFragmentOnce();
  }

  private void ensureContextWrapper() {
    // The wrapper and flag are computed only once. Later calls leave both unchanged.
    if (contextWrapper == null) {
      contextWrapper =
          FragmentComponentManager.createContextWrapper(super.getContext(), this);
      contextInjected = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public Context getContext() {
    // If the base context is null, as before attach or after detach, null is returned unless the
    // flag is true. The flag is still false before the first attach, so the result is null.
    if (super.getContext() == null && !contextInjected) {
      return null;
    }

    ensureContextWrapper();
    return contextWrapper;
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Wraps the superclass's default factory in Hilt's fragment factory, so view models created
    // without an explicit factory go through Hilt.
    return DefaultViewModelFactories.getFragmentFactory(
        this, super.getDefaultViewModelProviderFactory());
  }

  @CallSuper
  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    ensureContextWrapper();
    injectFragmentOnce();
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // The clone gets a wrapper context built from the original inflater and this fragment.
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }

  @Override
  public Object generatedComponent() {
    // Going through componentManager() creates the manager on first use.
    return componentManager().generatedComponent();
  }

  public void injectFragmentOnce() {
    if (!injectedFlag) {
      // The flag is set before injecting. A nested call during injection is skipped, and a failed
      // injection is not attempted again.
      injectedFlag = true;
      ((ResetPinFragmentInjector) generatedComponent())
          .injectResetPinFragment((ResetPinFragment) this);
    }
  }

}
