/*
 * Builds the splash binding from a single mapped view, the root, and runs the usual dirty-flag
 * cycle with nothing to write. The constructor marks the binding dirty and asks for a rebind;
 * executeBindings then only resets the flag, which is all hasPendingBindings reads.
 */
package databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * The splash layout has no variables, no observed fields and no views with ids: this class only
 * maps the root.
 */
public class FragmentFakeSplashScreenBindingImpl extends FakeSplashScreenBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts includes;
    @Nullable
    public static final SparseIntArray viewsWithIds;
    static {
        includes = null;
        viewsWithIds = null;
    }

    public final @NonNull ConstraintLayout rootLayout;

    /**
     * Starts at -1, every bit set, so hasPendingBindings is true from construction until the first
     * executeBindings; invalidateAll then narrows it to bit 0.
     */
    public long dirtyFlags = -1;
    public FragmentFakeSplashScreenBindingImpl(@Nullable final DataBindingComponent bindingComponent, @NonNull final View root) {
        // 1 is the root alone.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 1, includes, viewsWithIds));
    }
    public FragmentFakeSplashScreenBindingImpl(final DataBindingComponent bindingComponent, final View root, final Object[] views) {
        super(bindingComponent, root, 0);
        // Slot 0 of mapBindings is the layout root; the cast throws ClassCastException if the root
        // is not a ConstraintLayout.
        this.rootLayout = (ConstraintLayout) views[0];
        this.rootLayout.setTag(null);
        // Stores this binding on the root view so DataBindingUtil.getBinding(root) returns it.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Accepts every id and stores nothing, so callers see success for variables this layout
        // does not declare.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
                // Only clears the pending flag. No view is written.
                this.dirtyFlags = 0;
        }
    }
}
