/*
 * Concrete payment_detail binding with no variables or observed fields. Its only state is
 * mDirtyFlags, which invalidateAll sets and executeBindings clears. The constructor maps the
 * layout into a four-slot array and passes the views to the superclass by slot.
 */
package app.payment.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import n.O_2;
import n.Q_2;

import com.beltara.unicomer.unipay.payment.R;

public class PaymentDetailBindingImpl extends PaymentDetailBinding {

    @Q_2
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;

    @Q_2
    public static final SparseIntArray sViewsWithIds;
    public long mDirtyFlags;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        // Slots are 1 for detail_icon, 2 for detail_subtitle and 3 for detail_title; slot 0 holds
        // the root, which gives the 4 passed to mapBindings.
        sparseIntArray.put(R.id.detail_icon, 1);
        sparseIntArray.put(R.id.detail_subtitle, 2);
        sparseIntArray.put(R.id.detail_title, 3);
    }

    public PaymentDetailBindingImpl(@Q_2 DataBindingComponent bindingComponent, @O_2 View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    @Override
    public boolean setVariable(int variableId, @Q_2 Object variable) {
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

    public PaymentDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts each slot to its view type; a layout whose views have other types fails here with
        // ClassCastException.
        super(bindingComponent, root, 0, (TextView) bindings[3], (ImageView) bindings[1], (TextView) bindings[2], (ConstraintLayout) bindings[0]);
        // -1 marks every bit dirty; invalidateAll then stores 1 and asks for a rebind, and the
        // next executeBindings resets the value to 0.
        this.mDirtyFlags = -1L;
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
}
