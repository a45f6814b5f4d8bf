/*
 * Abstract data-binding holder for the compose_host layout, exposing its ComposeView and separator
 * view as final fields that a concrete subclass fills through the constructor. Every inflate and
 * bind overload without a component argument substitutes DataBindingUtil's default component. All
 * of them end in ViewDataBinding.inflateInternal or bind with R.layout.compose_host, which return
 * the concrete binding registered for that layout.
 */
package app.payment.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.compose.ui.platform.ComposeView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.beltara.unicomer.unipay.payment.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public abstract class ComposeHostBinding extends ViewDataBinding {
  @NonNull
  public final ComposeView hostComposeView;

  @NonNull
  public final View hostSeparator;

  /**
   * _localFieldCount is passed straight to ViewDataBinding, and the two views come from the
   * subclass's mapped bindings array.
   */
  public ComposeHostBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ComposeView hostComposeView, View hostSeparator) {
    super(_bindingComponent, _root, _localFieldCount);
    this.hostComposeView = hostComposeView;
    this.hostSeparator = hostSeparator;
  }

  @NonNull
  public static ComposeHostBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the root gets no layout params from a
    // container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ComposeHostBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ComposeHostBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.compose_host, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ComposeHostBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.compose_host, null, false, component);
  }

  public static ComposeHostBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ComposeHostBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast requires a view inflated from compose_host, because the bind call looks up the
    // binding for that layout id.
    return (ComposeHostBinding)bind(component, view, R.layout.compose_host);
  }
}
