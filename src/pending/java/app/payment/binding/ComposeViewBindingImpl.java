/*
 * Concrete binding for compose_view with no variables: setVariable accepts any id, onFieldChange
 * reports no change, and executeBindings only clears the dirty flags. Construction maps the layout
 * into an array, with slot 0 holding the root ConstraintLayout and slot 1 the compose_content
 * view. It then marks everything dirty and requests a rebind.
 */
package app.payment.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import n.O_2;
import n.Q_2;

import com.beltara.unicomer.unipay.payment.R;

public class ComposeViewBindingImpl extends ComposeViewBinding {

    @Q_2
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;

    @Q_2
    public static final SparseIntArray sViewsWithIds;

    @O_2
    public final ConstraintLayout mboundView0;
    /**
     * 0 means no bindings are pending; after construction, every read and write happens under
     * synchronized(this).
     */
    public long mDirtyFlags;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.compose_content, 1);
    }

    public ComposeViewBindingImpl(@Q_2 DataBindingComponent bindingComponent, @O_2 View root) {
        // The 2 passed to mapBindings sizes the array for slot 0 (the root) and slot 1
        // (compose_content).
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    @Override
    public boolean setVariable(int variableId, @Q_2 Object variable) {
        // Accepts any variable id without storing the value.
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1L;
        }
        requestRebind();
    }

    public ComposeViewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (ComposeView) bindings[1]);
        // -1 sets every bit; invalidateAll then narrows the value to 1 before requesting a rebind,
        // and executeBindings resets it to 0.
        this.mDirtyFlags = -1L;
        ConstraintLayout constraintLayout = (ConstraintLayout) bindings[0];
        this.mboundView0 = constraintLayout;
        // Clears the tag read during mapping; setRootTag then records this binding on the root.
        constraintLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
}
