/*
 * Declares the splash layout's binding type and the static entry points that create one, either by
 * inflating the layout or by wrapping an already inflated root. Every overload ends in
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with this layout's id, and the object
 * returned is whatever binding the data-binding mapper builds for that id.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.beltara.unicomer.unipay.welcome.R;

/**
 * Binding of the fragment_fake_splash_screen layout. The splash shows its root only, so there are
 * no view fields.
 */
public abstract class FakeSplashScreenBinding extends ViewDataBinding {

  public FakeSplashScreenBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static FakeSplashScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component set through DataBindingUtil.setDefaultComponent, which is null
    // when none was set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FakeSplashScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The generic result is cast to this type on return, so a binding of another type fails here
    // with ClassCastException.
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_fake_splash_screen, root, attachToRoot, component);
  }

  @NonNull
  public static FakeSplashScreenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FakeSplashScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and attachToRoot false, so the root is inflated detached and without a
    // parent's layout params.
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_fake_splash_screen, null, false, component);
  }

  public static FakeSplashScreenBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FakeSplashScreenBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated fragment_fake_splash_screen layout.
    return (FakeSplashScreenBinding)ViewDataBinding.bind(component, view, R.layout.fragment_fake_splash_screen);
  }
}
