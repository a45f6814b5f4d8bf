/*
 * Exposes the views of the receipt_header layout as typed fields: a ComposeView header and title,
 * subtitle and caption texts. Instances come from inflate, which builds a new tree, or from bind,
 * which wraps an inflated one. Each overload without a component argument supplies
 * DataBindingUtil.getDefaultComponent() and passes the call to a deprecated overload, which calls
 * into ViewDataBinding with the receipt_header layout id.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.compose.ui.platform.ComposeView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.beltara.unicomer.unipay.core.R;

public abstract class ReceiptHeaderBinding extends ViewDataBinding {
  @NonNull
  public final TextView captionView;

  @NonNull
  public final ComposeView headerCompose;

  @NonNull
  public final TextView subtitleView;

  @NonNull
  public final TextView titleView;

  /**
   * The ComposeView comes first, then title, subtitle and caption. The three TextViews share a
   * type, so a subclass must keep this order itself, because the compiler cannot catch a swap.
   */
  public ReceiptHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ComposeView headerCompose, TextView titleView, TextView subtitleView, TextView captionView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.headerCompose = headerCompose;
    this.titleView = titleView;
    this.subtitleView = subtitleView;
    this.captionView = captionView;
  }

  @NonNull
  public static ReceiptHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates to the two-argument overload, giving a tree with no parent that is not attached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ReceiptHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot is only honoured when root is non-null.
    return ViewDataBinding.inflateInternal(inflater, R.layout.receipt_header, root, attachToRoot, component);
  }

  @NonNull
  public static ReceiptHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ReceiptHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.receipt_header, null, false, component);
  }

  public static ReceiptHeaderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ReceiptHeaderBinding bind(@NonNull View view, @Nullable Object component) {
    return (ReceiptHeaderBinding)ViewDataBinding.bind(component, view, R.layout.receipt_header);
  }
}
