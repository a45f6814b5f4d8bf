/*
 * Binds the composeContent layout and exposes its one ComposeView. Every inflate overload ends in
 * ViewDataBinding.inflateInternal with that layout id, using DataBindingUtil's default component
 * when the caller gives none, while bind wraps a view already inflated from the same layout.
 * ComposeContentBindingImpl fills in the ComposeView from the mapped view tree.
 */
package databinding.stepper;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.compose.ui.platform.ComposeView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.beltara.unicomer.unipay.credit.CreditResources;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public abstract class ComposeContentBinding extends ViewDataBinding {
  @NonNull
  public final ComposeView composeView;

  /**
   * _localFieldCount tells ViewDataBinding how many observable fields to track;
   * ComposeContentBindingImpl passes 0 because the layout observes nothing.
   */
  public ComposeContentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ComposeView composeView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.composeView = composeView;
  }

  @NonNull
  public static ComposeContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ComposeContentBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the four-argument overload with a null root and attachToRoot false, so the view
    // comes back unattached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ComposeContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ComposeContentBinding>inflateInternal(inflater, CreditResources.LayoutIds.composeContent, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ComposeContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ComposeContentBinding>inflateInternal(inflater, CreditResources.LayoutIds.composeContent, null, false, component);
  }

  public static ComposeContentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ComposeContentBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast depends on the data-binding mapper creating a ComposeContentBinding for the
    // composeContent layout id.
    return (ComposeContentBinding)bind(component, view, CreditResources.LayoutIds.composeContent);
  }
}
