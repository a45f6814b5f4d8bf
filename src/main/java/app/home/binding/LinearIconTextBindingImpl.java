/*
 * Provides the ComposeIconTextBinding views for a layout rooted at a LinearLayout, using a static
 * id table to place five views in slots 1 to 5 of the array returned by mapBindings, with the root
 * in slot 0. The constructor casts those slots in the superclass's parameter order, clears the
 * root tag and records this binding on root, then invalidates. Nothing is observed and no
 * variables exist, so executeBindings only resets the single dirty bit.
 */
package app.home.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.compose.ui.platform.ComposeView;

public class LinearIconTextBindingImpl extends ComposeIconTextBinding  {

    @androidx.annotation.Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @androidx.annotation.Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // view id -> index in the bindings array
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.beltara.unicomer.unipay.home.HomeIds.Ids.linearIcon, 1);
        sViewsWithIds.put(com.beltara.unicomer.unipay.home.HomeIds.Ids.linearFooter, 2);
        sViewsWithIds.put(com.beltara.unicomer.unipay.home.HomeIds.Ids.linearSubtitle, 3);
        sViewsWithIds.put(com.beltara.unicomer.unipay.home.HomeIds.Ids.linearTitle, 4);
        sViewsWithIds.put(com.beltara.unicomer.unipay.home.HomeIds.Ids.linearCompose, 5);
    }
    // views
    @androidx.annotation.NonNull
    public final LinearLayout rootLayout;

    public LinearIconTextBindingImpl(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        // Array size 6 covers the root plus the five ids above; a smaller size would leave no slot
        // for linearCompose at index 5.
        this(bindingComponent, root, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    public LinearIconTextBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 2, linearFooter, becomes footerText and slot 4, linearTitle, becomes titleText.
        super(bindingComponent, root, 0
            , (ComposeView) bindings[5]
            , (TextView) bindings[4]
            , (ImageView) bindings[1]
            , (TextView) bindings[3]
            , (TextView) bindings[2]
            );
        this.rootLayout = (LinearLayout) bindings[0];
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
                // 0x1 is the only flag, so plain assignment is enough.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
        // Any id is reported as set; there is nothing to store.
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
            // Clearing the bit makes hasPendingBindings return false until the next invalidateAll.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
