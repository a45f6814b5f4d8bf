/*
 * Binds a summary layout made of a ScrollView in slot 0 and a LinearLayout in slot 1, which holds
 * an included header, plus a ConstraintLayout and two text views found by id. Construction maps
 * the tree into six slots, wires them to fields, registers the header and schedules a first
 * rebind. Later invalidation, pending checks, lifecycle changes and execution all pass through to
 * the header. The header is the one observed field, and it sets bit 0x1 on a BR.all change.
 */
package app.home.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.beltara.unicomer.unipay.home.HomeIds;

import variables.BR;

public class HomeSummaryBinding extends HomeSummaryBindingBase  {

    @Nullable
    public static final IncludedLayouts includedLayouts;
    @Nullable
    public static final SparseIntArray viewsWithIds;
    static {
        // Six slots: 0 and 1 are tagged views, 2 is the header included under slot 1, and 3 to 5
        // are views matched by id.
        includedLayouts = new IncludedLayouts(6);
        includedLayouts.setIncludes(1, new String[] {"home_header_view"}, new int[] {2}, new int[] {HomeIds.Layout.homeHeaderView});
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(HomeIds.ViewIds.summaryLayout, 3);
        viewsWithIds.put(HomeIds.ViewIds.valueText, 4);
        viewsWithIds.put(HomeIds.ViewIds.text, 5);
    }
    @NonNull
    public final ScrollView summaryScrollView;
    @NonNull
    public final LinearLayout summaryContainer;

    public HomeSummaryBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The size 6 must cover slot 5, the highest one the other constructor reads.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, includedLayouts, viewsWithIds));
    }
    public HomeSummaryBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observed local field, the header. Slot 3 feeds summaryLayout, slot 5 feeds
        // summaryTextView and slot 4 feeds summaryValueTextView.
        super(bindingComponent, root, 1
            , (HeaderContentView) bindings[2]
            , (ConstraintLayout) bindings[3]
            , (TextView) bindings[5]
            , (TextView) bindings[4]
            );
        // The header field was set by the super constructor, so it is registered only afterwards.
        setContainedBinding(this.headerBinding);
        // Both tagged containers lose their binding tag once they are stored.
        this.summaryScrollView = (ScrollView) bindings[0];
        this.summaryScrollView.setTag(null);
        this.summaryContainer = (LinearLayout) bindings[1];
        this.summaryContainer.setTag(null);
        // Tags the root so that bind can later find this binding from the view.
        setRootTag(root);
        // Placed last, so 0x2 overwrites the all-ones initializer after every field is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 lies above the header's bit 0x1. For example, a header change afterwards
                // gives 0x3, which stays nonzero until executeBindings clears it.
                mDirtyFlags = 0x2L;
        }
        this.headerBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Asked only when this binding's own flags are zero.
        if (headerBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner owner) {
        super.setLifecycleOwner(owner);
        headerBinding.setLifecycleOwner(owner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0 exists; any other id returns false and requests no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeHeaderViewModel((HeaderContentView) object, fieldId);
        }
        return false;
    }
    private boolean onChangeHeaderViewModel(HeaderContentView HeaderViewModel, int fieldId) {
        // Any other field id is ignored, so only BR.all marks the header dirty.
        if (fieldId == BR.all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        return true;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Clearing first keeps a change raised by the header while it executes.
            this.mDirtyFlags = 0;
        }
        this.headerBinding.executePendingBindings();
    }
    // Bit set of parts waiting to be rebound
    public long mDirtyFlags = 0xffffffffffffffffL;
}
