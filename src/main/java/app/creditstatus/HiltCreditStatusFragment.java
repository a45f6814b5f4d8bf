/*
 * Base class that connects a CreditStatusFragment to Hilt. Both onAttach overloads first wrap the
 * host context once, then inject the fragment at most once, through the component of a lazily
 * created FragmentComponentManager. getContext hands out the wrapped context, and
 * onGetLayoutInflater clones the inflater onto a wrapper so inflated views see it too. The default
 * ViewModel factory is Hilt's fragment factory, with the superclass factory passed to it.
 */
package app.creditstatus;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;

import app.ui.base.BaseFragment;

import com.beltara.unicomer.status.CreditStatusFragment;

import dagger.hilt.android.flags.FragmentGetContextFix;

import androidx.annotation.MainThread;
import androidx.annotation.CallSuper;

import dagger.hilt.android.internal.managers.FragmentComponentManager;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

public abstract class HiltCreditStatusFragment<T extends ViewDataBinding> extends BaseFragment<T> implements GeneratedComponentManagerHolder {
  /**
   * Wrapper around the host context; null until the first attach, then set once by
   * initializeContext and reused afterwards.
   */
  public ContextWrapper componentContext;

  /**
   * Read from the host context when the wrapper is built; when true, getContext keeps returning
   * the wrapper even after super.getContext() becomes null.
   */
  public boolean getContextFixDisabled;

  /**
   * volatile, so the unlocked read in componentManager() sees a fully built manager.
   */
  public volatile FragmentComponentManager componentManager;

  public final Object componentLock = new Object();

  /**
   * Set before the inject call, so a second onAttach call on the same instance skips injection.
   */
  public boolean injected = false;

  // Double-checked locking: the manager is created once, lazily.
  @Override
  public FragmentComponentManager componentManager() {
    if (componentManager == null) {
      synchronized (componentLock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  protected FragmentComponentManager createComponentManager() {
    return new FragmentComponentManager(this);
  }

  public void injectIfNeeded() {
    if (!injected) {
      injected = true;
      ((CreditStatusFragmentInjector) generatedComponent()).injectCreditStatusFragment((CreditStatusFragment) this);
    }
  }

  @Override
  public Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  // Inflation uses a clone bound to the wrapped context.
  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater layoutInflater = super.onGetLayoutInflater(savedInstanceState);
    return layoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(layoutInflater, this));
  }

  @Override
  public Context getContext() {
    // After detach, when super.getContext() is null, this returns null unless the fix flag is
    // disabled, in which case the earlier wrapper is still returned.
    if (super.getContext() == null && !getContextFixDisabled) {
      return null;
    }
    initializeContext();
    return componentContext;
  }

  @Override
  @MainThread
  @CallSuper
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    // A fragment reattached to a different activity fails here, because the existing wrapper still
    // resolves to the old activity.
    Preconditions.checkState(
        componentContext == null || FragmentComponentManager.findActivity(componentContext) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initializeContext();
    injectIfNeeded();
  }

  @Override
  @CallSuper
  public void onAttach(Context context) {
    super.onAttach(context);
    initializeContext();
    injectIfNeeded();
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }

  // Wraps the host context once, on first use.
  private void initializeContext() {
    if (componentContext == null) {
      componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      // Reads super.getContext() again, so the flag is taken from the same host context that was
      // just wrapped.
      getContextFixDisabled = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }
}
