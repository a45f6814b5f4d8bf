/*
 * Concrete binding for a layout whose root is a FrameLayout, with no ids, variables or observed
 * data. The constructor takes the root from a one-slot array, and each later bind pass only resets
 * the dirty flag.
 */
package app.binding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import annotation.NonNull;
import annotation.Nullable;

public class FrameLayoutBindingImpl extends BaseFrameBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    public final FrameLayout mboundView0;
    public long mDirtyFlags = -1L;

    public FrameLayoutBindingImpl(@Nullable DataBindingComponent DataBindingComponent, @NonNull View View) {
        this(DataBindingComponent, View, mapBindings(DataBindingComponent, View, 1, sIncludes, sViewsWithIds));
    }

    public FrameLayoutBindingImpl(DataBindingComponent DataBindingComponent, View View, Object[] Object) {
        // Uses BaseFrameBinding's four-argument form with 0 observable slots.
        super(DataBindingComponent, View, 0, 0);
        this.mboundView0 = (FrameLayout) Object[0];
        this.mboundView0.setTag(null);
        setRootTag(View);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0)
                return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Value 1 only marks work as pending, since executeBindings treats every value alike.
            mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int VariableId, @Nullable Object object) {
        // Returns true for every id without storing anything.
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldCount, Object object, int fieldCount) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // Clears the flag so hasPendingBindings returns false until the next invalidateAll.
            mDirtyFlags = 0L;
        }
        return;
    }
}
