/*
 * Finds the receipt_header views in an inflated tree and passes them to ReceiptHeaderBinding. It
 * keeps the ConstraintLayout root and a dirty flag for itself. mapBindings fills a five-slot array
 * from sViewsWithIds, with slot 0 as the root. No variables are bound, so executeBindings only
 * resets the flag that invalidateAll raises.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.beltara.unicomer.unipay.core.R;

public class ReceiptHeaderBindingImpl extends ReceiptHeaderBinding {
  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  public static final SparseIntArray sViewsWithIds;

  @NonNull
  public final ConstraintLayout rootLayout;

  public long dirtyFlags;

  static {
    sIncludes = null;
    // These ids use slots 1 to 4 because slot 0 holds the root, which matches the size 5 given to
    // mapBindings.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.receipt_subtitle, 1);
    sViewsWithIds.put(R.id.receipt_title, 2);
    sViewsWithIds.put(R.id.receipt_compose, 3);
    sViewsWithIds.put(R.id.caption_text, 4);
  }

  public ReceiptHeaderBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }

  public ReceiptHeaderBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slot 3 (receipt_compose) becomes headerCompose, slot 2 (receipt_title) titleView, slot 1
    // (receipt_subtitle) subtitleView and slot 4 (caption_text) captionView.
    super(bindingComponent, root, 0, (ComposeView) bindings[3], (TextView) bindings[2], (TextView) bindings[1], (TextView) bindings[4]);
    this.dirtyFlags = -1L;
    this.rootLayout = (ConstraintLayout) bindings[0];
    // Clears the root's own tag, then setRootTag attaches this binding to the root view.
    this.rootLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Marks the binding dirty so that hasPendingBindings returns true until executeBindings
      // runs.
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
