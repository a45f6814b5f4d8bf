/*
 * Concrete binding for settings_header: it maps the inflated view tree into a fixed array of slots
 * and hands each slot to the parent constructor. The layout binds no variables, so the dirty-flag
 * cycle only tracks whether the first pass is still pending. The constructor calls invalidateAll,
 * which sets one flag and requests a rebind, and executeBindings just clears the flags.
 */
package app.home.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.beltara.unicomer.unipay.home.HomeIds;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class SettingsHeaderBindingImpl extends SettingsHeaderBinding {

  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Maps each view id to its slot in the bindings array; slot 0 is the root ConstraintLayout and
   * the ids take slots 1 to 6, which is why mapBindings is asked for 7 slots.
   */
  @Nullable
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    sViewsWithIds.put(HomeIds.id.subtitle_text, 1);
    sViewsWithIds.put(HomeIds.id.title_text, 2);
    sViewsWithIds.put(HomeIds.id.header_icon, 3);
    sViewsWithIds.put(HomeIds.id.header_divider, 4);
    sViewsWithIds.put(HomeIds.id.footer_compose, 5);
    sViewsWithIds.put(HomeIds.id.header_compose, 6);
  }

  public SettingsHeaderBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }
  public SettingsHeaderBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (androidx.compose.ui.platform.ComposeView) bindings[6]
        , (android.widget.ImageView) bindings[3]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
        , (androidx.compose.ui.platform.ComposeView) bindings[5]
        , (android.widget.TextView) bindings[2]
        , (android.widget.TextView) bindings[1]
        , (android.view.View) bindings[4]
        );
    // The root's tag is cleared once mapping is done, and setRootTag then links the root view back
    // to this binding.
    this.headerLayout.setTag(null);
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
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    return variableSet;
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
  // dirty flag
  public long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): null
    flag mapping end*/
}
