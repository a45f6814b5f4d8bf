/*
 * Connects cart_summary's views to the fields declared by CartSummaryBinding and tracks whether a
 * rebind is pending. The static block fills viewIdMap so mapBindings can put each view id into a
 * fixed slot of a seven-element array, with slot 0 holding the root. The three-argument
 * constructor then hands those slots to the superclass. Because the layout has no variables or
 * observed fields, executeBindings only clears dirtyFlags.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.beltara.unicomer.unipay.core.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class CartSummaryBindingImpl extends CartSummaryBinding
{
    @Nullable
    public static final ViewDataBinding.IncludedLayouts includes = null;
    @Nullable
    public static final SparseIntArray viewIdMap = new SparseIntArray();
    /**
     * Starts as -1, with all bits set, so hasPendingBindings is true even before the constructor's
     * invalidateAll runs. Every read and write of it happens under the lock on this.
     */
    public long dirtyFlags = -1L;
    @NonNull
    public final ConstraintLayout rootLayout;
    
    public CartSummaryBindingImpl(@Nullable final DataBindingComponent bindingComponent, @NonNull final View view) {
        // 7 is the slot count: the root plus the six ids placed in viewIdMap.
        this(bindingComponent, view, mapBindings(bindingComponent, view, 7, CartSummaryBindingImpl.includes, CartSummaryBindingImpl.viewIdMap));
    }
    
    public CartSummaryBindingImpl(final DataBindingComponent bindingComponent, final View view, final Object[] bindings) {
        // Slot numbers come from viewIdMap; for example, R.id.composeView is put at 4, and
        // bindings[4] is passed as composeView. Changing a slot in the static block means changing
        // the matching index here. localFieldCount is 0 because nothing is observed.
        super(bindingComponent, view, 0, (ComposeView)bindings[4], (Guideline)bindings[5], (Guideline)bindings[6], (ImageView)bindings[1], (TextView)bindings[2], (TextView)bindings[3]);
        (this.rootLayout = (ConstraintLayout)bindings[0]).setTag((Object)null);
        setRootTag(view);
        // Sets dirtyFlags to 1 and requests a rebind, so the first pass still runs
        // executeBindings.
        this.invalidateAll();
    }
    
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0L;
        }
    }
    
    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1L;
        }
        this.requestRebind();
    }
    
    @Override
    public boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        return false;
    }
    
    @Override
    public boolean setVariable(final int variableId, @Nullable final Object variable) {
        return true;
    }
    
    @Override
    public void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
    }
    
    static {
        // Keys are view ids and values are slots in the array that mapBindings fills. Index 0 is
        // left for the root, which the constructor reads as the ConstraintLayout.
        CartSummaryBindingImpl.viewIdMap.put(R.id.icon, 1);
        CartSummaryBindingImpl.viewIdMap.put(R.id.titleText, 2);
        CartSummaryBindingImpl.viewIdMap.put(R.id.subtitleText, 3);
        CartSummaryBindingImpl.viewIdMap.put(R.id.composeView, 4);
        CartSummaryBindingImpl.viewIdMap.put(R.id.guidelineStart, 5);
        CartSummaryBindingImpl.viewIdMap.put(R.id.guidelineEnd, 6);
    }
}
