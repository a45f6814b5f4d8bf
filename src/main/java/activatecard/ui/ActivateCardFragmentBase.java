/*
 * Gives a data-binding fragment Hilt field injection, with `ActivateCardFragment` as its only
 * concrete subclass. Both attach callbacks build a context wrapper around the host context, then
 * inject members through a generated component that a component manager creates lazily.
 * `getContext`, the layout inflater and the default ViewModel factory all route through that
 * wrapper or component, so views and view models see the fragment's dependencies. `initContext`
 * always runs before `inject` on each attach path, so the wrapper exists before injection starts.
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

import com.beltara.unicomer.unipay.home.home.card.activate.ActivateCardFragment;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

import dagger.hilt.android.internal.managers.FragmentComponentManager;

import androidx.annotation.MainThread;
import androidx.annotation.CallSuper;

import dagger.hilt.android.flags.FragmentGetContextFix;

public abstract class ActivateCardFragmentBase<T extends ViewDataBinding> extends BaseFragment<T>
    implements GeneratedComponentManagerHolder {
  /**
   * Volatile so that a thread reading it outside the lock sees a fully built manager in the
   * double-checked creation below.
   */
  public volatile FragmentComponentManager componentManager;

  public final Object componentLock = new Object();

  /**
   * The platform's `onAttach(Context)` also forwards to `onAttach(Activity)`, so both overloads
   * can run in one attach; this flag keeps injection to one run.
   */
  public boolean injected = false;

  public ContextWrapper contextWrapper;

  public boolean disableGetContextFix;

  private void initContext() {
    // The wrapper is built only on the first call, and later attaches reuse it. That is why
    // `onAttach(Activity)` checks that the wrapper still belongs to the new activity.
    if (contextWrapper == null) {
      contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      // The flag is read from the raw context only at first initialization, and `getContext`
      // depends on it afterward.
      disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public FragmentComponentManager componentManager() {
    if (componentManager == null) {
      synchronized (componentLock) {
        // The second check inside the lock stops two threads that both saw null from each creating
        // a manager.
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
      // Set before the injector call, so a second call, or a call after a throwing injection, does
      // not inject again.
      injected = true;
      ActivateCardFragmentInjector injector = (ActivateCardFragmentInjector)
      generatedComponent();
      // The cast requires the runtime object to be an `ActivateCardFragment`; any other subclass
      // fails with `ClassCastException`.
      injector.injectActivateCardFragment((ActivateCardFragment) this);
    }
  }

  /**
   * Returns the component context wrapper, or null while the fragment has no context
   * and the getContext fix is not disabled.
   */
  @Override
  public Context getContext() {
    // With the fix disabled, a fragment that has no host context still returns any wrapper built
    // during an earlier attach.
    if (super.getContext() == null && !disableGetContextFix) {
      return null;
    }
    initContext();
    return contextWrapper;
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Hands the platform's default factory to Hilt's factory helper, so view models are created
    // from the fragment's component.
    return DefaultViewModelFactories.getFragmentFactory(this,
        super.getDefaultViewModelProviderFactory());
  }

  /**
   * Clones the inflater so that it inflates with the component context wrapper.
   */
  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // This builds a new wrapper around the inflater on every call; it is separate from the
    // `contextWrapper` field.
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
      // This fails when the fragment is attached to a second activity while still holding the
      // wrapper from the first one.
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
