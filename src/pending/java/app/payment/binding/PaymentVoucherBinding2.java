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

import n.O_2;
import n.Q_2;

/**
 * Base type for the payment_voucher layout. It holds the layout's views and the bindable view
 * model, and the concrete class supplies setViewModel.
 */
public abstract class PaymentVoucherBinding2 extends ViewDataBinding {
    @Bindable
    public PaymentVoucherViewModel mViewModel;
    @O_2
    public final ComposeView composeView;
    @O_2
    public final Guideline guideline;
    @O_2
    public final MaterialTextView titleText;
    @O_2
    public final MaterialTextView totalAmountText;
    @O_2
    public final MaterialTextView storeNameText;
    @O_2
    public final MaterialTextView paymentDateText;
    @O_2
    public final MaterialTextView descriptionText;
    @O_2
    public final ConstraintLayout rootLayout;
    @O_2
    public final AppCompatImageView logoImage;
    @O_2
    public final LottieAnimationView animationView;
    @O_2
    public final ReceiptComponent receiptComponent;

    /**
     * The subclass passes in views it has already resolved. This constructor only stores them by
     * parameter position, so the argument order in subclasses must match.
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

    public abstract void setViewModel(@Q_2 PaymentVoucherViewModel viewModel);

    @Q_2
    public PaymentVoucherViewModel getViewModel() {
        // Returns whatever setViewModel last stored, or null until it is called.
        return mViewModel;
    }

    @O_2
    public static PaymentVoucherBinding2 inflate(@O_2 LayoutInflater inflater, @Q_2 ViewGroup root, boolean attachToRoot) {
        // The overloads without a component use DataBindingUtil's default component. Root and
        // attachToRoot go straight to inflateInternal.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @O_2
    public static PaymentVoucherBinding2 inflate(@O_2 LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @O_2
    public static PaymentVoucherBinding2 inflate(@O_2 LayoutInflater inflater, @Q_2 ViewGroup root,
        boolean attachToRoot, @Q_2 Object component) {
        return ViewDataBinding.<PaymentVoucherBinding2>inflateInternal(inflater, R.layout.payment_voucher, root, attachToRoot, component);
    }

    @Deprecated
    @O_2
    public static PaymentVoucherBinding2 inflate(@O_2 LayoutInflater inflater, @Q_2 Object component) {
        // Inflates with no parent and without attaching, so the caller adds the root view itself.
        return ViewDataBinding.<PaymentVoucherBinding2>inflateInternal(inflater, R.layout.payment_voucher, null, false, component);
    }

    public static PaymentVoucherBinding2 bind(@O_2 View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static PaymentVoucherBinding2 bind(@O_2 View view, @Q_2 Object component) {
        // The cast assumes the view was inflated from payment_voucher, the layout id passed to
        // bind.
        return (PaymentVoucherBinding2)bind(component, view, R.layout.payment_voucher);
    }
}
