/*
 * Exposes the views of the payment_summary layout as typed fields: an icon, title and amount text,
 * and header and footer ComposeView slots. Instances come from inflate, which builds a new tree,
 * or from bind, which wraps an existing one. Overloads without a component argument fill in
 * DataBindingUtil.getDefaultComponent() and pass the call to a deprecated overload, which does the
 * inflate or bind against the payment_summary layout id.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.compose.ui.platform.ComposeView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.beltara.unicomer.unipay.core.R;

public abstract class PaymentSummaryBinding extends ViewDataBinding {
  @NonNull
  public final TextView amountView;

  @NonNull
  public final ComposeView footerCompose;

  @NonNull
  public final ComposeView headerCompose;

  @NonNull
  public final ImageView iconView;

  @NonNull
  public final TextView titleView;

  /**
   * The parameter order is amount, footer, icon, header, title, which is not the field order. Both
   * ComposeViews and both TextViews share a type, so a subclass that swaps them still compiles but
   * fills the wrong fields.
   */
  public PaymentSummaryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView amountView, ComposeView footerCompose, ImageView iconView,
      ComposeView headerCompose, TextView titleView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.amountView = amountView;
    this.footerCompose = footerCompose;
    this.headerCompose = headerCompose;
    this.iconView = iconView;
    this.titleView = titleView;
  }

  @NonNull
  public static PaymentSummaryBinding inflate(@NonNull LayoutInflater inflater) {
    // The tree is inflated with no parent and is not attached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PaymentSummaryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout inflated is always payment_summary, whatever parent is supplied.
    return ViewDataBinding.inflateInternal(inflater, R.layout.payment_summary, root, attachToRoot, component);
  }

  @NonNull
  public static PaymentSummaryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PaymentSummaryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.payment_summary, null, false, component);
  }

  public static PaymentSummaryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PaymentSummaryBinding bind(@NonNull View view, @Nullable Object component) {
    return (PaymentSummaryBinding)ViewDataBinding.bind(component, view, R.layout.payment_summary);
  }
}
