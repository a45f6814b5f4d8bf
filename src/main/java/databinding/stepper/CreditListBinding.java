/*
 * Binds the creditList layout, which holds a RecyclerView, an empty-state TextView and two
 * ComposeViews named header and footer. The inflate overloads route through
 * ViewDataBinding.inflateInternal with the creditList layout id, filling in DataBindingUtil's
 * default component when absent, and bind wraps an already inflated view of that layout.
 * CreditListBindingImpl resolves the four views from the mapped tree and passes them to the
 * constructor.
 */
package databinding.stepper;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.compose.ui.platform.ComposeView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.beltara.unicomer.unipay.credit.CreditResources;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public abstract class CreditListBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final ComposeView footerCompose;

  @NonNull
  public final TextView emptyText;

  @NonNull
  public final ComposeView headerCompose;

  /**
   * Parameters arrive as recycler, footer, empty text, header, which is not the field order;
   * CreditListBindingImpl passes bindings slots 1, 4, 2 and 3 in that sequence, so reordering here
   * must be mirrored there.
   */
  public CreditListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerView, ComposeView footerCompose, TextView emptyText,
      ComposeView headerCompose) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.footerCompose = footerCompose;
    this.emptyText = emptyText;
    this.headerCompose = headerCompose;
  }

  @NonNull
  public static CreditListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static CreditListBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and without attaching, through the two-argument overload that
    // takes a component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CreditListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CreditListBinding>inflateInternal(inflater, CreditResources.LayoutIds.creditList, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static CreditListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<CreditListBinding>inflateInternal(inflater, CreditResources.LayoutIds.creditList, null, false, component);
  }

  public static CreditListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CreditListBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the mapper building a CreditListBinding for the creditList layout id.
    return (CreditListBinding)bind(component, view, CreditResources.LayoutIds.creditList);
  }
}
