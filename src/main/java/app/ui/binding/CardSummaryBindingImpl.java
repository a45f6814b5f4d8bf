/*
 * Finds the card_summary views in an inflated tree and feeds them to CardSummaryBinding, keeping
 * only a dirty flag as binding state. The short constructor asks ViewDataBinding.mapBindings to
 * fill a six-slot array from sViewsWithIds. The long constructor then casts those slots into the
 * parent's fields. The layout binds no variables, so executeBindings only clears the flag that
 * invalidateAll sets.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.beltara.unicomer.unipay.core.R;

public class CardSummaryBindingImpl extends CardSummaryBinding {
  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  public static final SparseIntArray sViewsWithIds;

  @NonNull
  public final ConstraintLayout container;

  public long dirtyFlags;

  static {
    sIncludes = null;
    // Each id maps to a slot in the bindings array, and slot 0 holds the root. That is why the ids
    // start at 1 and why mapBindings is given 6, one more than the highest index.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.card_layout, 1);
    sViewsWithIds.put(R.id.chevron_icon, 2);
    sViewsWithIds.put(R.id.label_text, 3);
    sViewsWithIds.put(R.id.value_text, 4);
    sViewsWithIds.put(R.id.subtitle_text, 5);
  }

  public CardSummaryBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }

  public CardSummaryBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slots are cast in parameter order, not index order: slot 1 becomes rootLayout, slot 3
    // labelView, slot 4 valueView, slot 5 subtitleView and slot 2 chevronIcon.
    super(bindingComponent, root, 0, (ConstraintLayout) bindings[1], (TextView) bindings[3], (TextView) bindings[4], (TextView) bindings[5], (ImageView) bindings[2]);
    // Starts with all bits set, and invalidateAll then sets it to 1. In both cases
    // hasPendingBindings reports true until the first executeBindings.
    this.dirtyFlags = -1L;
    this.container = (ConstraintLayout) bindings[0];
    this.container.setTag(null);
    // Tags the root view with this binding instance.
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
