/*
 * Finds the compose_container views in an inflated tree and hands them to ComposeContainerBinding.
 * The only state it tracks is a dirty flag. mapBindings fills a two-slot array: slot 0 holds the
 * root and slot 1 the compose_host view. No variables are bound, so executeBindings only resets
 * the flag, and onFieldChange never reports a change.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.beltara.unicomer.unipay.core.R;

public class ComposeContainerBindingImpl extends ComposeContainerBinding {
  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  public static final SparseIntArray sViewsWithIds;

  public long dirtyFlags;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.compose_host, 1);
  }

  public ComposeContainerBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
  }

  public ComposeContainerBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slot 0 becomes rootLayout, so the layout's root must be a ConstraintLayout or this cast
    // throws ClassCastException.
    super(bindingComponent, root, 0, (ComposeView) bindings[1], (ConstraintLayout) bindings[0]);
    this.dirtyFlags = -1L;
    // Clears the view's own tag. setRootTag then attaches this binding to the root view under a
    // separate key.
    this.rootLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    // The lock keeps the flag consistent when invalidateAll and executeBindings run on different
    // threads.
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
