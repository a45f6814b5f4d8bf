/*
 * Binds the composeHeader layout and exposes its single ComposeView. The inflate overloads all
 * reach ViewDataBinding.inflateInternal with the composeHeader layout id, using DataBindingUtil's
 * default component when none is passed, and bind attaches to a view already inflated from that
 * layout. ComposeHeaderBindingImpl supplies the ComposeView after mapping the view tree.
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

public abstract class ComposeHeaderBinding extends ViewDataBinding {
  @NonNull
  public final ComposeView composeView;

  /**
   * The field count goes straight to ViewDataBinding; ComposeHeaderBindingImpl passes 0, as
   * nothing in this layout is observed.
   */
  public ComposeHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ComposeView composeView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.composeView = composeView;
  }

  @NonNull
  public static ComposeHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout parameters and the returned view is not
    // added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ComposeHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ComposeHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ComposeHeaderBinding>inflateInternal(inflater, CreditResources.LayoutIds.composeHeader, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ComposeHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ComposeHeaderBinding>inflateInternal(inflater, CreditResources.LayoutIds.composeHeader, null, false, component);
  }

  public static ComposeHeaderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ComposeHeaderBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the mapper resolves the composeHeader layout id to a
    // ComposeHeaderBinding.
    return (ComposeHeaderBinding)bind(component, view, CreditResources.LayoutIds.composeHeader);
  }
}
