/*
 * Declares the view references and the view model slot for the installment_detail layout, and
 * leaves setViewModel to a subclass that turns the model into text. Every static inflate and bind
 * overload resolves to HomeIds.Layout.installment_detail. The shorter overloads supply
 * DataBindingUtil.getDefaultComponent() and delegate to the longer ones. Callers obtain an
 * instance through these methods, assign a StatusApprovedInstallmentRow with setViewModel, and
 * read it back with getViewModel.
 */
package app.home.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.status.StatusApprovedInstallmentRow;

import com.beltara.unicomer.unipay.home.HomeIds;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public abstract class InstallmentDetailBinding extends ViewDataBinding {
  @NonNull
  public final TextView amountText;

  @NonNull
  public final LinearLayout detailsLayout;

  @NonNull
  public final TextView labelText;

  @NonNull
  public final TextView productTypeText;

  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final TextView stateText;

  @NonNull
  public final TextView purchaseDateText;

  @Bindable
  public StatusApprovedInstallmentRow mViewModel;

  /**
   * Views must be passed by position: root layout, details layout, then amount, product type,
   * state, label and purchase date text, which is not the order the fields are declared in.
   */
  public InstallmentDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout rootLayout, LinearLayout detailsLayout, TextView amountText,
      TextView productTypeText, TextView stateText, TextView labelText, TextView purchaseDateText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
    this.detailsLayout = detailsLayout;
    this.amountText = amountText;
    this.productTypeText = productTypeText;
    this.stateText = stateText;
    this.labelText = labelText;
    this.purchaseDateText = purchaseDateText;
  }

  @Deprecated
  public static InstallmentDetailBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (InstallmentDetailBinding)bind(component, view, HomeIds.Layout.installment_detail);
  }

  @NonNull
  public static InstallmentDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Chains to the two-argument overload, which inflates with no parent and no attachment.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static InstallmentDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static InstallmentDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return (InstallmentDetailBinding)inflateInternal(inflater, HomeIds.Layout.installment_detail, parent, attachToParent, component);
  }

  @Deprecated
  @NonNull
  public static InstallmentDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (InstallmentDetailBinding)inflateInternal(inflater, HomeIds.Layout.installment_detail, null, false, component);
  }

  public static InstallmentDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Nullable
  public StatusApprovedInstallmentRow getViewModel() {
    return mViewModel;
  }

  /**
   * InstallmentDetailBindingImpl implements this by storing the model, setting its dirty bit,
   * notifying observers and requesting a rebind, in that order.
   */
  public abstract void setViewModel(@Nullable StatusApprovedInstallmentRow viewModel);
}
