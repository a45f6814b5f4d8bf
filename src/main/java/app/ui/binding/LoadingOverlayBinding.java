/*
 * Exposes the views of the loading_overlay layout as two typed fields, a Lottie animation view and
 * a message TextView. Instances come from inflate, which builds a new tree, or from bind, which
 * wraps an inflated one. Overloads without a component argument supply
 * DataBindingUtil.getDefaultComponent() and pass the call to a deprecated overload, which calls
 * into ViewDataBinding with the loading_overlay layout id.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.beltara.unicomer.unipay.core.R;

public abstract class LoadingOverlayBinding extends ViewDataBinding {
  @NonNull
  public final LottieAnimationView loadingAnimation;

  @NonNull
  public final TextView messageView;

  /**
   * A subclass must pass the animation view first and the message view second.
   */
  public LoadingOverlayBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LottieAnimationView loadingAnimation, TextView messageView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.loadingAnimation = loadingAnimation;
    this.messageView = messageView;
  }

  @NonNull
  public static LoadingOverlayBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates to the two-argument overload, which inflates with no parent and without attaching.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LoadingOverlayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot has an effect only when root is non-null.
    return ViewDataBinding.inflateInternal(inflater, R.layout.loading_overlay, root, attachToRoot, component);
  }

  @NonNull
  public static LoadingOverlayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LoadingOverlayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Because the parent is null, the returned root must be added to a hierarchy by the caller.
    return ViewDataBinding.inflateInternal(inflater, R.layout.loading_overlay, null, false, component);
  }

  public static LoadingOverlayBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LoadingOverlayBinding bind(@NonNull View view, @Nullable Object component) {
    return (LoadingOverlayBinding)ViewDataBinding.bind(component, view, R.layout.loading_overlay);
  }
}
