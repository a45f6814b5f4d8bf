/*
 * Maps the list_item layout's views into ListItemBinding and tracks pending bindings, while the
 * StatusApprovedInstallmentsToPay model is stored but never read into views. Construction maps
 * nine slots, passes them by position to the superclass, clears the tag on slot 0 and calls
 * invalidateAll, which sets bit 0x2 and requests a rebind. Each executeBindings pass just clears
 * the flags. The variable id it accepts comes from app.binding.BindingConstants.
 */
package app.home.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.status.StatusApprovedInstallmentsToPay;

import com.google.android.material.card.MaterialCardView;

import com.beltara.unicomer.unipay.home.HomeIds;

import app.binding.BindingConstants;

import app.annotation.NonNull;
import app.annotation.Nullable;

public class RecyclerListItemAltBindingImpl extends ListItemBinding {
  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  public static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    // Slots 1 to 8 are found by these ids, and slot 0 is filled without the table and ends up as
    // secondCard.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(HomeIds.Id.container, 1);
    sViewsWithIds.put(HomeIds.Id.footer, 2);
    sViewsWithIds.put(HomeIds.Id.card_view, 3);
    sViewsWithIds.put(HomeIds.Id.first_icon, 4);
    sViewsWithIds.put(HomeIds.Id.title_text, 5);
    sViewsWithIds.put(HomeIds.Id.second_icon, 6);
    sViewsWithIds.put(HomeIds.Id.subtitle_text, 7);
    sViewsWithIds.put(HomeIds.Id.recycler_view, 8);
  }

  /**
   * Starts as -1 so hasPendingBindings is true before the constructor's invalidateAll narrows it
   * to 0x2.
   */
  public long mDirtyFlags = -1l;

  public RecyclerListItemAltBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
  }

  public RecyclerListItemAltBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // firstCard is card_view (3), leadingIcon is second_icon (6), trailingIcon is first_icon (4),
    // container 1, footer 2, subtitle 7, title 5 and recycler 8.
    super(bindingComponent, root, 0, (MaterialCardView) bindings[3], (MaterialCardView) bindings[0], (ConstraintLayout) bindings[1], (RecyclerView) bindings[8], (ImageView) bindings[6], (ImageView) bindings[4], (LinearLayout) bindings[2], (TextView) bindings[7], (TextView) bindings[5]);
    this.secondCard.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      mDirtyFlags = 0x2L;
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
    boolean variableSet = true;
    // Any id other than installments returns false and stores nothing, and a value of the wrong
    // type fails the cast with ClassCastException.
    if (BindingConstants.installments == variableId) {
      setViewModel((StatusApprovedInstallmentsToPay) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setViewModel(@Nullable StatusApprovedInstallmentsToPay ViewModel) {
    // Only assigns the field, with no dirty bit set and no rebind requested.
    this.mViewModel = ViewModel;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
      // Resetting to zero makes hasPendingBindings false until the next invalidateAll.
      mDirtyFlags = 0;
    }
  }
}
