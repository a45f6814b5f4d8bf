/*
 * Declares the view handles and bindable view model for the R.layout.reset_pin_dialog layout,
 * which holds a PIN text field inside a TextInputLayout together with title, subtitle, form and
 * Compose views. Static methods bind an existing view or inflate the layout through
 * ViewDataBinding and cast the result, with the no-component variants supplying
 * DataBindingUtil.getDefaultComponent(). The view model sits in a plain field that getViewModel
 * reads; the subclass's setViewModel writes it and schedules the rebind that pushes its state into
 * the views.
 */
package app.home.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.compose.ui.platform.ComposeView;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import login.viewmodel.ResetPinDialogViewModel;

public abstract class ResetPinDialogBinding extends androidx.databinding.ViewDataBinding {

  @androidx.annotation.NonNull public final ComposeView composeView;
  @androidx.annotation.NonNull public final TextView titleText;
  @androidx.annotation.NonNull public final LinearLayout formLayout;
  @androidx.annotation.NonNull public final TextView subtitleText;
  @androidx.annotation.NonNull public final TextInputEditText pinInput;
  @androidx.annotation.NonNull public final TextInputLayout pinLayout;

  /**
   * Assigned by the subclass's setViewModel, which also marks it dirty and requests a rebind;
   * writing the field directly does neither.
   */
  @androidx.databinding.Bindable
  public ResetPinDialogViewModel viewModel;

  /**
   * localFieldCount comes from the subclass; ResetPinDialogBindingImpl passes 1 for the loading
   * LiveData it observes.
   */
  public ResetPinDialogBinding(Object bindingComponent, View root, int localFieldCount, ComposeView composeView, TextView titleText,
      LinearLayout formLayout, TextView subtitleText, TextInputEditText pinInput, TextInputLayout pinLayout) {
    super(bindingComponent, root, localFieldCount);
    this.composeView = composeView;
    this.titleText = titleText;
    this.formLayout = formLayout;
    this.subtitleText = subtitleText;
    this.pinInput = pinInput;
    this.pinLayout = pinLayout;
  }

  public static ResetPinDialogBinding bind(@androidx.annotation.NonNull View view) {
    return bindComponent(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ResetPinDialogBinding bindComponent(@androidx.annotation.NonNull View view,
      @androidx.annotation.Nullable Object component) {
    // The cast throws ClassCastException if the view's binding belongs to another layout class.
    return (ResetPinDialogBinding) androidx.databinding.ViewDataBinding.bind(component, view, com.beltara.unicomer.unipay.home.R.layout.reset_pin_dialog);
  }

  @androidx.annotation.NonNull
  public static ResetPinDialogBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
    return inflateComponent(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @androidx.annotation.NonNull
  public static ResetPinDialogBinding inflateAttached(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup container, boolean attachToParent) {
    return inflateAttachedComponent(inflater, container, attachToParent, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @androidx.annotation.NonNull
  public static ResetPinDialogBinding inflateAttachedComponent(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup container, boolean attachToParent, @androidx.annotation.Nullable Object component) {
    return (ResetPinDialogBinding) androidx.databinding.ViewDataBinding.inflateInternal(inflater, com.beltara.unicomer.unipay.home.R.layout.reset_pin_dialog, container, attachToParent, component);
  }

  @Deprecated
  @androidx.annotation.NonNull
  public static ResetPinDialogBinding inflateComponent(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable Object component) {
    // Returns a detached root: container is null and attachToParent is false.
    return (ResetPinDialogBinding) androidx.databinding.ViewDataBinding.inflateInternal(inflater, com.beltara.unicomer.unipay.home.R.layout.reset_pin_dialog, null, false, component);
  }

  /**
   * Implemented in ResetPinDialogBindingImpl, which stores the model, sets its dirty bit and
   * requests a rebind.
   */
  public abstract void setViewModel(@androidx.annotation.Nullable ResetPinDialogViewModel viewModel);

  /**
   * Null until a view model has been set.
   */
  @androidx.annotation.Nullable
  public ResetPinDialogViewModel getViewModel() {
    return viewModel;
  }
}
