/*
 * Gives ElectronicSignatureDocumentsFragment its Hilt wiring: a FragmentComponentManager built
 * once on demand, a component-aware ContextWrapper made on first attach, and a one-time inject
 * step. onAttach sets up the context before inject, and inject reaches the component through
 * generatedComponent() and then componentManager(). getContext, the layout inflater and the
 * default ViewModel factory all route through that wrapper or Hilt's factories.
 */
package electronicsignature.documents;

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

import com.beltara.unicomer.electronic_signature.documents.ElectronicSignatureDocumentsFragment;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

import androidx.annotation.MainThread;
import androidx.annotation.CallSuper;

import dagger.hilt.android.flags.FragmentGetContextFix;

import dagger.hilt.android.internal.managers.FragmentComponentManager;

public abstract class ElectronicSignatureDocumentsFragmentBase<T extends ViewDataBinding> extends BaseFragment<T> implements GeneratedComponentManagerHolder {
  /**
   * Null until the first attach or getContext call; once set it is never replaced.
   */
  public ContextWrapper componentContext;

  public boolean disableGetContext;

  public boolean injected = false;

  public final Object componentLock = new Object();

  /**
   * Volatile so the unlocked first check in componentManager() sees a fully built manager;
   * componentLock makes sure only one manager is created.
   */
  public volatile FragmentComponentManager componentManager;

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

  @Override
  @MainThread
  @CallSuper
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper wrapper = componentContext;
    // The first attach passes because there is no wrapper yet; a later attach fails unless the new
    // activity is the one behind the existing wrapper.
    Preconditions.checkState(wrapper == null ||
        FragmentComponentManager.findActivity(wrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initializeComponentContext();
    inject();
  }

  @CallSuper
  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    initializeComponentContext();
    inject();
  }

  private void initializeComponentContext() {
    if (componentContext == null) {
      componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      disableGetContext = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  protected void inject() {
    // Repeated onAttach calls, through either overload, inject at most once.
    if (!injected) {
      injected = true;
      ElectronicSignatureDocumentsFragmentComponent component = (ElectronicSignatureDocumentsFragmentComponent) generatedComponent();
      // Only the component and the fragment type are checked; no members are injected.
      ElectronicSignatureDocumentsFragment fragment = (ElectronicSignatureDocumentsFragment) this;
      component.getClass();
    }
  }

  @Override
  public Context getContext() {
    // A detached fragment returns null, unless the flag has disabled this fix, in which case the
    // wrapper from the earlier attach is still returned.
    if (super.getContext() == null && !disableGetContext) {
      return null;
    }
    initializeComponentContext();
    return componentContext;
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // Each call builds a fresh wrapper around the inflater, so views inflated with it see the
    // component.
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }

  @Override
  public Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Hilt's factory serves Hilt view models and defers any others to the superclass factory.
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }
}
