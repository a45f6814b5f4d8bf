/*
 * Gives a data-bound fragment Hilt dependency injection. On attach it wraps the host context in a
 * fragment-scoped wrapper and then injects the concrete HomeCreditCardFragment, at most once per
 * instance. A lazily built FragmentComponentManager supplies the component used both for injection
 * and by generatedComponent. getContext and onGetLayoutInflater return wrapped contexts, so
 * lookups and inflated views see the fragment component. ViewModel creation is routed through
 * Hilt's fragment factory.
 */
package app.home.card;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import androidx.annotation.CallSuper;
import androidx.annotation.MainThread;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;
import app.ui.base.BaseFragment;

import com.beltara.unicomer.unipay.home.home.card.HomeCreditCardFragment;

public abstract class HiltFragmentBase<T extends ViewDataBinding>
    extends BaseFragment<T> implements GeneratedComponentManagerHolder {
  /**
   * volatile so that the unlocked first null check in componentManager sees a fully built manager
   * published by another thread.
   */
  public volatile FragmentComponentManager componentManager;

  /**
   * Used only to serialize creation of componentManager.
   */
  public final Object componentLock = new Object();

  /**
   * Built once by initializeContext from super.getContext(); a non-null value also lets
   * onAttach(Activity) compare the old activity with a new one.
   */
  public ContextWrapper componentContext;

  /**
   * When true, getContext keeps returning the cached wrapper even after super.getContext() has
   * become null.
   */
  public boolean disableGetContext;

  /**
   * Guards injectIfNeeded so that both onAttach overloads firing on the same attach inject only
   * once.
   */
  public boolean injected = false;

  @Override
  public FragmentComponentManager componentManager() {
    // The outer check avoids locking once the manager exists; the inner check stops two racing
    // threads from each creating one.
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
   * Overridable hook; the default manager is tied to this fragment.
   */
  protected FragmentComponentManager createComponentManager() {
    return new FragmentComponentManager(this);
  }

  private void initializeContext() {
      // Only the first call builds the wrapper; later calls keep it even if the host context has
      // changed since.
      if (componentContext == null) {
          Context context = super.getContext();
        componentContext = FragmentComponentManager.createContextWrapper(context, this);
        disableGetContext = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  public void injectIfNeeded() {
    if (!injected) {
      // Set before the cast and inject call, so if either throws, later attaches do not retry
      // injection.
      injected = true;
      // Requires the component to implement HomeCreditCardFragmentInjector and this object to be a
      // HomeCreditCardFragment; otherwise the casts throw ClassCastException.
      HomeCreditCardFragmentInjector injector = (HomeCreditCardFragmentInjector) generatedComponent();
      HomeCreditCardFragment fragment = (HomeCreditCardFragment) this;
      injector.injectHomeCreditCardFragment(fragment);
    }
  }

  @Override
  public Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  @MainThread
  @CallSuper
  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper wrappedContext = componentContext;
      // On first attach wrappedContext is null and the check passes; on a later attach it passes
      // only if the activity found inside the old wrapper is the same instance as the new one.
      Preconditions.checkState(
        wrappedContext == null
            || FragmentComponentManager.findActivity(
                    wrappedContext)
                == activity,
        "onAttach called multiple times with different Context! "
            + "Hilt Fragments should not be retained.");
    // The wrapper is built before injection, so getContext already returns it while injected
    // members are being set.
    initializeContext();
    injectIfNeeded();
  }

  @CallSuper
  @Override
  public void onAttach(Context context) {
    // Performs the same setup as the Activity overload but without the re-attach check.
    super.onAttach(context);
    initializeContext();
    injectIfNeeded();
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // The clone inflates views against a wrapper around the inflater, so views created for this
    // fragment see its component.
    return inflater.cloneInContext(
        FragmentComponentManager.createContextWrapper(inflater, this));
  }

  @Override
  public Context getContext() {
    // Once detached, report no context unless the fix is disabled.
    if (super.getContext() == null && !disableGetContext) {
      return null;
    }
    // Reached while attached, or after detach when the fix is disabled; builds the wrapper if no
    // attach has built it yet.
    initializeContext();
    return componentContext;
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Hilt's fragment factory receives the superclass factory as its delegate.
    return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getFragmentFactory(
        this, super.getDefaultViewModelProviderFactory());
  }
}
