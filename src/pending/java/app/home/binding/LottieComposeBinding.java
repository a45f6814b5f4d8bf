package app.home.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.compose.ui.platform.ComposeView;

import com.airbnb.lottie.LottieAnimationView;

/**
 * Base binding for the lottieCompose layout. The four view fields are final and set once by the
 * subclass constructor from the mapped view array.
 */
public abstract class LottieComposeBinding extends androidx.databinding.ViewDataBinding {

  @annotation.NonNull public final LottieAnimationView lottieView;
  @annotation.NonNull public final ComposeView composeView;
  @annotation.NonNull public final TextView titleText;
  @annotation.NonNull public final TextView subtitleText;

  public LottieComposeBinding(Object bindingComponent, View root, int localFieldCount, LottieAnimationView lottieView, ComposeView composeView,
      TextView titleText, TextView subtitleText) {
    super(bindingComponent, root, localFieldCount);
    this.lottieView = lottieView;
    this.composeView = composeView;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
  }

  public static LottieComposeBinding bind(@annotation.NonNull View view) {
    // Same as bindComponent, using the default component. The view must be the root of an inflated
    // lottieCompose layout.
    return bindComponent(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LottieComposeBinding bindComponent(@annotation.NonNull View view,
      @annotation.Nullable Object component) {
    // The cast only holds if this layout id maps to a subclass of this type.
    return (LottieComposeBinding) androidx.databinding.ViewDataBinding.bind(component, view, com.beltara.unicomer.unipay.home.HomeIds.Layout.lottieCompose);
  }

  @annotation.NonNull
  public static LottieComposeBinding inflate(@annotation.NonNull LayoutInflater inflater) {
    return inflateComponent(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @annotation.NonNull
  public static LottieComposeBinding inflateAttached(@annotation.NonNull LayoutInflater inflater,
      @annotation.Nullable ViewGroup container, boolean attachToParent) {
    // attachToParent true adds the new root to container at once; false only uses container for
    // layout params.
    return inflateAttachedComponent(inflater, container, attachToParent, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @annotation.NonNull
  public static LottieComposeBinding inflateAttachedComponent(
      @annotation.NonNull LayoutInflater inflater, @annotation.Nullable ViewGroup container, boolean attachToParent,
      @annotation.Nullable Object component) {
    return (LottieComposeBinding) androidx.databinding.ViewDataBinding.inflateInternal(inflater, com.beltara.unicomer.unipay.home.HomeIds.Layout.lottieCompose, container, attachToParent, component);
  }

  @Deprecated
  @annotation.NonNull
  public static LottieComposeBinding inflateComponent(@annotation.NonNull LayoutInflater inflater,
      @annotation.Nullable Object component) {
    // With no parent and attachToParent false, the new root stays detached and its XML layout
    // params are not applied.
    return (LottieComposeBinding) androidx.databinding.ViewDataBinding.inflateInternal(inflater, com.beltara.unicomer.unipay.home.HomeIds.Layout.lottieCompose, null, false, component);
  }
}
