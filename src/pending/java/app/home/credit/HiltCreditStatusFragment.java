package app.home.credit;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import app.ui.base.BaseFragment;

import com.beltara.unicomer.unipay.home.home.HomeCreditStatusFragment;

import n.i_2;

/**
 * Base for HomeCreditStatusFragment. Both onAttach overloads wrap the context and inject, and
 * guards make repeat calls no-ops.
 */
public abstract class HiltCreditStatusFragment<T extends androidx.databinding.N_2> extends BaseFragment<T> implements Gi.d_2 {
  public ContextWrapper componentContext;

  public boolean componentContextInjected;

  public volatile xi.g_2 componentManager;

  public final Object componentLock = new Object();

  public boolean injected = false;

  private void initializeComponentContext() {
    if (componentContext == null) {
      componentContext = new xi.l_2.a_2(super.getContext(), this);
      componentContextInjected = si.a_2.a(super.getContext());
    }
}

  @Override
  public final xi.g_2 G() {
    // Double-checked locking. volatile makes the unlocked read see a complete manager, and the
    // lock prevents two from being created.
    if (componentManager == null) {
      synchronized(componentLock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  public xi.g_2 createComponentManager() {
    return new xi.g_2(this);
  }

  @Override
  @i_2
  public void onAttach(Context context) {
    super.onAttach(context);
    initializeComponentContext();
    inject();
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    return inflater.cloneInContext(new xi.l_2.a_2(inflater, this));
  }

  @Override
  public Context getContext() {
    // Without a host context this returns null, unless componentContextInjected was true at
    // wrapping; then the old wrapper is kept.
    if (super.getContext() == null && !componentContextInjected) {
      return null;
    }
    initializeComponentContext();
    return componentContext;
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return dagger.hilt.android.internal.lifecycle.a_2.b(this, super.getDefaultViewModelProviderFactory());
  }

  @Override
  public final Object u() {
    return G().u();
  }

  @Override
  @n.L_2
  @i_2
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper wrapper = componentContext;
    // After a first attach, a different activity fails this check, with the message passed to
    // Gi.f_2.d.
    Gi.f_2.d(
        wrapper == null || xi.g_2.d(wrapper) == activity,
        "onAttach called multiple times with different Context! "
        + "Hilt Fragments should not be retained.");
    initializeComponentContext();
    inject();
  }

  public void inject() {
    if (!injected) {
      injected = true;
      // No members are injected; only the component and fragment types are checked.
      HomeCreditStatusFragmentComponent component = (HomeCreditStatusFragmentComponent) u();
      HomeCreditStatusFragment fragment = (HomeCreditStatusFragment) this;
      // getClass() throws NullPointerException if u() returned null.
      component.getClass();
    }
  }
}
