/*
 * Binds the layout's views once, at construction, and tracks one piece of changing state: the
 * included float menu binding. The static tables tell mapBindings which slot of a 14-entry array
 * each view lands in, and the constructor casts those slots into BaseLayoutBinding's fields. Dirty
 * bits in mDirtyFlags, guarded by the instance lock, record a full invalidation (0x2) or a change
 * reported by the float menu (0x1). invalidateAll, hasPendingBindings, setLifecycleOwner and
 * executeBindings each forward to floatMenu, keeping the nested binding in step with this one.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;
import androidx.lifecycle.LifecycleOwner;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.bottomnavigation.BottomNavigationView;

import app.home.binding.FloatMenuBinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class HomeLayoutBinding extends BaseLayoutBinding {
  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  public static final SparseIntArray sViewsWithIds;

  // The float menu layout is included at index 1; the other views map their ids to binding indices.
  static {
    // The 14 must match the count given to mapBindings and covers indices 0 to 13 read by the
    // constructor.
    sIncludes = new ViewDataBinding.IncludedLayouts(14);
    sIncludes.setIncludes(0, new String[] {"home_float_menu"}, new int[] {1}, new int[] {2131558519});
    sViewsWithIds = new SparseIntArray();
    // For example, the view with id 2131362070 lands in bindings[2], which the constructor casts
    // to CoordinatorLayout; a repeated id key would replace the earlier index in the
    // SparseIntArray.
    sViewsWithIds.put(2131362070, 2);
    sViewsWithIds.put(2131361922, 3);
    sViewsWithIds.put(2131362108, 4);
    sViewsWithIds.put(2131361938, 5);
    sViewsWithIds.put(2131362065, 6);
    sViewsWithIds.put(2131362440, 7);
    sViewsWithIds.put(2131362963, 8);
    sViewsWithIds.put(2131362263, 9);
    sViewsWithIds.put(2131361956, 10);
    sViewsWithIds.put(2131363093, 11);
    sViewsWithIds.put(2131362707, 12);
    sViewsWithIds.put(2131362087, 13);
  }

  /**
   * Starts with every bit set; the constructor's invalidateAll() call replaces this with 0x2 before any work
   * is checked.
   */
  public long mDirtyFlags = -1L;

  /**
   * Runs mapBindings over root once to fill a 14-slot array, then hands it to the array
   * constructor.
   */
  public HomeLayoutBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
  }

  public HomeLayoutBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slot 0 is the root ConstraintLayout and slot 1 the included FloatMenuBinding; a view of the
    // wrong type in any slot makes its cast throw ClassCastException. The 1 is the local field
    // count, matching the single case in onFieldChange.
    super(bindingComponent, root, 1
        , (AppBarLayout) bindings[3]
        , (ImageView) bindings[5]
        , (BottomNavigationView) bindings[10]
        , (ImageView) bindings[6]
        , (CoordinatorLayout) bindings[2]
        , (ComposeView) bindings[13]
        , (RelativeLayout) bindings[4]
        , (FragmentContainerView) bindings[9]
        , (FloatMenuBinding) bindings[1]
        , (ImageView) bindings[7]
        , (ConstraintLayout) bindings[0]
        , (LottieAnimationView) bindings[12]
        , (TextView) bindings[8]
        , (View) bindings[11]);
    // Marks floatMenu as contained in this binding, so its rebind requests go through this one.
    setContainedBinding(this.floatMenu);
    // mapBindings has already read the view tags, so the root's tag is cleared before setRootTag
    // stores this binding on root.
    this.constraintLayout.setTag(null);
    setRootTag(root);
    // Leaves bit 0x2 set and schedules the first executeBindings.
    invalidateAll();
  }

  /**
   * Assigns 0x2 rather than OR-ing it in, so an earlier 0x1 from onHomeFloatMenuChanged is
   * replaced; floatMenu is invalidated too before the rebind is requested.
   */
  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x2L;
    }
    floatMenu.invalidateAll();
    requestRebind();
  }

  /**
   * Returns true when this binding's flags are nonzero or floatMenu has work of its own; the lock
   * is released before floatMenu is asked.
   */
  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    if (floatMenu.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    // Gives the included menu the same lifecycle owner as this binding.
    floatMenu.setLifecycleOwner(lifecycleOwner);
  }

  /**
   * Only local field 0, the float menu, is handled; any other id returns false, so no rebind
   * follows.
   */
  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
        case 0 :
            return onHomeFloatMenuChanged((FloatMenuBinding) object, fieldId);
    }
    return false;
  }

  /**
   * Only fieldId 0 sets bit 0x1 and returns true; any other field id leaves the flags unchanged
   * and returns false.
   */
  public final boolean onHomeFloatMenuChanged(FloatMenuBinding HomeFloatMenu, int fieldId) {
    switch (fieldId) {
      case 0: {
        synchronized(this) {
          mDirtyFlags |= 0x1L;
        }
        return true;
      }
    }
    return false;
  }

  /**
   * Accepts any id and value, stores nothing and reports true.
   */
  @Override
  public boolean setVariable(int localFieldId, @Nullable Object variable) {
    return true;
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
      // Flags are cleared before the float menu runs, so a change reported during that run sets a
      // fresh bit instead of being wiped; nothing else is applied here.
      mDirtyFlags = 0;
    }
    executeBindingsOn(floatMenu);
  }
}
