/*
 * Declares the view handles and three bindable variables for the fragment_create_user layout, on
 * the AndroidX ViewDataBinding base: form data, an onboarding view model and a create-user view
 * model. Instances come from the static bind and inflate methods, which pass the layout id to
 * ViewDataBinding and cast the result. The setters are abstract, so a subclass decides how each
 * variable reaches the views, and the getters return the fields as they stand, null by default.
 */
package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;

import androidx.compose.ui.platform.ComposeView;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.onboarding.createuser.CreateUserScreen;

import com.arefbhrn.maskededittext.MaskedEditText;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.beltara.unicomer.unipay.core.common.onboardingutilities.OnBoardingViewModel;
import com.beltara.unicomer.unipay.onboarding.R;
import com.beltara.unicomer.unipay.onboarding.registration.createUser.CreateUserViewModel;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Abstract because it fixes only the views and how instances are obtained; setting variables and
 * binding them belong to a subclass.
 */
public abstract class CreateUserBinding extends ViewDataBinding {

    /**
     * Bindable like the two view models. Assigning it directly skips the abstract setter and
     * whatever refresh that setter performs.
     */
    @Bindable
    public CreateUserScreen formData;

    @NonNull
    public final ImageButton backButton;

    @NonNull
    public final View divider;

    @NonNull
    public final View dividerBottom;

    @NonNull
    public final TextInputEditText emailInput;

    @NonNull
    public final TextInputLayout emailLayout;

    @NonNull
    public final ComposeView footerCompose;

    @NonNull
    public final ComposeView headerCompose;

    @NonNull
    public final ImageButton helpButton;

    @NonNull
    public final LinearLayout contentLayout;

    @NonNull
    public final LinearLayout footerLayout;

    @NonNull
    public final ImageButton nextButton;

    @NonNull
    public final TextInputEditText nameInput;

    @NonNull
    public final TextInputLayout nameLayout;

    @NonNull
    public final LinearLayout nameRowLayout;

    @NonNull
    public final MaskedEditText phoneInput;

    @NonNull
    public final TextInputLayout phoneLayout;

    @NonNull
    public final NestedScrollView scrollView;

    /**
     * Shared onboarding state is bound separately from the screen's own viewModel, so each of the
     * two can be set independently.
     */
    @Bindable
    public OnBoardingViewModel onBoardingViewModel;

    @Bindable
    public CreateUserViewModel viewModel;

    /**
     * Parameter order does not follow field order, and callers must pass views in exactly this
     * order. Several parameters share a type (three ImageButtons, two ComposeViews, three
     * TextInputLayouts, three LinearLayouts), so a swap would still compile but would bind the
     * wrong views.
     */
    public CreateUserBinding(Object _bindingComponent, View _root, int _localFieldCount, ComposeView headerCompose, ImageButton backButton, ImageButton helpButton, View divider, View dividerBottom, TextInputEditText nameInput, TextInputLayout nameLayout, LinearLayout nameRowLayout, TextInputEditText emailInput, TextInputLayout emailLayout, LinearLayout contentLayout, LinearLayout footerLayout, NestedScrollView scrollView, ImageButton nextButton, MaskedEditText phoneInput, TextInputLayout phoneLayout, ComposeView footerCompose) {
        super(_bindingComponent, _root, _localFieldCount);
        this.headerCompose = headerCompose;
        this.backButton = backButton;
        this.helpButton = helpButton;
        this.divider = divider;
        this.dividerBottom = dividerBottom;
        this.nameInput = nameInput;
        this.nameLayout = nameLayout;
        this.nameRowLayout = nameRowLayout;
        this.emailInput = emailInput;
        this.emailLayout = emailLayout;
        this.contentLayout = contentLayout;
        this.footerLayout = footerLayout;
        this.scrollView = scrollView;
        this.nextButton = nextButton;
        this.phoneInput = phoneInput;
        this.phoneLayout = phoneLayout;
        this.footerCompose = footerCompose;
    }

    /**
     * Binds an already inflated fragment_create_user view using the default DataBindingComponent
     * held by DataBindingUtil.
     */
    public static CreateUserBinding bind(@NonNull View view) {
        return bindWithComponent(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static CreateUserBinding bindWithComponent(@NonNull View view, @Nullable Object obj) {
        // ViewDataBinding.bind selects the binding by R.layout.fragment_create_user, and the cast
        // assumes the view came from that layout.
        return (CreateUserBinding) ViewDataBinding.bind(obj, view, R.layout.fragment_create_user);
    }

    /**
     * Inflates with no parent and no attachment, through the two-argument inflateWithComponent.
     */
    @NonNull
    public static CreateUserBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflateWithComponent(layoutInflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static CreateUserBinding inflateWithComponent(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z, @Nullable Object obj) {
        return (CreateUserBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.fragment_create_user, viewGroup, z, obj);
    }

    /**
     * Each variable has its own setter, so setting one leaves the other two unchanged.
     */
    public abstract void setFormData(@Nullable CreateUserScreen createUserScreen);

    public abstract void setOnBoardingViewModel(@Nullable OnBoardingViewModel onBoardingViewModel);

    public abstract void setViewModel(@Nullable CreateUserViewModel createUserViewModel);

    /**
     * Returns null until formData has been stored.
     */
    @Nullable
    public CreateUserScreen getFormData() {
        return this.formData;
    }

    @Nullable
    public OnBoardingViewModel getOnBoardingViewModel() {
        return this.onBoardingViewModel;
    }

    @Nullable
    public CreateUserViewModel getViewModel() {
        return this.viewModel;
    }

    /**
     * The boolean decides whether the inflated root is attached to viewGroup; the default
     * component is supplied as in bind.
     */
    @NonNull
    public static CreateUserBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z) {
        return inflateWithComponent(layoutInflater, viewGroup, z, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static CreateUserBinding inflateWithComponent(@NonNull LayoutInflater layoutInflater, @Nullable Object obj) {
        // A null parent with false is the same inflation the one-argument inflate performs.
        return (CreateUserBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.fragment_create_user, null, false, obj);
    }
}
