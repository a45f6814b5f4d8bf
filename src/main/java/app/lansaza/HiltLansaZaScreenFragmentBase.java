/*
 * Gives the LansaZaScreenFragment screen a Hilt-aware context and component. On attach,
 * initContextWrapper wraps the host context once and injectOnce runs a single time. Afterwards
 * getContext and onGetLayoutInflater hand out that wrapper, so lookups and inflated views see the
 * fragment's component. The component manager is created lazily under a lock on the first
 * componentManager call, and generatedComponent goes through it. View models come from a factory
 * that Hilt layers over the superclass default.
 */
package app.lansaza;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import androidx.annotation.CallSuper;
import androidx.annotation.MainThread;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;

import app.ui.base.BaseFragment;

import com.beltara.unicomer.unipay.fake_splash_screen.LansaZaScreenFragment;

import dagger.hilt.android.flags.FragmentGetContextFix;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

import dagger.hilt.android.internal.managers.FragmentComponentManager;

/**
 * Hilt base class for {@link LansaZaScreenFragment} that wraps the fragment's context and
 * resolves its component once it is attached.
 *
 * @param <T> the binding type of the fragment's layout
 */
public abstract class HiltLansaZaScreenFragmentBase<T extends ViewDataBinding> extends BaseFragment<T> implements GeneratedComponentManagerHolder {
  /**
   * Volatile so that the unlocked first read in componentManager sees a fully built instance
   * published by another thread.
   */
  public volatile FragmentComponentManager componentManager;

  // Guards the lazy creation of the component manager
  public final Object componentLock = new Object();

  public ContextWrapper contextWrapper;
  
  /**
   * Set from the flag check on the first wrap; when true, getContext keeps returning the wrapper
   * even after the base context is gone.
   */
  public boolean contextRetained;

  /**
   * Guard for injectOnce; it is never reset, so a fragment that attaches again skips the component
   * lookup.
   */
  public boolean injected = false;

  private void initContextWrapper() {
    if (contextWrapper == null) {
      // Runs only while contextWrapper is null, so later attaches keep the first wrapper and the
      // first flag value.
      contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      contextRetained = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public FragmentComponentManager componentManager() {
    // Double-checked: the outer test skips the lock once the manager is set, and the inner test
    // stops two threads that both saw null from creating two managers.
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
    // The flag is set before the component lookup, so if the cast below throws, a later attach
    // will not retry it.
    injected = true;

    // Nothing is injected; only the component and fragment types are checked.
    LansaZaScreenFragmentInjector injector = ((LansaZaScreenFragmentInjector) this.generatedComponent());
    LansaZaScreenFragment fragment = (LansaZaScreenFragment) this;
    injector.getClass();
  }

  @Override
  public Context getContext() {
    // Returns null only when detached and the context is not retained; otherwise it builds the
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
    // Fails when a wrapper already exists whose activity is not the one now attaching, which is
    // what happens when a retained fragment is reattached to a new activity.
    Preconditions.checkState(
        contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initContextWrapper();
    injectOnce();
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater layoutInflater = super.onGetLayoutInflater(savedInstanceState);
    // The inflater is cloned around a wrapper so that layouts inflated through it resolve against
    // this fragment's component.
    return layoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(layoutInflater, this));
  }

  @Override
  public Object generatedComponent() {
    return componentManager().generatedComponent();
  }
}
