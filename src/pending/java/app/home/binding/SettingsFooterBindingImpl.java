/*
 * Concrete binding for settings_footer that maps the inflated tree into four slots. Slots 1 to 3
 * go to the parent as guideline, button row and Compose view, and slot 0 is kept as the root
 * ConstraintLayout. No variables are bound, so invalidateAll sets a single flag and requests a
 * rebind, hasPendingBindings reports whether that flag is still set, and executeBindings only
 * clears it.
 */
package app.home.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.beltara.unicomer.unipay.home.HomeIds;

import n.O_2;
import n.Q_2;

public class SettingsFooterBindingImpl extends SettingsFooterBinding {

  @Q_2
  public static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Q_2
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    sViewsWithIds.put(HomeIds.id.guideline, 1);
    sViewsWithIds.put(HomeIds.id.button_row, 2);
    sViewsWithIds.put(HomeIds.id.action_compose, 3);
  }
  // views
  @O_2
  public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

  public SettingsFooterBindingImpl(@Q_2 DataBindingComponent bindingComponent,
      @O_2 View root) {
    // Four slots: index 0 for the root plus indexes 1 to 3 taken from sViewsWithIds.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }
  public SettingsFooterBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (androidx.constraintlayout.widget.Guideline) bindings[1]
        , (android.widget.LinearLayout) bindings[2]
        , (androidx.compose.ui.platform.ComposeView) bindings[3]
        );
    this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    // After the root's tag is cleared, setRootTag ties the root view to this binding;
    // invalidateAll comes last so the first pass is only requested once every field is in place.
    this.rootLayout.setTag(null);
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
  public boolean setVariable(int variableId, @Q_2 Object variable)  {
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
