/*
 * Concrete binding for R.layout.payment_voucher that copies the voucher's total amount, store name
 * and payment date into three text views whenever executeBindings runs. The constructors run
 * mapBindings over the inflated tree into a 12-slot array, hand the slots to the parent's view
 * fields, clear the tags on the bound views and call invalidateAll to schedule the first bind.
 * setViewModel and invalidateAll set bits in mDirtyFlags under the object's lock. executeBindings
 * takes and clears those bits under the same lock, then updates the views outside it.
 */
package app.payment.binding;

import androidx.databinding.adapters.TextViewBindingAdapter;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.beltara.unicomer.unipay.onboarding.BR;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.textview.MaterialTextView;
import com.beltara.unicomer.unipay.core.models.PaymentVoucherData;
import com.beltara.unicomer.unipay.core.ui.components.collaborators.ReceiptComponent;
import com.beltara.unicomer.unipay.payment.R;
import com.beltara.unicomer.unipay.payment.paymentGateway.paymentVoucher.PaymentVoucherViewModel;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class PaymentVoucherBindingImpl extends PaymentVoucherBinding2 {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // These view ids map to slots 4 to 11 of the bindings array; slots 0 to 3 hold the root
        // layout and the three text views with bound text, which the constructor reads directly.
        sViewsWithIds.put(R.id.receiptComponent, 4);
        sViewsWithIds.put(R.id.contentLayout, 5);
        sViewsWithIds.put(R.id.titleText, 6);
        sViewsWithIds.put(R.id.descriptionText, 7);
        sViewsWithIds.put(R.id.composeView, 8);
        sViewsWithIds.put(R.id.animationView, 9);
        sViewsWithIds.put(R.id.logoImage, 10);
        sViewsWithIds.put(R.id.guideline, 11);
    }
    // views
    @NonNull
    public final ConstraintLayout mboundView0;

    public PaymentVoucherBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 12 is the slot count, indices 0 through 11, matching the highest slot used below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    public PaymentVoucherBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order fixes which view each parent field receives; for example rootLayout gets slot
        // 5, the view with id contentLayout, not the root at slot 0.
        super(bindingComponent, root, 0
            , (ComposeView) bindings[8]
            , (Guideline) bindings[11]
            , (MaterialTextView) bindings[6]
            , (MaterialTextView) bindings[1]
            , (MaterialTextView) bindings[2]
            , (MaterialTextView) bindings[3]
            , (MaterialTextView) bindings[7]
            , (ConstraintLayout) bindings[5]
            , (AppCompatImageView) bindings[10]
            , (LottieAnimationView) bindings[9]
            , (ReceiptComponent) bindings[4]
            );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        // Tags on the root and on the three bound text views are cleared once the views have been
        // mapped.
        this.mboundView0.setTag(null);
        this.totalAmountText.setTag(null);
        this.storeNameText.setTag(null);
        this.paymentDateText.setTag(null);
        setRootTag(root);
        // Marks everything dirty and requests a rebind, so the views get their first values.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Uses assignment, not OR: the all-ones initial value is replaced by the
                // full-refresh bit 0x2 alone, which still passes the 0x3 mask in executeBindings.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including the full-refresh bit, counts as a pending binding.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the viewModel variable is known here; for any other id the method returns false,
        // telling the caller the variable was not set.
        if (BR.viewModel == variableId) {
            setViewModel((PaymentVoucherViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable PaymentVoucherViewModel ViewModel) {
        // The model is stored before bit 0x1 is set, so the rebind requested below reads the new
        // value; notifyPropertyChanged reports the change to observers of this binding.
        this.mViewModel = ViewModel;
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
            // Copies and clears the flags under the lock, so a change made while the views update
            // sets fresh bits and triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelPaymentVoucherTotalAmount = null;
        PaymentVoucherViewModel viewModel = mViewModel;
        java.lang.String viewModelPaymentVoucherStoreName = null;
        java.lang.String viewModelPaymentVoucherPaymentDate = null;
        PaymentVoucherData viewModelPaymentVoucher = null;

        // Either bit 0x1 (view model set) or bit 0x2 (full refresh) means all three texts are
        // recomputed.
        if ((dirtyFlags & 0x3L) != 0) {



                    // read viewModel != null
                    boolean viewModelNotNull = (viewModel) != (null);


                    // With a null view model, or null voucher data, every string stays null and
                    // all three text views receive null.
                    if (viewModelNotNull) {

                        // read viewModel.preferences.paymentVoucher
                        viewModelPaymentVoucher = viewModel.getVoucherData();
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
        }
        // Writes the three strings, all taken from the single voucher-data read above.
        if ((dirtyFlags & 0x3L) != 0) {

            TextViewBindingAdapter.setText(this.storeNameText, viewModelPaymentVoucherStoreName);
            TextViewBindingAdapter.setText(this.paymentDateText, viewModelPaymentVoucherPaymentDate);
            TextViewBindingAdapter.setText(this.totalAmountText, viewModelPaymentVoucherTotalAmount);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
