/*
 * Concrete binding for the settings layout that maps the inflated tree into 24 slots, fills the
 * parent's view fields from them, and keeps the fifth label in step with the view model's
 * labelText. Two dirty bits drive updates: setViewModel sets 0x1, and invalidateAll, which the
 * constructor calls, sets 0x2. Either bit makes executeBindings read labelText and pass it with
 * labelFive to F_2.A. setVariable routes BindingConstants.VIEW_MODEL to setViewModel, so generic
 * and direct callers take the same path.
 */
package app.home.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.beltara.unicomer.unipay.home.HomeIds;
import com.beltara.unicomer.unipay.home.settings.viewmodel.SettingsViewModel;

import n.Q_2;
import n.O_2;

import K3.F_2;
import variables.BindingConstants;

public class SettingsBindingImpl extends SettingsBinding {

  @Q_2
  public static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * The ids fill slots 2 to 23. Slot 0 is the root FrameLayout and slot 1 goes to labelFive, which
   * is not listed here, so the array needs 24 entries.
   */
  @Q_2
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    sViewsWithIds.put(HomeIds.id.content_layout, 2);
    sViewsWithIds.put(HomeIds.id.icon_three, 3);
    sViewsWithIds.put(HomeIds.id.label_three, 4);
    sViewsWithIds.put(HomeIds.id.first_divider, 5);
    sViewsWithIds.put(HomeIds.id.fifth_row, 6);
    sViewsWithIds.put(HomeIds.id.icon_six, 7);
    sViewsWithIds.put(HomeIds.id.label_seven, 8);
    sViewsWithIds.put(HomeIds.id.second_divider, 9);
    sViewsWithIds.put(HomeIds.id.fourth_row, 10);
    sViewsWithIds.put(HomeIds.id.icon_five, 11);
    sViewsWithIds.put(HomeIds.id.label_six, 12);
    sViewsWithIds.put(HomeIds.id.third_divider, 13);
    sViewsWithIds.put(HomeIds.id.first_row, 14);
    sViewsWithIds.put(HomeIds.id.icon_one, 15);
    sViewsWithIds.put(HomeIds.id.label_one, 16);
    sViewsWithIds.put(HomeIds.id.fourth_divider, 17);
    sViewsWithIds.put(HomeIds.id.third_row, 18);
    sViewsWithIds.put(HomeIds.id.icon_four, 19);
    sViewsWithIds.put(HomeIds.id.label_four, 20);
    sViewsWithIds.put(HomeIds.id.second_row, 21);
    sViewsWithIds.put(HomeIds.id.icon_two, 22);
    sViewsWithIds.put(HomeIds.id.label_two, 23);
  }
  // views
  @O_2
  public final android.widget.FrameLayout rootFrame;

  public SettingsBindingImpl(@Q_2 DataBindingComponent bindingComponent, @O_2 View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 24, sIncludes, sViewsWithIds));
  }
  public SettingsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.LinearLayout) bindings[14]
        , (android.widget.LinearLayout) bindings[21]
        , (android.widget.LinearLayout) bindings[18]
        , (android.widget.LinearLayout) bindings[10]
        , (android.widget.LinearLayout) bindings[6]
        , (android.view.View) bindings[5]
        , (android.view.View) bindings[9]
        , (android.view.View) bindings[13]
        , (android.view.View) bindings[17]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
        , (android.widget.ImageView) bindings[15]
        , (android.widget.ImageView) bindings[22]
        , (android.widget.ImageView) bindings[3]
        , (android.widget.ImageView) bindings[19]
        , (android.widget.ImageView) bindings[11]
        , (android.widget.ImageView) bindings[7]
        , (android.widget.TextView) bindings[16]
        , (android.widget.TextView) bindings[23]
        , (android.widget.TextView) bindings[4]
        , (android.widget.TextView) bindings[20]
        , (android.widget.TextView) bindings[1]
        , (android.widget.TextView) bindings[12]
        , (android.widget.TextView) bindings[8]
        );
    this.rootFrame = (android.widget.FrameLayout) bindings[0];
    this.rootFrame.setTag(null);
    // labelFive's tag is cleared like the root's, since it is the one view this binding writes to.
    this.labelFive.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x2 marks the first full pass and 0x1 is left for setViewModel; hasPendingBindings
        // reports true until executeBindings clears both.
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
  public boolean setVariable(int variableId, @Q_2 Object variable)  {
    boolean variableSet = true;
    // Any other id returns false, telling the caller this binding has no such variable.
    if (BindingConstants.VIEW_MODEL == variableId) {
      setViewModel((SettingsViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setViewModel(@Q_2 SettingsViewModel ViewModel) {
    this.mViewModel = ViewModel;
    synchronized(this) {
      // The bit is OR-ed in so that a pending 0x2 from invalidateAll survives; both bits lead to
      // the same label update.
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BindingConstants.VIEW_MODEL);
    super.requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Flags are copied and cleared under the lock, so a setViewModel arriving during the pass
      // sets a fresh bit and requests another pass instead of being lost.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    SettingsViewModel viewModel = mViewModel;
    java.lang.String vmEFive = null;

    // Example: right after construction dirtyFlags is 0x2 and 0x2 & 0x3 = 2, so the label is
    // updated; with no view model yet, vmEFive stays null and null is passed on.
    if ((dirtyFlags & 0x3L) != 0) {



        if (viewModel != null) {
          // read viewModel.labelText
          vmEFive = viewModel.labelText;
        }
    }
    if ((dirtyFlags & 0x3L) != 0) {

      F_2.A(this.labelFive, vmEFive);
    }
  }
  // dirty flag
  public long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): viewModel
      flag 1 (0x2L): null
    flag mapping end*/
}
