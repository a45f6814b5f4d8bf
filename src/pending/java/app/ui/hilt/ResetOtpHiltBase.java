package app.ui.hilt;

import Gi.f_2;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.databinding.N_2;
import androidx.lifecycle.ViewModelProvider;

import app.ui.base.BaseFragment;

import com.beltara.unicomer.unipay.home.login.view.ResetOtpFragment;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

import n.L_2;
import n.i_2;

/**
 * Base for ResetOtpFragment. It injects once on first attach and routes getContext and inflated
 * layouts through a wrapper tied to this fragment.
 */
public abstract class ResetOtpHiltBase<T extends N_2> extends BaseFragment<T> implements Gi.d_2 {

  public ContextWrapper contextWrapper;

  public boolean contextInjected;

  public volatile xi.g_2 componentManager;

  public final Object componentLock = new Object();

  public boolean injectedFlag = false;

  public ResetOtpHiltBase() {}

  @Override
  public final xi.g_2 G() {
    // Double-checked locking on a volatile field: the manager is created only once, even when
    // several threads call G() together.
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
   * Creates the component manager for this fragment.
   */
  public xi.g_2 createComponentManager() {
    return new xi.g_2(this);
  }

  @L_2
  @i_2
  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper wrapper = contextWrapper;
    // A repeat attach is accepted only when the existing wrapper leads back to this same activity.
    f_2.d(
        wrapper == null || xi.g_2.d(wrapper) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    ensureContextWrapper();
    injectFragmentOnce();
  }

  private void ensureContextWrapper() {
    if (contextWrapper == null) {
      contextWrapper =
          new xi.l_2.a_2(super.getContext(), this);
      contextInjected = si.a_2.a(super.getContext());
    }
  }

  @Override
  public Context getContext() {
    // Returns null before attach unless contextInjected was set; otherwise it always returns the
    // wrapper.
    if (super.getContext() == null && !contextInjected) {
      return null;
    }

    ensureContextWrapper();
    return contextWrapper;
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getFragmentFactory(
        this, super.getDefaultViewModelProviderFactory());
  }

  @i_2
  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    ensureContextWrapper();
    injectFragmentOnce();
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    return inflater.cloneInContext(new xi.l_2.a_2(inflater, this));
  }

  @Override
  public final Object u() {
    return G().u();
  }

  public void injectFragmentOnce() {
    // The flag is set before injecting, so the two onAttach overloads never inject twice. A failed
    // injection is not retried, and the cast requires a ResetOtpFragment.
    if (!injectedFlag) {
      injectedFlag = true;
      ((ResetOtpFragmentInjector) u())
          .injectResetOtpFragment((ResetOtpFragment) this);
    }
  }

}
