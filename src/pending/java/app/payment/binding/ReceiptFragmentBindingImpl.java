/*
 * Locates the receipt layout's views once through mapBindings, wraps each nested layout's view in
 * that layout's own binding, and hands everything to the base constructor. There are no variables
 * or observable fields. The dirty-flag cycle therefore only tracks whether the initial pass is
 * still pending, and executeBindings clears that flag without touching any view.
 */
package app.payment.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.beltara.unicomer.unipay.core.ui.ImagePattern;
import com.beltara.unicomer.unipay.core.ui.components.collaborators.ReceiptComponent;
import com.beltara.unicomer.unipay.payment.R;

import annotation.NonNull;
import annotation.Nullable;

public class ReceiptFragmentBindingImpl extends ReceiptFragmentBinding  {

    /**
     * Slots 3-13 come from these view ids. Slots 0-2 (root, items LinearLayout and content layout)
     * come from binding tags, which the constructor then clears.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.InstallmentConstants.headerId, 3);
        sViewsWithIds.put(R.InstallmentConstants.itemId, 4);
        sViewsWithIds.put(R.InstallmentConstants.rowId, 5);
        sViewsWithIds.put(R.InstallmentConstants.summaryId, 6);
        sViewsWithIds.put(R.InstallmentConstants.footerId, 7);
        sViewsWithIds.put(R.InstallmentConstants.receiptLayoutId, 8);
        sViewsWithIds.put(R.InstallmentConstants.receiptId, 9);
        sViewsWithIds.put(R.InstallmentConstants.patternId, 10);
        sViewsWithIds.put(R.InstallmentConstants.footerLayoutId, 11);
        sViewsWithIds.put(R.InstallmentConstants.composeBottomId, 12);
        sViewsWithIds.put(R.InstallmentConstants.composeTopId, 13);
    }
    /**
     * Starts with every bit set; invalidateAll narrows it to 0x1, the only bit this class uses.
     */
    public long mDirtyFlags = -1L;
    // views
    @NonNull
    public final ConstraintLayout rootLayout;
    @NonNull
    public final LinearLayout itemsLayout;

    public ReceiptFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Allocates 14 slots, indexes 0-13, which covers the highest mapped slot, 13.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    public ReceiptFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A nested binding is built only when its view was found. A missing view yields null
        // rather than a call to bind with null, and 0 observable slots are declared.
        super(bindingComponent, root, 0
            , (ComposeView) bindings[13]
            , (ComposeView) bindings[12]
            , (ConstraintLayout) bindings[2]
            , (ConstraintLayout) bindings[11]
            , bindings[3] != null ? PaymentSummaryBinding.bind((View) bindings[3]) : null
            , bindings[6] != null ? PaymentItemBinding.bind((View) bindings[6]) : null
            , (ImagePattern) bindings[10]
            , bindings[5] != null ? PaymentRowBinding.bind((View) bindings[5]) : null
            , bindings[7] != null ? InstallmentSummaryBinding.bind((View) bindings[7]) : null
            , (ConstraintLayout) bindings[8]
            , bindings[4] != null ? InstallmentItemBinding.bind((View) bindings[4]) : null
            , (ReceiptComponent) bindings[9]
            );
        this.contentLayout.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.itemsLayout = (LinearLayout) bindings[1];
        this.itemsLayout.setTag(null);
        setRootTag(root);
        // Schedules one pass, so hasPendingBindings reports true until executeBindings runs.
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
        // Accepts every id and stores nothing, since this layout declares no variables.
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable slots are registered (the count is 0), so no change is ever handled here.
        return false;
    }

    @Override
    public void executeBindings() {
        // nothing is bound from variables; only the pending state is cleared
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
