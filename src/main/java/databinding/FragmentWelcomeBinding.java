/*
 * Declares the welcome screen's binding type, with three ComposeView fields that a subclass
 * supplies already found, and the static entry points that create one. The inflate overloads
 * inflate fragment_welcome through ViewDataBinding.inflateInternal, and the bind overloads wrap a
 * root inflated earlier. Both paths default to the component from
 * DataBindingUtil.getDefaultComponent().
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.compose.ui.platform.ComposeView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.beltara.unicomer.unipay.welcome.R;

/**
 * Binding of the fragment_welcome layout: the three Compose hosts the welcome screen fills (country
 * dropdown, sign-up button, already-have-an-account button).
 */
public abstract class FragmentWelcomeBinding extends ViewDataBinding {
  @NonNull
  public final ComposeView buttonAlreadyHaveAccount;

  @NonNull
  public final ComposeView buttonSignUp;

  @NonNull
  public final ComposeView countryDropdown;

  /**
   * Takes the three views from the subclass rather than searching, so the argument order decides
   * which field gets which view; WelcomeFragmentBindingImpl passes its mapped slots 3, 2 and 1 in
   * this order.
   */
  public FragmentWelcomeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ComposeView buttonAlreadyHaveAccount, ComposeView buttonSignUp, ComposeView countryDropdown) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonAlreadyHaveAccount = buttonAlreadyHaveAccount;
    this.buttonSignUp = buttonSignUp;
    this.countryDropdown = countryDropdown;
  }

  @NonNull
  public static FragmentWelcomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentWelcomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated layout is added to root; with false, root only supplies
    // layout params. The result is cast to this type on return.
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_welcome, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentWelcomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentWelcomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, detached.
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_welcome, null, false, component);
  }

  public static FragmentWelcomeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentWelcomeBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated fragment_welcome layout.
    return (FragmentWelcomeBinding)ViewDataBinding.bind(component, view, R.layout.fragment_welcome);
  }
}
