/*
 * Maps the list_item layout's views into the ListItemBinding fields and keeps the dirty flags, and
 * no view is written from the StatusApprovedInstallmentsToPay model. The constructor maps nine
 * slots and passes them by position. invalidateAll then sets bit 0x2 and schedules
 * executeBindings, which only resets the flags to zero. setVariable accepts only the installments
 * id and stores the model through setViewModel.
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

import constants.BindingConstants;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class RecyclerListItemBindingImpl extends ListItemBinding {
  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  public static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    // Slots 1 to 8 are found by these ids, while slot 0 is filled without the table and becomes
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

  public long mDirtyFlags = -1l;

  public RecyclerListItemBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
  }

  public RecyclerListItemBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // firstCard takes card_view (3), leadingIcon takes second_icon (6), trailingIcon takes
    // first_icon (4), container 1, footer 2, subtitle 7, title 5 and recycler 8.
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
    if (BindingConstants.installments == variableId) {
      // A value of another type fails this cast with ClassCastException, and any other id returns
      // false.
      setViewModel((StatusApprovedInstallmentsToPay) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setViewModel(@Nullable StatusApprovedInstallmentsToPay ViewModel) {
    // Stores the reference without setting a dirty bit or requesting a rebind, so this call alone
    // schedules no executeBindings pass.
    this.mViewModel = ViewModel;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void executeBindings() {
    // Clearing the flags is all a pass does, so afterwards hasPendingBindings returns false until
    // invalidateAll runs again.
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
}
