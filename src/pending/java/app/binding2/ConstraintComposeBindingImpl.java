/*
 * Concrete binding for a ConstraintLayout root holding one ComposeView. It keeps the root in slot
 * 0 and maps the composeContent id to slot 1. It has no variables or observed data, so each bind
 * pass only clears the dirty flag.
 */
package app.binding2;

import android.util.SparseIntArray;
import android.view.View;

import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.beltara.unicomer.unipay.onboarding.R;

import annotation.NonNull;
import annotation.Nullable;

public class ConstraintComposeBindingImpl extends ComposeViewBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    // views
    @NonNull
    public final ConstraintLayout mboundView0;
    public long mDirtyFlags = -1L;

    static {
        SparseIntArray view;
        view = new SparseIntArray();
        sViewsWithIds = view;
        // Slot 1 of the two-slot array from mapBindings. The constructor hands this view to the
        // base class as composeView.
        view.put(R.id.composeContent, 1);
    }

    public ConstraintComposeBindingImpl(@Nullable DataBindingComponent DataBindingComponent, @NonNull View View) {
        this(DataBindingComponent, View, mapBindings(DataBindingComponent, View, 2, sIncludes, sViewsWithIds));
    }

    public ConstraintComposeBindingImpl(DataBindingComponent DataBindingComponent, View View, Object[] Object) {
        // 0 observable slots, so there is no LiveData for onFieldChange to dispatch.
        super(DataBindingComponent, View, 0, (ComposeView) Object[1]);
        this.mboundView0 = (ConstraintLayout) Object[0];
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
            // Bit 1 is the only flag, and executeBindings does not look at which bits are set.
            mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int Variable, @Nullable Object object) {
        // Accepts any id and returns true, although nothing is stored.
        return true;
    }

    @Override
    public boolean onFieldChange(int Index, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // There is nothing to update. Clearing the flag makes hasPendingBindings return false
            // until the next invalidateAll.
            mDirtyFlags = 0L;
        }
        return;
    }
}
