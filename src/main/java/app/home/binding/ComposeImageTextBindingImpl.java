/*
 * Builds the concrete binding for a ConstraintLayout-rooted layout: a static table assigns four
 * view ids to slots of the array that mapBindings fills, and the constructor casts those slots
 * into the superclass's parameter order. With no variables and no observed fields, its bookkeeping
 * is one dirty bit that invalidateAll sets and executeBindings clears without touching any view.
 */
package app.home.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;

public class ComposeImageTextBindingImpl extends ComposeHeaderBinding  {

    @androidx.annotation.Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @androidx.annotation.Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // view id -> index in the bindings array
        sViewsWithIds = new SparseIntArray();
        // Slot 0 is the root; these ids fill slots 1 to 4, which is why mapBindings is asked for 5
        // entries.
        sViewsWithIds.put(com.beltara.unicomer.unipay.home.HomeIds.Ids.iconView, 1);
        sViewsWithIds.put(com.beltara.unicomer.unipay.home.HomeIds.Ids.titleText, 2);
        sViewsWithIds.put(com.beltara.unicomer.unipay.home.HomeIds.Ids.subtitleText, 3);
        sViewsWithIds.put(com.beltara.unicomer.unipay.home.HomeIds.Ids.composeView, 4);
    }
    // views
    @androidx.annotation.NonNull
    public final ConstraintLayout rootLayout;

    public ComposeImageTextBindingImpl(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        this(bindingComponent, root, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    public ComposeImageTextBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ComposeView) bindings[4]
            , (TextView) bindings[2]
            , (ImageView) bindings[1]
            , (TextView) bindings[3]
            );
        this.rootLayout = (ConstraintLayout) bindings[0];
        // Clears the root's tag, then setRootTag records this binding on root so it can later be
        // looked up from that view.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, since 0x1 is the only flag; requestRebind then
                // schedules executeBindings.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
        // No variables are declared here; any id is answered with true and the value is not kept.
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
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
