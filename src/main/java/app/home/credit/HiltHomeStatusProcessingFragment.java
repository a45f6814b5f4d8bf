/*
 * Gives a BaseFragment subclass a Hilt component. On attach, a ContextWrapper is made around the
 * host context. inject then fetches the component from the lazily created FragmentComponentManager
 * and casts it to HomeStatusProcessingFragmentComponent. getContext, the layout inflater and the
 * default ViewModel factory are swapped for wrappers bound to this fragment. The wrapper is made
 * once and kept, so any later attach must use the same activity.
 */
package app.home.credit;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import app.ui.base.BaseFragment;

import com.beltara.unicomer.unipay.home.home.HomeStatusProcessingFragment;

import androidx.annotation.CallSuper;

public abstract class HiltHomeStatusProcessingFragment<T extends androidx.databinding.ViewDataBinding> extends BaseFragment<T> implements dagger.hilt.internal.GeneratedComponentManagerHolder {
  public ContextWrapper componentContext;

  public boolean componentContextInjected;

  public volatile dagger.hilt.android.internal.managers.FragmentComponentManager componentManager;

  public final Object componentLock = new Object();

  /**
   * Guards inject: false until the first call, then true for the rest of the instance's life.
   */
  public boolean injected = false;

  private void initializeComponentContext() {
    if (componentContext == null) {
      componentContext = dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(super.getContext(), this);
      // The fix flag is captured only once, together with the wrapper, and it decides what
      // getContext returns after the host context is gone.
      componentContextInjected = dagger.hilt.android.flags.FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
}

  @Override
  public dagger.hilt.android.internal.managers.FragmentComponentManager componentManager() {
    // Double-checked locking on a volatile field, so the manager is built once even if two threads
    // ask for it at the same time.
    if (componentManager == null) {
      synchronized(componentLock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  protected dagger.hilt.android.internal.managers.FragmentComponentManager createComponentManager() {
    return new dagger.hilt.android.internal.managers.FragmentComponentManager(this);
  }

  @Override
  @CallSuper
  public void onAttach(Context context) {
    super.onAttach(context);
    initializeComponentContext();
    inject();
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // Views inflated with the returned clone see a Hilt context wrapper bound to this fragment
    // rather than the bare inflater context.
    return inflater.cloneInContext(dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(inflater, this));
  }

  @Override
  public Context getContext() {
    // Example: after detach, super.getContext() is null. With the flag false this method returns
    // null; with it true, it returns the wrapper stored at the first attach.
    if (super.getContext() == null && !componentContextInjected) {
      return null;
    }
    initializeComponentContext();
    return componentContext;
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }

  @Override
  public Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  @Override
  @androidx.annotation.MainThread
  @CallSuper
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper wrapper = componentContext;
    // Once a wrapper exists, a later attach must pass the same activity that findActivity finds in it.
    dagger.hilt.internal.Preconditions.checkState(
        wrapper == null || dagger.hilt.android.internal.managers.FragmentComponentManager.findActivity(wrapper) == activity,
        "onAttach called multiple times with different Context! "
        + "Hilt Fragments should not be retained.");
    initializeComponentContext();
    inject();
  }

  protected void inject() {
    if (!injected) {
      injected = true;
      // No members are injected; only the component and fragment types are checked.
      HomeStatusProcessingFragmentComponent component = (HomeStatusProcessingFragmentComponent) generatedComponent();
      HomeStatusProcessingFragment fragment = (HomeStatusProcessingFragment) this;
      component.getClass();
    }
  }
}
