/*
 * Exposes the views of the form_input layout as typed fields: a text input with its layout, title,
 * hint and error text, a button row with an action text and close icon, a divider, a Lottie
 * loading animation and two ComposeView slots. Instances come from inflate, which builds a new
 * tree, or from bind, which wraps an inflated one. Each overload without a component argument
 * fills in DataBindingUtil.getDefaultComponent() and passes the call to a deprecated overload,
 * which calls into ViewDataBinding with the form_input layout id.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.compose.ui.platform.ComposeView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.beltara.unicomer.unipay.core.R;

public abstract class FormInputBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView actionText;

  @NonNull
  public final LinearLayout buttonRow;

  @NonNull
  public final ImageView closeIcon;

  @NonNull
  public final View divider;

  @NonNull
  public final TextView errorText;

  @NonNull
  public final TextView hintText;

  @NonNull
  public final TextInputEditText inputField;

  @NonNull
  public final TextInputLayout inputLayout;

  @NonNull
  public final LottieAnimationView loadingAnimation;

  @NonNull
  public final ComposeView leadingCompose;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final ComposeView trailingCompose;

  /**
   * The constructor takes its twelve views in a fixed order that differs from the field order.
   * loadingAnimation comes first and inputLayout last, and a subclass must match this order
   * exactly, because several parameters share a type and a wrong order would still compile.
   */
  public FormInputBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LottieAnimationView loadingAnimation, TextView titleText, AppCompatTextView actionText,
      LinearLayout buttonRow, ImageView closeIcon, ComposeView leadingCompose,
      ComposeView trailingCompose, TextView hintText, View divider, TextView errorText,
      TextInputEditText inputField, TextInputLayout inputLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.loadingAnimation = loadingAnimation;
    this.titleText = titleText;
    this.actionText = actionText;
    this.buttonRow = buttonRow;
    this.closeIcon = closeIcon;
    this.leadingCompose = leadingCompose;
    this.trailingCompose = trailingCompose;
    this.hintText = hintText;
    this.divider = divider;
    this.errorText = errorText;
    this.inputField = inputField;
    this.inputLayout = inputLayout;
  }

  @NonNull
  public static FormInputBinding inflate(@NonNull LayoutInflater inflater) {
    // Goes through the two-argument overload, so the result has no parent and is not attached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FormInputBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The inflated layout is form_input, whatever the caller's ViewGroup is.
    return ViewDataBinding.inflateInternal(inflater, R.layout.form_input, root, attachToRoot, component);
  }

  @NonNull
  public static FormInputBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FormInputBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the caller is responsible for adding the returned
    // root to a view hierarchy.
    return ViewDataBinding.inflateInternal(inflater, R.layout.form_input, null, false, component);
  }

  public static FormInputBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FormInputBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the binding resolved for this view belongs to the form_input layout.
    return (FormInputBinding)ViewDataBinding.bind(component, view, R.layout.form_input);
  }
}
