/*
 * Abstract data-binding class for the payment_voucher layout. It keeps a final reference to each
 * view the binding exposes, plus a view-model field that a subclass fills in setViewModel. The
 * static inflate and bind factories all end in ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind with R.layout.payment_voucher, using DataBindingUtil's default component
 * when the caller gives none. They return the concrete subclass the library creates for that
 * layout. A caller inflates or binds first and then sets the view model, and the subclass
 * schedules the rebind that copies voucher data into the text views.
 */
package app.payment.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.textview.MaterialTextView;
import com.beltara.unicomer.unipay.core.ui.components.collaborators.ReceiptComponent;
import com.beltara.unicomer.unipay.payment.R;
import com.beltara.unicomer.unipay.payment.paymentGateway.paymentVoucher.PaymentVoucherViewModel;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public abstract class PaymentVoucherBinding2 extends ViewDataBinding {
    /**
     * Current view model, null until set; it is written by the subclass's setViewModel and read by
     * getViewModel and during binding.
     */
    @Bindable
    public PaymentVoucherViewModel mViewModel;
    @NonNull
    public final ComposeView composeView;
    @NonNull
    public final Guideline guideline;
    @NonNull
    public final MaterialTextView titleText;
    @NonNull
    public final MaterialTextView totalAmountText;
    @NonNull
    public final MaterialTextView storeNameText;
    @NonNull
    public final MaterialTextView paymentDateText;
    @NonNull
    public final MaterialTextView descriptionText;
    @NonNull
    public final ConstraintLayout rootLayout;
    @NonNull
    public final AppCompatImageView logoImage;
    @NonNull
    public final LottieAnimationView animationView;
    @NonNull
    public final ReceiptComponent receiptComponent;

    /**
     * Receives views the subclass has already located, and each view field is assigned exactly
     * once here; _localFieldCount goes to the superclass unchanged.
     */
    public PaymentVoucherBinding2(Object _bindingComponent, View _root, int _localFieldCount
        , ComposeView composeView, Guideline guideline, MaterialTextView titleText, MaterialTextView totalAmountText
        , MaterialTextView storeNameText, MaterialTextView paymentDateText, MaterialTextView descriptionText
        , ConstraintLayout rootLayout, AppCompatImageView logoImage, LottieAnimationView animationView
        , ReceiptComponent receiptComponent) {
        super(_bindingComponent, _root, _localFieldCount);
        this.composeView = composeView;
        this.guideline = guideline;
        this.titleText = titleText;
        this.totalAmountText = totalAmountText;
        this.storeNameText = storeNameText;
        this.paymentDateText = paymentDateText;
        this.descriptionText = descriptionText;
        this.rootLayout = rootLayout;
        this.logoImage = logoImage;
        this.animationView = animationView;
        this.receiptComponent = receiptComponent;
    }

    /**
     * The implementation shown stores the model in mViewModel, sets a dirty bit and requests a
     * rebind, so executeBindings reads the new value.
     */
    public abstract void setViewModel(@Nullable PaymentVoucherViewModel viewModel);

    @Nullable
    public PaymentVoucherViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static PaymentVoucherBinding2 inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Supplies the default binding component and lets the four-argument overload do the
        // inflation.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static PaymentVoucherBinding2 inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static PaymentVoucherBinding2 inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
        boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates R.layout.payment_voucher into root, attaching it only when
        // attachToRoot is true, and returns the binding tied to that view.
        return ViewDataBinding.<PaymentVoucherBinding2>inflateInternal(inflater, R.layout.payment_voucher, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static PaymentVoucherBinding2 inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Passes a null parent and false, so the inflated view comes back unattached.
        return ViewDataBinding.<PaymentVoucherBinding2>inflateInternal(inflater, R.layout.payment_voucher, null, false, component);
    }

    public static PaymentVoucherBinding2 bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static PaymentVoucherBinding2 bind(@NonNull View view, @Nullable Object component) {
        // Binds a view of this layout that is already inflated; the cast holds because the library
        // returns this layout's binding class for R.layout.payment_voucher.
        return (PaymentVoucherBinding2)bind(component, view, R.layout.payment_voucher);
    }
}
