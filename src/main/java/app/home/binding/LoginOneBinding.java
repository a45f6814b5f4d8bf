/*
 * Declares the abstract view binding for the fragment_login_one layout. It holds final references
 * to the layout's twelve views and a bindable LoginOneViewModel, and leaves setViewModel to a
 * subclass that pushes model state into those views. Every static bind and inflate overload ends
 * in ViewDataBinding.bind or ViewDataBinding.inflateInternal with R.layout.fragment_login_one and
 * casts the result. That layout must therefore resolve to a LoginOneBinding subclass for the cast
 * to succeed. Callers reach views through the public fields and attach a view model after the
 * binding exists.
 */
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
import androidx.databinding.DataBindingUtil;

import com.chaos.view.PinView;
import com.beltara.unicomer.unipay.home.R;

import login.viewmodel.LoginOneViewModel;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public abstract class LoginOneBinding extends ViewDataBinding {
    @NonNull
    public final ComposeView headerCompose;

    @NonNull
    public final ImageView backButton;

    @NonNull
    public final ImageView closeButton;

    @NonNull
    public final ComposeView footerCompose;

    @NonNull
    public final ConstraintLayout rootContainer;

    @NonNull
    public final NestedScrollView scrollContainer;

    @NonNull
    public final LinearLayout buttonRow;

    @NonNull
    public final PinView pinView;

    @NonNull
    public final ConstraintLayout actionContainer;

    /**
     * Public and non-final, but writes should go through setViewModel: assigning the field
     * directly, as LoginOneBindingImpl shows, sets no dirty bit and schedules no rebind, so the
     * views would keep showing the old model.
     */
    @Bindable
    public LoginOneViewModel viewModel;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final TextView subtitleText;

    @NonNull
    public final TextView errorText;

    /**
     * The int goes straight to ViewDataBinding as the number of observable field slots the
     * subclass uses. The views arrive in the order the subclass constructor takes them from its
     * mapped view array, not in field order.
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
     * The overloads without a component pass DataBindingUtil.getDefaultComponent() as the binding component; the deprecated ones
     * take it explicitly.
     */
    public static LoginOneBinding bind(@NonNull final View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static LoginOneBinding bind(@NonNull final View view, @Nullable final Object bindingComponent) {
        // Attaches to a hierarchy already inflated from fragment_login_one instead of inflating a
        // new one.
        return (LoginOneBinding) ViewDataBinding.bind(bindingComponent, view, R.layout.fragment_login_one);
    }

    @NonNull
    public static LoginOneBinding inflate(@NonNull final LayoutInflater layoutInflater) {
        return inflate(layoutInflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static LoginOneBinding inflate(@NonNull final LayoutInflater layoutInflater, @Nullable final ViewGroup viewGroup, final boolean attachToParent) {
        return inflate(layoutInflater, viewGroup, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static LoginOneBinding inflate(@NonNull final LayoutInflater layoutInflater, @Nullable final ViewGroup viewGroup, final boolean attachToParent, @Nullable final Object bindingComponent) {
        // As with LayoutInflater.inflate, attachToParent true adds the new root to viewGroup; when
        // false, viewGroup only supplies layout parameters and may be null.
        return (LoginOneBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.fragment_login_one, viewGroup, attachToParent, bindingComponent);
    }

    @Deprecated
    @NonNull
    public static LoginOneBinding inflate(@NonNull final LayoutInflater layoutInflater, @Nullable final Object bindingComponent) {
        // Inflates with no parent and without attaching, so the root gets no layout parameters
        // from a container.
        return (LoginOneBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.fragment_login_one, null, false, bindingComponent);
    }

    @Nullable
    public LoginOneViewModel getViewModel() {
        // Returns null until setViewModel has been given a model, and again after it is given
        // null.
        return this.viewModel;
    }

    /**
     * Implementations store the model, set a dirty bit and request a rebind so the views are
     * refreshed from the new model's LiveData.
     */
    public abstract void setViewModel(@Nullable final LoginOneViewModel viewModel);
}
