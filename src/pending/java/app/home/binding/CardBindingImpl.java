/*
 * Supplies the card layout's views to CardBinding and keeps the dirty flags, with no data written
 * to any view. Construction maps five slots, hands them to the superclass by position, clears the
 * tag on slot 0 and runs invalidateAll. invalidateAll sets bit 0x1 and requests a rebind, and
 * executeBindings then just zeroes the flags.
 */
package app.home.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;

import com.beltara.unicomer.unipay.home.HomeIds;

import app.annotation.NonNull;
import app.annotation.Nullable;

public class CardBindingImpl extends CardBinding {
  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  public static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    // card_view, first_icon, title_text and second_icon fill slots 1 to 4, and slot 0 is filled
    // without this table.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(HomeIds.Id.card_view, 1);
    sViewsWithIds.put(HomeIds.Id.first_icon, 2);
    sViewsWithIds.put(HomeIds.Id.title_text, 3);
    sViewsWithIds.put(HomeIds.Id.second_icon, 4);
  }

  /**
   * The value -1 keeps hasPendingBindings true until the constructor's invalidateAll narrows it to
   * 0x1.
   */
  public long mDirtyFlags = -1l;

  public CardBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }

  public CardBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slot-to-field pairing is 0 divider, 1 cardView, 4 endIcon, 2 startIcon and 3 captionText.
    super(bindingComponent, root, 0, (MaterialCardView) bindings[1], (View) bindings[0], (ImageView) bindings[4], (ImageView) bindings[2], (TextView) bindings[3]);
    this.divider.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    return true;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
}
