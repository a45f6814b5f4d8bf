/*
 * Declares the abstract data-binding contract for the OTP channel dialog layout. It holds final
 * references to the layout's views and two bindable variables: a view model and a click callback.
 * Every static inflate and bind factory funnels into ViewDataBinding with
 * R.LayoutIds.OTP_CHANNEL_DIALOG and casts the result, so whatever binding the framework creates
 * for that id must extend this class. Variables change through the abstract setters, which the
 * concrete subclass implements by marking them dirty and requesting a rebind.
 */
package app.payment.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.compose.ui.platform.ComposeView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.beltara.unicomer.unipay.payment.R;
import com.beltara.unicomer.unipay.payment.otp.channel.DialogOtpChannelViewModel;

import otp.channel.di.OtpChannelCallback;

import annotation.NonNull;
import annotation.Nullable;

public abstract class OtpChannelDialogBinding extends ViewDataBinding {

  /**
   * The subclass reads this field and the listener below directly when bindings run. Assign them
   * through setViewModel and setListener rather than writing the fields, because a bare field
   * write schedules no rebind.
   */
  @androidx.databinding.Bindable
  public DialogOtpChannelViewModel viewModel;
  // variables
  @androidx.databinding.Bindable
  public OtpChannelCallback listener;

  @NonNull
  public final ComposeView composeView;

  @NonNull
  public final LinearLayoutCompat optionsGroup;

  @NonNull
  public final RadioButton firstOption;

  @NonNull
  public final RadioButton secondOption;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView messageText;

  @NonNull
  public final TextView primaryText;

  @NonNull
  public final TextView secondaryText;

  /**
   * The generated subclass calls this after locating the views. _localFieldCount tells the base
   * class how many observable slots the subclass registers; this dialog uses 2.
   */
  public OtpChannelDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ComposeView composeView, LinearLayoutCompat optionsGroup, RadioButton firstOption,
      RadioButton secondOption, TextView titleText, TextView messageText, TextView primaryText,
      TextView secondaryText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.composeView = composeView;
    this.optionsGroup = optionsGroup;
    this.firstOption = firstOption;
    this.secondOption = secondOption;
    this.titleText = titleText;
    this.messageText = messageText;
    this.primaryText = primaryText;
    this.secondaryText = secondaryText;
  }

  /**
   * Uses the default DataBindingComponent. When attachToRoot is true the inflated view is added to
   * root; otherwise root only supplies layout params.
   */
  @NonNull
  public static OtpChannelDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static OtpChannelDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (OtpChannelDialogBinding) ViewDataBinding.inflateInternal(inflater, R.LayoutIds.OTP_CHANNEL_DIALOG, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the view comes back detached and without parent-derived layout
   * params.
   */
  @NonNull
  public static OtpChannelDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static OtpChannelDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (OtpChannelDialogBinding) ViewDataBinding.inflateInternal(inflater, R.LayoutIds.OTP_CHANNEL_DIALOG, null, false, component);
  }

  /**
   * Wraps a view already inflated from this layout instead of inflating a new one.
   */
  public static OtpChannelDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static OtpChannelDialogBinding bind(@NonNull View view, @Nullable Object component) {
    return (OtpChannelDialogBinding)ViewDataBinding.bind(component, view, R.LayoutIds.OTP_CHANNEL_DIALOG);
  }

  @Nullable
  public DialogOtpChannelViewModel getViewModel() {
    return viewModel;
  }

  @Nullable
  public OtpChannelCallback getListener() {
    return listener;
  }

  /**
   * The implementation stores the value and sets a dirty bit; the views update on the next binding
   * pass, not during this call.
   */
  public abstract void setViewModel(@Nullable DialogOtpChannelViewModel viewModel);
  public abstract void setListener(@Nullable OtpChannelCallback listener);
}
