/*
 * Concrete binding for the voucher detail layout that fills four text views from the view model's
 * payment voucher: total amount, a subtitle, payment date and title. mapBindings gathers the views
 * into a 12-slot array and passes them to the parent's fields, and the bound text views have their
 * tags cleared before invalidateAll schedules the first bind. Bits 0x1 and 0x2 in mDirtyFlags
 * record a new view model or a full refresh. In executeBindings, bits 0x4 and 0x8 are set only on
 * a local copy to choose whether the subtitle comes from the store name or the description, so the
 * description is read only when needed. Each computed string is then passed with its view to
 * F_2.A.
 */
package app.payment.binding;

import K3.F_2;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import bindings.BR;

import com.google.android.material.textview.MaterialTextView;
import com.beltara.unicomer.unipay.core.models.PaymentVoucherData;
import com.beltara.unicomer.unipay.core.ui.components.collaborators.ReceiptComponent;
import com.beltara.unicomer.unipay.payment.R;
import com.beltara.unicomer.unipay.payment.paymentGateway.paymentVoucher.PaymentVoucherViewModel;

import n.O_2;
import n.Q_2;

public class PaymentVoucherDetailBindingImpl extends PaymentVoucherBinding {

    @Q_2
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Q_2
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // These view ids map to slots 5 to 11; slots 0 to 4 hold the root layout and the four text
        // views with bound text.
        sViewsWithIds.put(R.id.scrollView, 5);
        sViewsWithIds.put(R.id.receiptComponent, 6);
        sViewsWithIds.put(R.id.contentLayout, 7);
        sViewsWithIds.put(R.id.composeView, 8);
        sViewsWithIds.put(R.id.iconImage, 9);
        sViewsWithIds.put(R.id.descriptionText, 10);
        sViewsWithIds.put(R.id.dividerView, 11);
    }
    // views
    @O_2
    public final ConstraintLayout mboundView0;

    public PaymentVoucherDetailBindingImpl(@Q_2 DataBindingComponent bindingComponent, @O_2 View root) {
        // 12 slots, indices 0 through 11.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    public PaymentVoucherDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot positions decide which parent field gets which view, so reordering these casts
        // would hand views to the wrong fields.
        super(bindingComponent, root, 0
            , (AppCompatImageView) bindings[9]
            , (ComposeView) bindings[8]
            , (View) bindings[11]
            , (MaterialTextView) bindings[1]
            , (MaterialTextView) bindings[2]
            , (MaterialTextView) bindings[3]
            , (MaterialTextView) bindings[10]
            , (NestedScrollView) bindings[5]
            , (ConstraintLayout) bindings[7]
            , (MaterialTextView) bindings[4]
            , (ReceiptComponent) bindings[6]
            );
        // amountText was already assigned by the parent constructor above, so it can be used
        // before mboundView0 is set.
        this.amountText.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.subtitleText.setTag(null);
        this.textView2.setTag(null);
        this.titleText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the all-ones initial value with the full-refresh bit alone.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Q_2 Object variable)  {
        boolean variableSet = true;
        // For any id other than viewModel the method returns false.
        if (BR.viewModel == variableId) {
            setViewModel((PaymentVoucherViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Q_2 PaymentVoucherViewModel ViewModel) {
        // The model goes into the parent's viewModel field before bit 0x1 is set, so the requested
        // rebind sees the new model.
        this.viewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear under the lock; bits later added to the local copy never reach
            // mDirtyFlags.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelPaymentVoucherTotalAmount = null;
        PaymentVoucherViewModel viewModel = this.viewModel;
        java.lang.String viewModelPaymentVoucherStoreName = null;
        java.lang.String viewModelPaymentVoucherDescription = null;
        java.lang.String viewModelPaymentVoucherPaymentDate = null;
        PaymentVoucherData viewModelPaymentVoucher = null;
        java.lang.String viewModelPaymentVoucherTitle = null;
        boolean viewModelPaymentVoucherStoreNameNotNull = false;
        java.lang.String viewModelPaymentVoucherStoreNameViewModelPaymentVoucherDescription = null;

        // Bit 0x1 or 0x2 triggers a recompute of all four texts.
        if ((dirtyFlags & 0x3L) != 0) {



                    // read viewModel != null
                    boolean viewModelNotNull = (viewModel) != (null);


                    // A null view model leaves the voucher null, so amount, date and title all end
                    // up null.
                    if (viewModelNotNull) {

                        // read viewModel.preferences.paymentVoucher
                        viewModelPaymentVoucher = viewModel.preferences.getPaymentVoucher();
                    }
                    // read viewModel.preferences.paymentVoucher.totalAmount
                    if (viewModelPaymentVoucher != null) {
                        viewModelPaymentVoucherTotalAmount = viewModelPaymentVoucher.getTotalAmount();
                    }
                    // read viewModel.preferences.paymentVoucher.storeName
                    if (viewModelPaymentVoucher != null) {
                        viewModelPaymentVoucherStoreName = viewModelPaymentVoucher.getStoreName();
                    }
                    // read viewModel.preferences.paymentVoucher.paymentDate
                    if (viewModelPaymentVoucher != null) {
                        viewModelPaymentVoucherPaymentDate = viewModelPaymentVoucher.getPaymentDate();
                    }
                    // read viewModel.preferences.paymentVoucher.title
                    if (viewModelPaymentVoucher != null) {
                        viewModelPaymentVoucherTitle = viewModelPaymentVoucher.getTitle();
                    }
                // read viewModel.preferences.paymentVoucher.storeName != null
                viewModelPaymentVoucherStoreNameNotNull = (viewModelPaymentVoucherStoreName) != (null);
                // Selects the live branch of the subtitle choice: 0x8 when a store name exists,
                // 0x4 when the description must be read instead.
                if((dirtyFlags & 0x3L) != 0) {
                    if(viewModelPaymentVoucherStoreNameNotNull) {
                            dirtyFlags |= 0x8L;
                    }
                    else {
                            dirtyFlags |= 0x4L;
                    }
                }
        }
        // Only on the 0x4 branch is getDescription called; for example, a store name of "Central"
        // sets 0x8 and skips this read, while a null store name reads the description.
        if ((0x4L & dirtyFlags) != 0) {
            if (viewModelPaymentVoucher != null) {
                // read viewModel.preferences.paymentVoucher.description
                viewModelPaymentVoucherDescription = viewModelPaymentVoucher.getDescription();
            }
        }
        // Subtitle rule: the store name if it is non-null, otherwise the description; with a null
        // voucher both are null, so the subtitle is null.
        if ((dirtyFlags & 0x3L) != 0) {

                // read storeName != null ? storeName : description
                viewModelPaymentVoucherStoreNameViewModelPaymentVoucherDescription = viewModelPaymentVoucherStoreNameNotNull ? viewModelPaymentVoucherStoreName : viewModelPaymentVoucherDescription;
        }
        // All four views are updated together whenever bit 0x1 or 0x2 was set.
        if ((dirtyFlags & 0x3L) != 0) {

            F_2.A(this.amountText, viewModelPaymentVoucherTotalAmount);
            F_2.A(this.subtitleText, viewModelPaymentVoucherStoreNameViewModelPaymentVoucherDescription);
            F_2.A(this.textView2, viewModelPaymentVoucherPaymentDate);
            F_2.A(this.titleText, viewModelPaymentVoucherTitle);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
        flag 2 (0x4L): viewModel.preferences.paymentVoucher.storeName != null ? viewModel.preferences.paymentVoucher.storeName : viewModel.preferences.paymentVoucher.description
        flag 3 (0x8L): viewModel.preferences.paymentVoucher.storeName != null ? viewModel.preferences.paymentVoucher.storeName : viewModel.preferences.paymentVoucher.description
    flag mapping end*/
}
