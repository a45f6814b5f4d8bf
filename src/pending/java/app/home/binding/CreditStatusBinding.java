/*
 * Defines the abstract binding for the HomeIds.Layout.CREDIT_STATUS layout, with a bindable
 * HomeCreditStatusViewModel. It holds a Compose view, the included header, a content layout, a
 * loading animation, three text views and a swipe-refresh container. Static bind and inflate
 * overloads without a component use DataBindingUtil.getDefaultComponent() and delegate to the
 * component-taking ones, which call ViewDataBinding and cast the result. The subclass's
 * setViewModel writes the view model, and getViewModel reads it back.
 */
package app.home.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.compose.ui.platform.ComposeView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.textview.MaterialTextView;
import com.beltara.unicomer.unipay.home.HomeIds;
import com.beltara.unicomer.unipay.home.home.HomeCreditStatusViewModel;

public abstract class CreditStatusBinding extends ViewDataBinding {
    /**
     * Null until setViewModel runs; CreditStatusBindingImpl reads its balance during
     * executeBindings and treats a null view model as no balance.
     */
    @Bindable
    public HomeCreditStatusViewModel viewModel;

    @NonNull
    public final ComposeView composeView;
    @NonNull
    public final HeaderContentView homeHeader;
    @NonNull
    public final LinearLayoutCompat contentLayout;
    @NonNull
    public final LottieAnimationView loadingAnimation;
    @NonNull
    public final MaterialTextView balanceText;
    @NonNull
    public final MaterialTextView limitText;
    @NonNull
    public final MaterialTextView statusText;
    @NonNull
    public final SwipeRefreshLayout refreshLayout;

    /**
     * balanceText, limitText and statusText share a type, so passing them out of order still
     * compiles; CreditStatusBindingImpl supplies them from slots 5, 6 and 8.
     */
    public CreditStatusBinding(
            Object _bindingComponent,
            View _root,
            int _localFieldCount,
            ComposeView composeView,
            HeaderContentView homeHeader,
            LinearLayoutCompat contentLayout,
            LottieAnimationView loadingAnimation,
            MaterialTextView balanceText,
            MaterialTextView limitText,
            MaterialTextView statusText,
            SwipeRefreshLayout refreshLayout
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.composeView = composeView;
        this.homeHeader = homeHeader;
        this.contentLayout = contentLayout;
        this.loadingAnimation = loadingAnimation;
        this.balanceText = balanceText;
        this.limitText = limitText;
        this.statusText = statusText;
        this.refreshLayout = refreshLayout;
    }

    public static CreditStatusBinding bind(@NonNull View root) {
        return bind(root, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static CreditStatusBinding bind(@NonNull View root, @Nullable Object component) {
        // The cast assumes the binding registered for CREDIT_STATUS is this type.
        return (CreditStatusBinding) bind(component, root, HomeIds.Layout.CREDIT_STATUS);
    }

    @NonNull
    public static CreditStatusBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static CreditStatusBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // A non-null parent supplies layout params, and attachToRoot decides whether the view is
        // added to it.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static CreditStatusBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (CreditStatusBinding) inflateInternal(inflater, HomeIds.Layout.CREDIT_STATUS, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static CreditStatusBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates detached, with no parent.
        return (CreditStatusBinding) inflateInternal(inflater, HomeIds.Layout.CREDIT_STATUS, null, false, component);
    }

    @Nullable
    public HomeCreditStatusViewModel getViewModel() {
        // Returns the field as is, which may be null.
        return this.viewModel;
    }

    /**
     * CreditStatusBindingImpl stores the value, marks it dirty, notifies observers and requests a
     * rebind.
     */
    public abstract void setViewModel(@Nullable HomeCreditStatusViewModel viewModel);

}
