/*
 * Data-binding class for the floating menu layout. The constructor has mapBindings walk the view
 * tree into a nine-slot array, keyed by the ids in sViewsWithIds, and casts each slot to its
 * field. The layout has no variables or observed fields, so the dirty flags only record that a
 * rebind was asked for: invalidateAll sets them, executeBindings clears them and
 * hasPendingBindings reports them.
 */
package app.home.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.beltara.unicomer.unipay.home.R;

/**
 * Binding for home_float_menu: the menu button, its six action items and the overlay behind them.
 * It declares no variables, so a rebind only clears the dirty flags.
 */
public class FloatMenuBinding extends ViewDataBinding {
  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  public static final SparseIntArray sViewsWithIds;

  static {
    // Slot 0 is the root; the views below take slots 1 to 8.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.fabOverlay, 1);
    sViewsWithIds.put(R.id.fabMenu, 2);
    sViewsWithIds.put(R.id.fabHome, 3);
    sViewsWithIds.put(R.id.fabScanAndGo, 4);
    sViewsWithIds.put(R.id.fabMotorcycle, 5);
    sViewsWithIds.put(R.id.fabWithdraw, 6);
    sViewsWithIds.put(R.id.fabProfile, 7);
    sViewsWithIds.put(R.id.fabPayment, 8);
  }

  @NonNull
  public final ConstraintLayout floatMenuRoot;

  @NonNull
  public final View fabOverlay;

  @NonNull
  public final ImageView fabMenu;

  @NonNull
  public final LinearLayout fabHome;

  @NonNull
  public final LinearLayout fabScanAndGo;

  @NonNull
  public final LinearLayout fabMotorcycle;

  @NonNull
  public final LinearLayout fabWithdraw;

  @NonNull
  public final LinearLayout fabProfile;

  @NonNull
  public final LinearLayout fabPayment;

  /**
   * Starts with every bit set, so the binding reports pending work even before the constructor's
   * invalidateAll runs.
   */
  public long mDirtyFlags = -1L;

  public FloatMenuBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // The count 9 covers slots 0 to 8.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
  }

  public FloatMenuBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The 0 tells the base class that no observable local fields exist, which is why onFieldChange
    // has nothing to handle.
    super(bindingComponent, root, 0);
    this.floatMenuRoot = (ConstraintLayout) bindings[0];
    this.fabOverlay = (View) bindings[1];
    this.fabMenu = (ImageView) bindings[2];
    this.fabHome = (LinearLayout) bindings[3];
    this.fabScanAndGo = (LinearLayout) bindings[4];
    this.fabMotorcycle = (LinearLayout) bindings[5];
    this.fabWithdraw = (LinearLayout) bindings[6];
    this.fabProfile = (LinearLayout) bindings[7];
    this.fabPayment = (LinearLayout) bindings[8];
    // The plain view tag only marked the root for mapBindings. setRootTag then records this
    // binding on the root.
    this.floatMenuRoot.setTag(null);
    setRootTag(root);
    // Queues the first rebind, which only clears the flag.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Any nonzero value means pending; 0x1 is the only bit this binding uses.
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
