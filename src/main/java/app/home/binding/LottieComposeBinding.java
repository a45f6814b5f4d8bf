/*
 * Exposes a LottieAnimationView, a ComposeView and two TextViews from the
 * R.layout.dialog_credit_approved layout as final fields set once by the constructor. Static
 * methods either attach to an existing inflated view through ViewDataBinding.bind or inflate the
 * layout through inflateInternal, and cast the result; the variants without a component pass
 * DataBindingUtil.getDefaultComponent() into the variants that take one. LottieComposeBindingImpl
 * is the subclass that locates the views.
 */
package app.home.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.compose.ui.platform.ComposeView;

import com.airbnb.lottie.LottieAnimationView;

public abstract class LottieComposeBinding extends androidx.databinding.ViewDataBinding {

  @androidx.annotation.NonNull public final LottieAnimationView lottieView;
  @androidx.annotation.NonNull public final ComposeView composeView;
  @androidx.annotation.NonNull public final TextView titleText;
  @androidx.annotation.NonNull public final TextView subtitleText;

  /**
   * A subclass passes views it found in the hierarchy; LottieComposeBindingImpl gives
   * localFieldCount 0 since it observes nothing.
   */
  public LottieComposeBinding(Object bindingComponent, View root, int localFieldCount, LottieAnimationView lottieView, ComposeView composeView,
      TextView titleText, TextView subtitleText) {
    super(bindingComponent, root, localFieldCount);
    this.lottieView = lottieView;
    this.composeView = composeView;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
  }

  public static LottieComposeBinding bind(@androidx.annotation.NonNull View view) {
    return bindComponent(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LottieComposeBinding bindComponent(@androidx.annotation.NonNull View view,
      @androidx.annotation.Nullable Object component) {
    // Throws ClassCastException when the view's binding is some other class.
    return (LottieComposeBinding) androidx.databinding.ViewDataBinding.bind(component, view, com.beltara.unicomer.unipay.home.R.layout.dialog_credit_approved);
  }

  @androidx.annotation.NonNull
  public static LottieComposeBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
    return inflateComponent(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @androidx.annotation.NonNull
  public static LottieComposeBinding inflateAttached(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup container, boolean attachToParent) {
    return inflateAttachedComponent(inflater, container, attachToParent, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @androidx.annotation.NonNull
  public static LottieComposeBinding inflateAttachedComponent(
      @androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup container, boolean attachToParent,
      @androidx.annotation.Nullable Object component) {
    // With attachToParent true the inflated root becomes a child of container; if container is
    // null, nothing is attached.
    return (LottieComposeBinding) androidx.databinding.ViewDataBinding.inflateInternal(inflater, com.beltara.unicomer.unipay.home.R.layout.dialog_credit_approved, container, attachToParent, component);
  }

  @Deprecated
  @androidx.annotation.NonNull
  public static LottieComposeBinding inflateComponent(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable Object component) {
    // Always detached: container is null and attachToParent is false.
    return (LottieComposeBinding) androidx.databinding.ViewDataBinding.inflateInternal(inflater, com.beltara.unicomer.unipay.home.R.layout.dialog_credit_approved, null, false, component);
  }
}
