package app.welcome.hilt;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.databinding.N_2;
import androidx.lifecycle.ViewModelProvider;

import app.annotations.CallSuperAnnotation;
import app.annotations.CalledOnAttach;
import app.hilt.android.ComponentManager;
import app.hilt.android.ViewComponents;
import app.hilt.context.ContextAccessor;
import app.hilt.internal.ComponentManagerHolder;
import app.hilt.internal.PreconditionChecker;
import app.ui.base.BaseFragment;

import com.beltara.unicomer.unipay.welcome.WelcomeFragment;

/**
 * Base for the welcome fragment: the component is made on first use, the context is wrapped for
 * injection, and injection runs once per instance.
 */
public abstract class WelcomeFragmentBase<T extends N_2>
    extends BaseFragment<T> implements ComponentManagerHolder {
  /**
   * Volatile so that after a null check outside the lock, readers see a completely constructed
   * manager.
   */
  public volatile ComponentManager componentManager;

  public final Object componentLock = new Object();

  public ContextWrapper componentContext;

  public boolean disableGetContext;

  public boolean injected = false;

  @Override
  public final ComponentManager componentManager() {
    if (componentManager == null) {
      synchronized (componentLock) {
        // Second check inside the lock stops a racing thread from building a second manager.
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  public ComponentManager createComponentManager() {
    return new ComponentManager(this);
  }

  private void initializeContext() {
      if (componentContext == null) {
          Context context = super.getContext();
        componentContext = new ViewComponents.ComponentContextWrapper(context, this);
        disableGetContext = ContextAccessor.isGetContextFixDisabled(super.getContext());
    }
  }

  public void injectIfNeeded() {
    if (!injected) {
      // Marked first, so repeated attach calls skip injection.
      injected = true;
      WelcomeFragmentInjector injector = (WelcomeFragmentInjector) generatedComponent();
      // The cast fails unless the concrete class is WelcomeFragment.
      WelcomeFragment fragment = (WelcomeFragment) this;
      injector.injectWelcomeFragment(fragment);
    }
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  @CalledOnAttach
  @CallSuperAnnotation
  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper wrappedContext = componentContext;
      // Passes when no wrapper exists yet. After that, any attach must come from the activity the
      // kept wrapper already holds.
      PreconditionChecker.checkState(
        wrappedContext == null
            || ComponentManager.findActivity(
                    wrappedContext)
                == activity,
        "onAttach called multiple times with different Context! "
            + "Hilt Fragments should not be retained.");
    initializeContext();
    injectIfNeeded();
  }

  @CallSuperAnnotation
  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    initializeContext();
    injectIfNeeded();
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // The clone carries a wrapper bound to this fragment into inflated views.
    return inflater.cloneInContext(
        new ViewComponents.ComponentContextWrapper(inflater, this));
  }

  @Override
  public Context getContext() {
    // Once detached, report no context unless the fix is disabled.
    if (super.getContext() == null && !disableGetContext) {
      return null;
    }
    initializeContext();
    return componentContext;
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Hilt view models are served by the Hilt factory, and the default factory handles the others.
    return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getFragmentFactory(
        this, super.getDefaultViewModelProviderFactory());
  }
}
