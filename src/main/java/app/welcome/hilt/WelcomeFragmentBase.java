/*
 * Gives a data-bound fragment Hilt injection for WelcomeFragment. On attach it builds a
 * fragment-scoped context wrapper once and then injects the fragment through
 * WelcomeFragmentInjector at most once. A component manager created lazily under a lock backs both
 * injection and generatedComponent. Wrapped contexts are returned from getContext and from the
 * cloned layout inflater. The default ViewModel factory is routed through Hilt's fragment factory.
 */
package app.welcome.hilt;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.annotation.CallSuper;
import androidx.annotation.MainThread;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;
import app.ui.base.BaseFragment;

import com.beltara.unicomer.unipay.welcome.WelcomeFragment;

public abstract class WelcomeFragmentBase<T extends ViewDataBinding>
    extends BaseFragment<T> implements GeneratedComponentManagerHolder {
  /**
   * volatile so that the unlocked read in componentManager never sees a partially built manager.
   */
  public volatile FragmentComponentManager componentManager;

  public final Object componentLock = new Object();

  /**
   * Built once; onAttach(Activity) also uses it to find the previously attached activity.
   */
  public ContextWrapper componentContext;

  /**
   * If true, getContext returns the cached wrapper even after detach.
   */
  public boolean disableGetContext;

  /**
   * Prevents a second injection when both onAttach overloads run for the same attach.
   */
  public boolean injected = false;

  @Override
  public FragmentComponentManager componentManager() {
    // This is double-checked locking; only the thread that finds the field still null inside the
    // lock creates the manager.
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

  private void initializeContext() {
      // Only the first call builds the wrapper and reads the fix flag; later calls leave both
      // unchanged.
      if (componentContext == null) {
          Context context = super.getContext();
        componentContext = FragmentComponentManager.createContextWrapper(context, this);
        disableGetContext = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  public void injectIfNeeded() {
    if (!injected) {
      // Marked before injecting, so if injection throws it will not be attempted again.
      injected = true;
      // The component must implement WelcomeFragmentInjector and this object must be a
      // WelcomeFragment, or the casts throw ClassCastException.
      WelcomeFragmentInjector injector = (WelcomeFragmentInjector) generatedComponent();
      WelcomeFragment fragment = (WelcomeFragment) this;
      injector.injectWelcomeFragment(fragment);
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
      // Passes on the first attach (no wrapper yet) or when the wrapper's activity is the very
      // same instance; any other activity fails the check.
      Preconditions.checkState(
        wrappedContext == null
            || FragmentComponentManager.findActivity(
                    wrappedContext)
                == activity,
        "onAttach called multiple times with different Context! "
            + "Hilt Fragments should not be retained.");
    // The wrapper is built first so it exists before injected members are assigned.
    initializeContext();
    injectIfNeeded();
  }

  @CallSuper
  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    // Same setup as the Activity overload, without the re-attach check.
    initializeContext();
    injectIfNeeded();
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // Inflating through the clone gives views a context wrapped around the inflater.
    return inflater.cloneInContext(
        FragmentComponentManager.createContextWrapper(inflater, this));
  }

  @Override
  public Context getContext() {
    // Once detached, report no context unless the fix is disabled.
    if (super.getContext() == null && !disableGetContext) {
      return null;
    }
    // Lazily builds the wrapper if getContext runs before any attach did.
    initializeContext();
    return componentContext;
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // The superclass factory is passed to Hilt's factory as its delegate.
    return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getFragmentFactory(
        this, super.getDefaultViewModelProviderFactory());
  }
}
