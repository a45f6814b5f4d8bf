/*
 * Finds the payment_summary views in an inflated tree and passes them to PaymentSummaryBinding. It
 * keeps the LinearLayout root and a dirty flag for itself. mapBindings fills a six-slot array from
 * sViewsWithIds, with slot 0 as the root. The layout binds no variables, so executeBindings only
 * clears the flag that invalidateAll sets and requestRebind schedules.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.compose.ui.platform.ComposeView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.beltara.unicomer.unipay.core.R;

public class PaymentSummaryBindingImpl extends PaymentSummaryBinding {
  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  public static final SparseIntArray sViewsWithIds;

  @NonNull
  public final LinearLayout summaryContainer;

  public long dirtyFlags;

  static {
    sIncludes = null;
    // These ids take slots 1 to 5 because slot 0 is the root. That is why the array size passed to
    // mapBindings is 6.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.summary_icon, 1);
    sViewsWithIds.put(R.id.primary_text, 2);
    sViewsWithIds.put(R.id.label_text, 3);
    sViewsWithIds.put(R.id.header_compose, 4);
    sViewsWithIds.put(R.id.footer_compose, 5);
  }

  public PaymentSummaryBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }

  public PaymentSummaryBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Casts follow parameter order. Slot 3 (label_text) becomes amountView, slot 5 footerCompose,
    // slot 1 (summary_icon) iconView, slot 4 headerCompose and slot 2 (primary_text) titleView.
    super(bindingComponent, root, 0, (TextView) bindings[3], (ComposeView) bindings[5], (ImageView) bindings[1], (ComposeView) bindings[4], (TextView) bindings[2]);
    this.dirtyFlags = -1L;
    this.summaryContainer = (LinearLayout) bindings[0];
    // Clears the root's own tag before setRootTag stores this binding on the root under a separate
    // key.
    this.summaryContainer.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      this.dirtyFlags = 1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if(this.dirtyFlags != 0L) {
        return true;
      }
      return false;
    }
  }

  @Override
  public boolean setVariable(int localFieldId, @Nullable Object object) {
    return true;
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
      this.dirtyFlags = 0L;
    }
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }
}
