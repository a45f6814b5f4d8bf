/*
 * Declares the abstract view binding for the fragment_reset_otp_fullscreen layout. It keeps final
 * references to the layout's fourteen views and a bindable ResetOtpViewModel, whose setter a
 * subclass supplies. The bind overloads attach to an existing hierarchy, and the inflate overloads
 * create one. Every overload ends in ViewDataBinding.bind or ViewDataBinding.inflateInternal with
 * that layout id and casts the result to ResetOtpBinding. Without a component argument, the
 * overloads fall back to DataBindingUtil.getDefaultComponent(). Views are read through the public
 * fields once the binding exists; the view model can be set at any later point.
 */
package app.home.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;

import com.chaos.view.PinView;
import com.google.android.material.textfield.TextInputLayout;
import com.google.android.material.textview.MaterialTextView;
import com.beltara.unicomer.unipay.home.R;
import com.beltara.unicomer.unipay.home.login.viewmodel.ResetOtpViewModel;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public abstract class ResetOtpBinding extends ViewDataBinding {
    @NonNull
    public final ComposeView headerCompose;

    @NonNull
    public final LinearLayoutCompat leftActions;

    @NonNull
    public final LinearLayoutCompat rightActions;

    @NonNull
    public final LinearLayout formContainer;

    @NonNull
    public final ConstraintLayout rootLayout;

    /**
     * ResetOtpBindingImpl fills this from index 0 of the mapped views, the layout root, while
     * rootLayout comes from a nested index.
     */
    @NonNull
    public final NestedScrollView scrollView;

    @NonNull
    public final TextInputLayout phoneInputLayout;

    @NonNull
    public final PinView pinView;

    @NonNull
    public final TextView resendText;

    @NonNull
    public final MaterialTextView timerText;

    @NonNull
    public final MaterialTextView messageText;

    @NonNull
    public final TextView hintText;

    @NonNull
    public final TextView titleText;

    /**
     * A plain View with no further type, taken from its id slot like the other untagged views.
     */
    @NonNull
    public final View spacer;

    /**
     * Public and non-final; assign it through setViewModel, because a direct write sets no dirty
     * bit and schedules no rebind.
     */
    @Bindable
    public ResetOtpViewModel viewModel;

    /**
     * The int is handed to ViewDataBinding as the count of observable slots the subclass
     * registers. The views come in the positional order the subclass constructor reads from its
     * mapped array.
     */
    public ResetOtpBinding(Object object, View view, int n, ComposeView headerCompose, LinearLayoutCompat leftActions, LinearLayoutCompat rightActions, LinearLayout formContainer, ConstraintLayout rootLayout, NestedScrollView scrollView, TextInputLayout phoneInputLayout, PinView pinView, TextView resendText, MaterialTextView timerText, MaterialTextView messageText, TextView hintText, TextView titleText, View spacer) {
        super(object, view, n);
        this.headerCompose = headerCompose;
        this.leftActions = leftActions;
        this.rightActions = rightActions;
        this.formContainer = formContainer;
        this.rootLayout = rootLayout;
        this.scrollView = scrollView;
        this.phoneInputLayout = phoneInputLayout;
        this.pinView = pinView;
        this.resendText = resendText;
        this.timerText = timerText;
        this.messageText = messageText;
        this.hintText = hintText;
        this.titleText = titleText;
        this.spacer = spacer;
    }

    /**
     * The overloads without a component pass DataBindingUtil.getDefaultComponent() as the binding component; the deprecated ones
     * take it explicitly.
     */
    public static ResetOtpBinding bind(@NonNull final View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ResetOtpBinding bind(@NonNull final View view, @Nullable final Object bindingComponent) {
        // Expects a hierarchy already inflated from fragment_reset_otp_fullscreen.
        return (ResetOtpBinding)ViewDataBinding.bind(bindingComponent, view, R.layout.fragment_reset_otp_fullscreen);
    }

    @NonNull
    public static ResetOtpBinding inflate(@NonNull final LayoutInflater layoutInflater) {
        return inflate(layoutInflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ResetOtpBinding inflate(@NonNull final LayoutInflater layoutInflater, @Nullable final ViewGroup viewGroup, final boolean attachToParent) {
        return inflate(layoutInflater, viewGroup, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ResetOtpBinding inflate(@NonNull final LayoutInflater layoutInflater, @Nullable final ViewGroup viewGroup, final boolean attachToParent, @Nullable final Object bindingComponent) {
        // As with LayoutInflater.inflate, attachToParent true adds the root to viewGroup; false
        // only borrows its layout parameters, and viewGroup may then be null.
        return (ResetOtpBinding)ViewDataBinding.inflateInternal(layoutInflater, R.layout.fragment_reset_otp_fullscreen, viewGroup, attachToParent, bindingComponent);
    }

    @Deprecated
    @NonNull
    public static ResetOtpBinding inflate(@NonNull final LayoutInflater layoutInflater, @Nullable final Object bindingComponent) {
        // Inflates detached and with no parent, so the root receives no container layout
        // parameters.
        return (ResetOtpBinding)ViewDataBinding.inflateInternal(layoutInflater, R.layout.fragment_reset_otp_fullscreen, null, false, bindingComponent);
    }

    @Nullable
    public ResetOtpViewModel getViewModel() {
        // Returns null until a model is set, or after null is set.
        return this.viewModel;
    }

    /**
     * Implementations store the model, mark it dirty and request a rebind so the views follow the
     * new model's LiveData.
     */
    public abstract void setViewModel(@Nullable final ResetOtpViewModel viewModel);
}
