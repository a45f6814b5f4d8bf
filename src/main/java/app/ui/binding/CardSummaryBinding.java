/*
 * Exposes the views of the card_summary layout as typed fields and gives two ways to get them:
 * inflate builds a new view tree from the layout, and bind wraps a tree that is already inflated.
 * Each overload without a component argument fills in DataBindingUtil.getDefaultComponent() and
 * hands off to a deprecated overload. Only those deprecated overloads call into ViewDataBinding,
 * so they are the only places the layout id is used. The constructor just stores the views it is
 * handed, and a subclass must find them in the tree.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.beltara.unicomer.unipay.core.R;

public abstract class CardSummaryBinding extends ViewDataBinding {
  @NonNull
  public final ImageView chevronIcon;

  @NonNull
  public final TextView labelView;

  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final TextView subtitleView;

  @NonNull
  public final TextView valueView;

  /**
   * The parameter order (root layout, label, value, subtitle, chevron) differs from the field
   * order. A subclass must pass the views in exactly this order, or the fields hold the wrong
   * views.
   */
  public CardSummaryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout rootLayout, TextView labelView, TextView valueView, TextView subtitleView,
      ImageView chevronIcon) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
    this.labelView = labelView;
    this.valueView = valueView;
    this.subtitleView = subtitleView;
    this.chevronIcon = chevronIcon;
  }

  @NonNull
  public static CardSummaryBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates to the two-argument overload, so the new tree has no parent and is not attached
    // anywhere.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CardSummaryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot only matters when root is non-null; with a null root the inflated tree stands
    // alone.
    return ViewDataBinding.inflateInternal(inflater, R.layout.card_summary, root, attachToRoot, component);
  }

  @NonNull
  public static CardSummaryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CardSummaryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.card_summary, null, false, component);
  }

  public static CardSummaryBinding bind(@NonNull View view) {
    // The instance returned is whatever ViewDataBinding.bind resolves for this layout id, cast to
    // this type.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CardSummaryBinding bind(@NonNull View view, @Nullable Object component) {
    return (CardSummaryBinding)ViewDataBinding.bind(component, view, R.layout.card_summary);
  }
}
