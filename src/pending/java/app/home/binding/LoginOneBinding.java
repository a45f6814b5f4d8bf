package app.home.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.m_2;

import com.chaos.view.PinView;
import com.beltara.unicomer.unipay.home.HomeIds;

import login.viewmodel.LoginOneViewModel;

import n.O_2;
import n.Q_2;

/**
 * Base binding for the login PIN layout. The views are final and fixed at construction; only the
 * view model changes.
 */
public abstract class LoginOneBinding extends ViewDataBinding {
    @O_2
    public final ComposeView headerCompose;

    @O_2
    public final ImageView backButton;

    @O_2
    public final ImageView closeButton;

    @O_2
    public final ComposeView footerCompose;

    @O_2
    public final ConstraintLayout rootContainer;

    @O_2
    public final NestedScrollView scrollContainer;

    @O_2
    public final LinearLayout buttonRow;

    @O_2
    public final PinView pinView;

    @O_2
    public final ConstraintLayout actionContainer;

    @Bindable
    public LoginOneViewModel viewModel;

    @O_2
    public final TextView titleText;

    @O_2
    public final TextView subtitleText;

    @O_2
    public final TextView errorText;

    /**
     * Arguments arrive by position from the subclass's view array, so reordering these parameters
     * means reordering its casts too. For example, pinView is array[1].
     */
    public LoginOneBinding(Object object, View view, int n, ComposeView headerCompose, ImageView backButton, ImageView closeButton, 
            ComposeView footerCompose, ConstraintLayout rootContainer, NestedScrollView scrollContainer, PinView pinView, 
            ConstraintLayout actionContainer, TextView titleText, LinearLayout buttonRow, TextView subtitleText, TextView errorText) {
        super(object, view, n);
        this.headerCompose = headerCompose;
        this.backButton = backButton;
        this.closeButton = closeButton;
        this.footerCompose = footerCompose;
        this.rootContainer = rootContainer;
        this.scrollContainer = scrollContainer;
        this.pinView = pinView;
        this.actionContainer = actionContainer;
        this.titleText = titleText;
        this.buttonRow = buttonRow;
        this.subtitleText = subtitleText;
        this.errorText = errorText;
    }

    /**
     * The overloads without a component pass m_2.i() as the binding component; the deprecated ones
     * take it explicitly.
     */
    public static LoginOneBinding bind(@O_2 final View view) {
        return bind(view, m_2.i());
    }

    @Deprecated
    public static LoginOneBinding bind(@O_2 final View view, @Q_2 final Object bindingComponent) {
        return (LoginOneBinding) ViewDataBinding.bind(bindingComponent, view, HomeIds.Layout.loginOne);
    }

    @O_2
    public static LoginOneBinding inflate(@O_2 final LayoutInflater layoutInflater) {
        return inflate(layoutInflater, m_2.i());
    }

    @O_2
    public static LoginOneBinding inflate(@O_2 final LayoutInflater layoutInflater, @Q_2 final ViewGroup viewGroup, final boolean attachToParent) {
        return inflate(layoutInflater, viewGroup, attachToParent, m_2.i());
    }

    @Deprecated
    @O_2
    public static LoginOneBinding inflate(@O_2 final LayoutInflater layoutInflater, @Q_2 final ViewGroup viewGroup, final boolean attachToParent, @Q_2 final Object bindingComponent) {
        return (LoginOneBinding) ViewDataBinding.inflateInternal(layoutInflater, HomeIds.Layout.loginOne, viewGroup, attachToParent, bindingComponent);
    }

    @Deprecated
    @O_2
    public static LoginOneBinding inflate(@O_2 final LayoutInflater layoutInflater, @Q_2 final Object bindingComponent) {
        // Inflates with no parent and does not attach, so the caller must add the root view
        // itself.
        return (LoginOneBinding) ViewDataBinding.inflateInternal(layoutInflater, HomeIds.Layout.loginOne, null, false, bindingComponent);
    }

    /**
     * Null until setViewModel is called.
     */
    @Q_2
    public LoginOneViewModel getViewModel() {
        return this.viewModel;
    }

    /**
     * Implementations must store the model and mark it dirty, so the next rebind reads its
     * LiveData fields.
     */
    public abstract void setViewModel(@Q_2 final LoginOneViewModel viewModel);
}
