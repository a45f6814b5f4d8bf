/*
 * Adds Hilt field injection to a data-binding fragment whose runtime class must be
 * `ActivateCardSuccessFragment`. On attach, it wraps the host context once and injects members
 * through a generated component that a component manager creates lazily. The context, the layout
 * inflater and the default ViewModel factory are all served through that wrapper or component.
 * Each attach path calls `initContext` before `inject`, so the wrapper is in place before
 * injection runs.
 */
package activatecard.ui;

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

import com.beltara.unicomer.unipay.home.home.card.activate.ActivateCardSuccessFragment;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

import dagger.hilt.android.internal.managers.FragmentComponentManager;

import androidx.annotation.MainThread;
import androidx.annotation.CallSuper;

import dagger.hilt.android.flags.FragmentGetContextFix;

public abstract class ActivateCardSuccessFragmentBase<T extends ViewDataBinding> extends BaseFragment<T>
    implements GeneratedComponentManagerHolder {
  /**
   * Volatile for the double-checked locking in `componentManager()`; without it, a thread could
   * see the reference before the manager is fully constructed.
   */
  public volatile FragmentComponentManager componentManager;

  public final Object componentLock = new Object();

  /**
   * Both `onAttach` overloads call `inject`, and the platform's `onAttach(Context)` also calls
   * `onAttach(Activity)`, so this flag limits injection to one run.
   */
  public boolean injected = false;

  public ContextWrapper contextWrapper;

  public boolean disableGetContextFix;

  private void initContext() {
    // Only the first call builds the wrapper. Every later attach keeps it, and
    // `onAttach(Activity)` checks for a change of activity.
    if (contextWrapper == null) {
      contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      // Read once from the raw context; `getContext` uses it to decide whether to return null
      // before attach.
      disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public FragmentComponentManager componentManager() {
    if (componentManager == null) {
      synchronized (componentLock) {
        // Re-checked under the lock so that two threads racing past the first null check create
        // just one manager.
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

  @Override
  public Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  /**
   * Runs the member injection once; called from both onAttach overloads.
   */
  protected void inject() {
    if (!injected) {
      // The flag is raised before the injector runs, so even a failed injection is not retried.
      injected = true;
      ActivateCardSuccessFragmentInjector injector = (ActivateCardSuccessFragmentInjector)
      generatedComponent();
      // The cast throws `ClassCastException` if this base is extended by anything other than
      // `ActivateCardSuccessFragment`.
      injector.injectActivateCardSuccessFragment((ActivateCardSuccessFragment) this);
    }
  }

  /**
   * Returns the component context wrapper, or null while the fragment has no context
   * and the getContext fix is not disabled.
   */
  @Override
  public Context getContext() {
    // When the fix is disabled and a wrapper already exists, a detached fragment still returns
    // that earlier wrapper.
    if (super.getContext() == null && !disableGetContextFix) {
      return null;
    }
    initContext();
    return contextWrapper;
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Passes the fragment's own default factory to Hilt's helper, which builds view models from
    // the component.
    return DefaultViewModelFactories.getFragmentFactory(this,
        super.getDefaultViewModelProviderFactory());
  }

  /**
   * Clones the inflater so that it inflates with the component context wrapper.
   */
  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // A new wrapper is made around the inflater on each call; the `contextWrapper` field is
    // neither used nor changed.
    LayoutInflater cloneInContext = inflater.cloneInContext(
        FragmentComponentManager.createContextWrapper(inflater, this));
    return cloneInContext;
  }

  @MainThread
  @CallSuper
  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    {
      ContextWrapper wrapper = contextWrapper;
      // Fails when a wrapper already exists for a different activity, which happens if the
      // fragment instance is reattached elsewhere.
      Preconditions.checkState(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
      initContext();
      inject();
    }
  }

  @CallSuper
  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    initContext();
    inject();
  }
}
