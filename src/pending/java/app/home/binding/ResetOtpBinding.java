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
import androidx.databinding.m_2;

import com.chaos.view.PinView;
import com.google.android.material.textfield.TextInputLayout;
import com.google.android.material.textview.MaterialTextView;
import com.beltara.unicomer.unipay.home.HomeIds;
import com.beltara.unicomer.unipay.home.login.viewmodel.ResetOtpViewModel;

import n.O_2;
import n.Q_2;

/**
 * Base binding for the OTP reset layout. It holds fourteen views fixed at construction plus the
 * bindable view model.
 */
public abstract class ResetOtpBinding extends ViewDataBinding {
    @O_2
    public final ComposeView headerCompose;

    @O_2
    public final LinearLayoutCompat leftActions;

    @O_2
    public final LinearLayoutCompat rightActions;

    @O_2
    public final LinearLayout formContainer;

    @O_2
    public final ConstraintLayout rootLayout;

    @O_2
    public final NestedScrollView scrollView;

    @O_2
    public final TextInputLayout phoneInputLayout;

    @O_2
    public final PinView pinView;

    @O_2
    public final TextView resendText;

    @O_2
    public final MaterialTextView timerText;

    @O_2
    public final MaterialTextView messageText;

    @O_2
    public final TextView hintText;

    @O_2
    public final TextView titleText;

    @O_2
    public final View spacer;

    @Bindable
    public ResetOtpViewModel viewModel;

    /**
     * Arguments arrive by position from the subclass's view array, so reordering these parameters
     * means reordering its casts too. scrollView comes from array[0], the root slot, and
     * rootLayout from array[2].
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
     * The overloads without a component pass m_2.i() as the binding component; the deprecated ones
     * take it explicitly.
     */
    public static ResetOtpBinding bind(@O_2 final View view) {
        return bind(view, m_2.i());
    }

    @Deprecated
    public static ResetOtpBinding bind(@O_2 final View view, @Q_2 final Object bindingComponent) {
        return (ResetOtpBinding)ViewDataBinding.bind(bindingComponent, view, HomeIds.Layout.resetOtp);
    }

    @O_2
    public static ResetOtpBinding inflate(@O_2 final LayoutInflater layoutInflater) {
        return inflate(layoutInflater, m_2.i());
    }

    @O_2
    public static ResetOtpBinding inflate(@O_2 final LayoutInflater layoutInflater, @Q_2 final ViewGroup viewGroup, final boolean attachToParent) {
        return inflate(layoutInflater, viewGroup, attachToParent, m_2.i());
    }

    @Deprecated
    @O_2
    public static ResetOtpBinding inflate(@O_2 final LayoutInflater layoutInflater, @Q_2 final ViewGroup viewGroup, final boolean attachToParent, @Q_2 final Object bindingComponent) {
        return (ResetOtpBinding)ViewDataBinding.inflateInternal(layoutInflater, HomeIds.Layout.resetOtp, viewGroup, attachToParent, bindingComponent);
    }

    @Deprecated
    @O_2
    public static ResetOtpBinding inflate(@O_2 final LayoutInflater layoutInflater, @Q_2 final Object bindingComponent) {
        // Inflates with no parent and does not attach, so the caller must add the root view
        // itself.
        return (ResetOtpBinding)ViewDataBinding.inflateInternal(layoutInflater, HomeIds.Layout.resetOtp, null, false, bindingComponent);
    }

    /**
     * Null until setViewModel is called.
     */
    @Q_2
    public ResetOtpViewModel getViewModel() {
        return this.viewModel;
    }

    /**
     * Implementations must store the model and mark it dirty, so the next rebind reads its
     * LiveData fields.
     */
    public abstract void setViewModel(@Q_2 final ResetOtpViewModel viewModel);
}
