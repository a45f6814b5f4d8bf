/*
 * Declares the abstract binding for the security bottom dialog layout. It holds final references
 * to two guidelines, a PinView, five text views and a Compose host, plus two bindable variables: a
 * DialogSecurityBottomViewModel and a DialogHandler. The constructor only stores the views passed
 * in by a concrete subclass. The static inflate and bind factories route through ViewDataBinding
 * with R.LayoutIds.SECURITY_BOTTOM_DIALOG and cast the result. Variables change only through the
 * abstract setters, so the subclass decides how updates reach the views.
 */
package app.payment.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.chaos.view.PinView;
import com.beltara.unicomer.unipay.payment.R;
import com.beltara.unicomer.unipay.payment.otp.validate.DialogSecurityBottomViewModel;

import otpvalidate.DialogHandler;

import annotation.NonNull;
import annotation.Nullable;

public abstract class SecurityBottomDialogBinding extends ViewDataBinding {

  /**
   * This field and the listener are public and can be assigned directly, but only the setters
   * below let the subclass learn of a change; writing a field alone schedules nothing.
   */
  @androidx.databinding.Bindable
  public DialogSecurityBottomViewModel viewModel;
  // variables
  @androidx.databinding.Bindable
  public DialogHandler listener;

  @NonNull
  public final Guideline topGuideline;

  @NonNull
  public final Guideline bottomGuideline;

  @NonNull
  public final PinView pinView;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView messageText;

  @NonNull
  public final TextView firstText;

  @NonNull
  public final TextView secondText;

  @NonNull
  public final TextView thirdText;

  @NonNull
  public final ComposeView composeView;

  /**
   * Views are stored by position. Several parameters share the TextView type, so passing them in
   * the wrong order still compiles but wires the wrong views.
   */
  public SecurityBottomDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Guideline topGuideline, Guideline bottomGuideline, PinView pinView, TextView titleText,
      TextView messageText, TextView firstText, TextView secondText, TextView thirdText,
      ComposeView composeView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.topGuideline = topGuideline;
    this.bottomGuideline = bottomGuideline;
    this.pinView = pinView;
    this.titleText = titleText;
    this.messageText = messageText;
    this.firstText = firstText;
    this.secondText = secondText;
    this.thirdText = thirdText;
    this.composeView = composeView;
  }

  /**
   * Uses the default DataBindingComponent and delegates to the deprecated overload, which uses the
   * same layout id.
   */
  @NonNull
  public static SecurityBottomDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SecurityBottomDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (SecurityBottomDialogBinding) ViewDataBinding.inflateInternal(inflater, R.LayoutIds.SECURITY_BOTTOM_DIALOG, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the view is returned detached and without parent layout params.
   */
  @NonNull
  public static SecurityBottomDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SecurityBottomDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (SecurityBottomDialogBinding) ViewDataBinding.inflateInternal(inflater, R.LayoutIds.SECURITY_BOTTOM_DIALOG, null, false, component);
  }

  /**
   * Wraps a view already inflated from this layout instead of creating a new one.
   */
  public static SecurityBottomDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SecurityBottomDialogBinding bind(@NonNull View view, @Nullable Object component) {
    return (SecurityBottomDialogBinding)ViewDataBinding.bind(component, view, R.LayoutIds.SECURITY_BOTTOM_DIALOG);
  }

  /**
   * Returns null until a view model has been assigned.
   */
  @Nullable
  public DialogSecurityBottomViewModel getViewModel() {
    return viewModel;
  }

  @Nullable
  public DialogHandler getListener() {
    return listener;
  }

  /**
   * Both setters are abstract, so each concrete binding handles the change itself, for example by
   * setting a dirty bit and requesting a rebind as the OTP channel binding does.
   */
  public abstract void setViewModel(@Nullable DialogSecurityBottomViewModel viewModel);
  public abstract void setListener(@Nullable DialogHandler listener);
}
