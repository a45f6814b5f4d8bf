/*
 * Wraps the card layout's views for CardBinding without binding any data to them. The constructor
 * maps five slots and passes them by position to the superclass. It then clears the tag on the
 * view in slot 0 and calls invalidateAll, which sets bit 0x1 and schedules executeBindings. That
 * pass only resets the flags.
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

public class CardAltBindingImpl extends CardBinding {
  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  public static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(HomeIds.Id.card_view, 1);
    sViewsWithIds.put(HomeIds.Id.first_icon, 2);
    sViewsWithIds.put(HomeIds.Id.title_text, 3);
    sViewsWithIds.put(HomeIds.Id.second_icon, 4);
  }

  /**
   * Starts with every bit set so bindings count as pending, until invalidateAll narrows the value
   * to 0x1.
   */
  public long mDirtyFlags = -1l;

  public CardAltBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }

  public CardAltBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slot 0 goes to divider, slot 1 (card_view) to cardView, 4 (second_icon) to endIcon, 2
    // (first_icon) to startIcon and 3 (title_text) to captionText.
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
    // The local field count passed up is 0, so no observable fields are tracked and this never
    // asks for a rebind.
    return false;
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
}
