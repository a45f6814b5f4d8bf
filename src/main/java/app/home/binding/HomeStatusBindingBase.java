/*
 * Holds the view and child-binding references for the status layout and provides the static calls
 * that create a binding or attach one. Each inflate overload ends in
 * ViewDataBinding.inflateInternal with the status layout id, and each bind overload ends in
 * ViewDataBinding.bind. The overloads without a component first pick
 * DataBindingUtil.getDefaultComponent(). The result is cast to this abstract type, so the binding
 * registered for that layout has to extend it or the cast throws.
 */
package app.home.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.compose.ui.platform.ComposeView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.beltara.unicomer.unipay.home.HomeIds;

/**
 * Every field is final and set once by the constructor, and the concrete subclass reads them right
 * after super returns.
 */
public abstract class HomeStatusBindingBase extends ViewDataBinding {

    @NonNull
    public final PendingEmmaCountViewModel emmaCountBinding;
    @NonNull
    public final LinearLayout statusLayout;
    @NonNull
    public final HeaderContentView headerBinding;
    @NonNull
    public final ListItemBinding approvedAmountBinding;
    @NonNull
    public final AppCompatTextView statusTextView;
    @NonNull
    public final ImageTextBinding pendingCountBinding;
    @NonNull
    public final ComposeHeaderBinding installmentsBinding;
    @NonNull
    public final SwipeRefreshLayout swipeRefreshLayout;
    @NonNull
    public final ComposeView composeView;

    /**
     * _localFieldCount is passed unchanged to ViewDataBinding, which sizes its observed-field
     * tracking from it. The subclass passes 5, one for each onFieldChange case.
     */
    public HomeStatusBindingBase(Object _bindingComponent, View _root, int _localFieldCount
        , PendingEmmaCountViewModel emmaCountBinding, LinearLayout statusLayout, HeaderContentView headerBinding
        , ListItemBinding approvedAmountBinding, AppCompatTextView statusTextView
        , ImageTextBinding pendingCountBinding, ComposeHeaderBinding installmentsBinding
        , SwipeRefreshLayout swipeRefreshLayout, ComposeView composeView
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.emmaCountBinding = emmaCountBinding;
        this.statusLayout = statusLayout;
        this.headerBinding = headerBinding;
        this.approvedAmountBinding = approvedAmountBinding;
        this.statusTextView = statusTextView;
        this.pendingCountBinding = pendingCountBinding;
        this.installmentsBinding = installmentsBinding;
        this.swipeRefreshLayout = swipeRefreshLayout;
        this.composeView = composeView;
    }

    @NonNull
    public static HomeStatusBindingBase inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and without attaching, using the default component.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static HomeStatusBindingBase inflate(@NonNull LayoutInflater inflater,
                                               @Nullable Object component) {
        // A null parent with false means the caller must add the returned root to a hierarchy
        // itself.
        return (HomeStatusBindingBase) ViewDataBinding.inflateInternal(inflater, HomeIds.Layout.homeStatus, null, false, component);
    }

    @NonNull
    public static HomeStatusBindingBase inflate(@NonNull LayoutInflater inflater,
                                               @Nullable ViewGroup parent, boolean attachToParent) {
        return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static HomeStatusBindingBase inflate(@NonNull LayoutInflater inflater,
                                               @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
        // When attachToParent is true, the root is added to parent; a non-null parent also
        // supplies the root's layout params.
        return (HomeStatusBindingBase) ViewDataBinding.inflateInternal(inflater, HomeIds.Layout.homeStatus, parent, attachToParent, component);
    }

    public static HomeStatusBindingBase bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static HomeStatusBindingBase bind(@NonNull View view, @Nullable Object component) {
        // Works on a view already inflated from the status layout instead of inflating a new one.
        return (HomeStatusBindingBase) ViewDataBinding.bind(component, view, HomeIds.Layout.homeStatus);
    }
}
