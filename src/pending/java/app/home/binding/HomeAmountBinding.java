/*
 * Binds an amount layout that holds one included header binding, plus a ConstraintLayout and two
 * text views found by id. The public constructor maps the inflated tree into a five-slot array,
 * and the second constructor assigns those slots to fields and registers the header. After that,
 * invalidation, pending checks, lifecycle changes and execution pass straight through to the
 * header. The header is the only observed field, and it sets bit 0x1 when it reports a BR.all
 * change.
 */
package app.home.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.beltara.unicomer.unipay.home.HomeIds;

import variables.BR;

public class HomeAmountBinding extends HomeAmountBindingBase  {

    @Nullable
    public static final IncludedLayouts includedLayouts;
    @Nullable
    public static final SparseIntArray viewsWithIds;
    static {
        // Slot 0 is the root container, slot 1 is the header included under it, and slots 2 to 4
        // are views matched by id.
        includedLayouts = new IncludedLayouts(5);
        includedLayouts.setIncludes(0, new String[] {"home_header_view"}, new int[] {1}, new int[] {HomeIds.Layout.homeHeaderView});
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(HomeIds.ViewIds.valueText, 2);
        viewsWithIds.put(HomeIds.ViewIds.text, 3);
        viewsWithIds.put(HomeIds.ViewIds.summaryLayout, 4);
    }
    @NonNull
    public final ConstraintLayout amountContainer;

    public HomeAmountBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, includedLayouts, viewsWithIds));
    }
    public HomeAmountBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field, matching the single case of onFieldChange. Slots 4, 3 and 2 fill the
        // layout and the two text views in that order.
        super(bindingComponent, root, 1
            , (HeaderContentView) bindings[1]
            , (ConstraintLayout) bindings[4]
            , (TextView) bindings[3]
            , (TextView) bindings[2]
            );
        setContainedBinding(this.headerBinding);
        this.amountContainer = (ConstraintLayout) bindings[0];
        this.amountContainer.setTag(null);
        setRootTag(root);
        // Runs last, so 0x2 replaces the field initializer's all-ones value once every field is
        // set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 sits above the header's bit 0x1, which makes the set nonzero without
                // signalling a header change.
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
        // Reached only when this binding's own flags are zero.
        if (headerBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner owner) {
        super.setLifecycleOwner(owner);
        // The header observes with the same owner as this binding.
        headerBinding.setLifecycleOwner(owner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeHeaderViewModel((HeaderContentView) object, fieldId);
        }
        return false;
    }
    private boolean onChangeHeaderViewModel(HeaderContentView HeaderViewModel, int fieldId) {
        // Only BR.all counts; any other field id leaves the flags alone and returns false, so no
        // rebind is requested.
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
            // Flags clear before the header runs, so a change raised during that call stays
            // recorded.
            this.mDirtyFlags = 0;
        }
        // The header is the only child, so running its pending bindings completes this pass.
        this.headerBinding.executePendingBindings();
    }
    // Bit set of parts waiting to be rebound
    public long mDirtyFlags = 0xffffffffffffffffL;
}
