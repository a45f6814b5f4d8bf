/*
 * Declares the abstract binding for the receipt fragment layout. It holds final references to its
 * layouts, two Compose hosts, a pattern view, a receipt component and five bindings for nested
 * layouts, all supplied by the concrete subclass's constructor. It declares no bindable variables,
 * so calling code fills the screen through these references directly. The static inflate and bind
 * factories route through ViewDataBinding with R.LayoutIds.RECEIPT_FRAGMENT and cast the result to
 * this type.
 */
package app.payment.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.beltara.unicomer.unipay.core.ui.ImagePattern;
import com.beltara.unicomer.unipay.core.ui.components.collaborators.ReceiptComponent;
import com.beltara.unicomer.unipay.payment.R;

import annotation.NonNull;
import annotation.Nullable;

public abstract class ReceiptFragmentBinding extends ViewDataBinding {

  @NonNull
  public final ComposeView composeTop;

  @NonNull
  public final ComposeView composeBottom;

  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final ConstraintLayout footerLayout;

  /**
   * Each nested binding exposes its own layout's views. The subclass creates each one from the
   * view it found for that layout.
   */
  @NonNull
  public final PaymentSummaryBinding headerBinding;

  @NonNull
  public final PaymentItemBinding summaryBinding;

  @NonNull
  public final ImagePattern pattern;

  @NonNull
  public final PaymentRowBinding rowBinding;

  @NonNull
  public final InstallmentSummaryBinding footerBinding;

  @NonNull
  public final ConstraintLayout receiptLayout;

  @NonNull
  public final InstallmentItemBinding itemBinding;

  @NonNull
  public final ReceiptComponent receipt;

  /**
   * The subclass passes 0 for _localFieldCount because nothing observable is bound in this layout.
   */
  public ReceiptFragmentBinding(Object _bindingComponent,
      View _root, int _localFieldCount,
      ComposeView composeTop, ComposeView composeBottom, ConstraintLayout contentLayout,
      ConstraintLayout footerLayout, PaymentSummaryBinding headerBinding,
      PaymentItemBinding summaryBinding, ImagePattern pattern, PaymentRowBinding rowBinding,
      InstallmentSummaryBinding footerBinding, ConstraintLayout receiptLayout,
      InstallmentItemBinding itemBinding, ReceiptComponent receipt) {
    super(_bindingComponent, _root, _localFieldCount);
    this.composeTop = composeTop;
    this.composeBottom = composeBottom;
    this.contentLayout = contentLayout;
    this.footerLayout = footerLayout;
    this.headerBinding = headerBinding;
    this.summaryBinding = summaryBinding;
    this.pattern = pattern;
    this.rowBinding = rowBinding;
    this.footerBinding = footerBinding;
    this.receiptLayout = receiptLayout;
    this.itemBinding = itemBinding;
    this.receipt = receipt;
  }

  /**
   * Delegates with the default component to the deprecated overload, which takes an explicit
   * DataBindingComponent. With attachToRoot false the view stays unattached, while root still
   * supplies layout params.
   */
  @NonNull
  public static ReceiptFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ReceiptFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ReceiptFragmentBinding) ViewDataBinding.inflateInternal(inflater, R.LayoutIds.RECEIPT_FRAGMENT, root, attachToRoot, component);
  }

  /**
   * root is null here, so the inflated view has no parent and no parent-derived layout params.
   */
  @NonNull
  public static ReceiptFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ReceiptFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (ReceiptFragmentBinding) ViewDataBinding.inflateInternal(inflater, R.LayoutIds.RECEIPT_FRAGMENT, null, false, component);
  }

  /**
   * Wraps a view already inflated from this layout rather than inflating a new one.
   */
  public static ReceiptFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ReceiptFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    return (ReceiptFragmentBinding)ViewDataBinding.bind(component, view, R.LayoutIds.RECEIPT_FRAGMENT);
  }
}
