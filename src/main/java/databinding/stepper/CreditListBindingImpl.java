/*
 * Concrete binding for creditList. mapBindings fills a five-slot array: slot 0 is the root
 * ConstraintLayout and slots 1 to 4 are the views registered in sViewsWithIds, which the
 * constructor casts and hands to CreditListBinding. Nothing is bound or observed, so mDirtyFlags
 * carries one bit that invalidateAll sets, executeBindings clears and hasPendingBindings tests.
 */
package databinding.stepper;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.beltara.unicomer.unipay.credit.CreditResources;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class CreditListBindingImpl extends CreditListBinding {
  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  public static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Slot numbers here must match the casts in the constructor: recycler 1, empty text 2, header
    // 3, footer 4.
    sViewsWithIds.put(CreditResources.ViewIds.recyclerView, 1);
    sViewsWithIds.put(CreditResources.ViewIds.emptyText, 2);
    sViewsWithIds.put(CreditResources.ViewIds.headerCompose, 3);
    sViewsWithIds.put(CreditResources.ViewIds.footerCompose, 4);
  }

  @NonNull
  public final ConstraintLayout rootLayout;

  public long mDirtyFlags = -1L;

  public CreditListBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Five slots: four id-mapped views plus the root at 0.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }

  public CreditListBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // For example, footerCompose is the second view argument, so bindings[4], registered for
    // footerCompose above, goes second.
    super(bindingComponent, root, 0
        , (androidx.recyclerview.widget.RecyclerView) bindings[1]
        , (androidx.compose.ui.platform.ComposeView) bindings[4]
        , (android.widget.TextView) bindings[2]
        , (androidx.compose.ui.platform.ComposeView) bindings[3]
        );
    this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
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
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    // Any variable id yields true; there are no variables to store.
    boolean variableSet = true;
    return variableSet;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
    }
    return false;
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
  /* flag mapping
      flag 0 (0x1L): null
    flag mapping end*/
}
