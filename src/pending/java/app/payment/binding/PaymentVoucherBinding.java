/*
 * Abstract data binding for the payment voucher layout. It holds eleven views, among them a
 * NestedScrollView, a ReceiptComponent, a ComposeView and several MaterialTextViews, plus a
 * @Bindable viewModel2 of type PaymentVoucherViewModel. A subclass passes the located views into
 * the constructor and implements setViewModel, while getListener returns viewModel2. The static
 * methods either inflate the paymentVoucherLayout id or bind an existing view. The methods without
 * a component argument pass DataBindingUtil.getDefaultComponent() to the ones that take one, which
 * cast ViewDataBinding's result.
 */
package app.payment.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textview.MaterialTextView;
import com.beltara.unicomer.unipay.core.ui.components.collaborators.ReceiptComponent;
import com.beltara.unicomer.unipay.payment.R;
import com.beltara.unicomer.unipay.payment.paymentGateway.paymentVoucher.PaymentVoucherViewModel;

import annotation.NonNull;
import annotation.Nullable;

public abstract class PaymentVoucherBinding extends ViewDataBinding {

    @NonNull
    public final View divider;
    @NonNull
    public final AppCompatImageView logoImage;
    @NonNull
    public final MaterialTextView dateText;
    @NonNull
    public final MaterialTextView footerText;
    @NonNull
    public final ConstraintLayout rootLayout;
    @NonNull
    public final NestedScrollView scrollView;
    @NonNull
    public final MaterialTextView subtitleText;
    @NonNull
    public final MaterialTextView titleText;
    @NonNull
    public final ReceiptComponent receiptView;
    @NonNull
    public final androidx.compose.ui.platform.ComposeView composeView3;
    @NonNull
    public final MaterialTextView amountText;

    /**
     * Views are stored exactly as passed; parameter order differs from field order, so a subclass
     * has to match this signature rather than the field list.
     */
    public PaymentVoucherBinding(Object _bindingComponent, View _root, int _localFieldCount, AppCompatImageView logoImage, androidx.compose.ui.platform.ComposeView composeView3, View divider, MaterialTextView titleText, MaterialTextView subtitleText, MaterialTextView amountText, MaterialTextView dateText, NestedScrollView scrollView, ConstraintLayout rootLayout, MaterialTextView footerText, ReceiptComponent receiptView){
        super(_bindingComponent, _root, _localFieldCount);
        this.logoImage = logoImage;
        this.composeView3 = composeView3;
        this.divider = divider;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.amountText = amountText;
        this.dateText = dateText;
        this.scrollView = scrollView;
        this.rootLayout = rootLayout;
        this.footerText = footerText;
        this.receiptView = receiptView;
    }

    /**
     * Nothing in this class assigns it, so it stays null until a subclass does; getListener
     * returns it unchanged.
     */
    @androidx.databinding.Bindable
    public PaymentVoucherViewModel viewModel2;
    public abstract void setViewModel(@Nullable PaymentVoucherViewModel ViewModel);

    @Nullable
    public PaymentVoucherViewModel getListener() {
        return viewModel2;
    }

    @NonNull
    public static PaymentVoucherBinding inflateView(@NonNull LayoutInflater inflater) {
        // Inflates without a parent, so the root is detached until the caller adds it.
        return inflateViewWithComponent(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static PaymentVoucherBinding inflateViewWithGroup(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflateViewWithGroupAndComponent(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static PaymentVoucherBinding inflateViewWithGroupAndComponent(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The cast throws ClassCastException if the binding made for paymentVoucherLayout is of
        // another type.
        return (PaymentVoucherBinding) ViewDataBinding.inflateInternal(inflater, R.LayoutIds.paymentVoucherLayout, root, attachToRoot, component);
    }
    @Deprecated
    @NonNull
    public static PaymentVoucherBinding inflateViewWithComponent(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (PaymentVoucherBinding) ViewDataBinding.inflateInternal(inflater, R.LayoutIds.paymentVoucherLayout, null, false, component);
    }
    /**
     * Binds an already inflated paymentVoucherLayout view instead of inflating a new one.
     */
    public static PaymentVoucherBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static PaymentVoucherBinding bind(@NonNull View view, @Nullable Object component) {
        return (PaymentVoucherBinding) ViewDataBinding.bind(component, view, R.LayoutIds.paymentVoucherLayout);
    }
}
