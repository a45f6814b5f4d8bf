package app.lansaza;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.databinding.N_2;
import androidx.lifecycle.ViewModelProvider;

import annotation.CalledOnAttach;
import annotation.CallSuperAnnotation;

import app.hilt.internal.ComponentManagerHolder;
import app.hilt.internal.PreconditionChecker;

import app.ui.base.BaseFragment;

import com.beltara.unicomer.unipay.fake_splash_screen.LansaZaScreenFragment;

import contexts.ContextAccessor;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

import managers.ComponentManager;
import managers.ViewComponentManager.ComponentContextWrapper;

/**
 * Hilt base class for {@link LansaZaScreenFragment} that wraps the fragment's context and
 * resolves its component once it is attached.
 *
 * @param <T> the binding type of the fragment's layout
 */
public abstract class HiltLansaZaScreenFragmentBase<T extends N_2> extends BaseFragment<T> implements ComponentManagerHolder {
  public volatile ComponentManager componentManager;

  // Guards the lazy creation of the component manager
  public final Object componentLock = new Object();

  public ContextWrapper contextWrapper;
  
  public boolean contextRetained;

  public boolean injected = false;

  /**
   * The base context is captured only once; later calls keep the first wrapper and retained flag.
   */
  private void initContextWrapper() {
    if (contextWrapper == null) {
      contextWrapper = new ComponentContextWrapper(super.getContext(), this);
      contextRetained = ContextAccessor.isRetained(super.getContext());
    }
  }

  @Override
  public final ComponentManager componentManager() {
    // Double-checked locking: the volatile field lets other threads see a published manager
    // without taking the lock.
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
  public ComponentManager createComponentManager() {
    return new ComponentManager(this);
  }

  /**
   * Both onAttach overloads call this, so the flag keeps the cast check to a single run per
   * instance.
   */
  public void injectOnce() {
    if (injected) {
      return;
    }
    injected = true;

    // Nothing is injected; only the component and fragment types are checked.
    LansaZaScreenFragmentInjector injector = ((LansaZaScreenFragmentInjector) this.generatedComponent());
    LansaZaScreenFragment fragment = (LansaZaScreenFragment) this;
    injector.getClass();
  }

  @Override
  public Context getContext() {
    // Once the base context is gone, this returns null unless it was marked retained; otherwise
    // callers get the wrapper bound to this fragment.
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
  @CallSuperAnnotation
  public void onAttach(Context context) {
    super.onAttach(context);
    initContextWrapper();
    injectOnce();
  }

  @CallSuperAnnotation
  @CalledOnAttach
  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    // Throws if the fragment is attached again to a different activity while it still holds the
    // first wrapper.
    PreconditionChecker.check(
        contextWrapper == null || ComponentManager.getActivity(contextWrapper) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initContextWrapper();
    injectOnce();
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater layoutInflater = super.onGetLayoutInflater(savedInstanceState);
    // Views inflated here get a context tied to this fragment so they can reach its component.
    return layoutInflater.cloneInContext(new ComponentContextWrapper(layoutInflater, this));
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }
}
