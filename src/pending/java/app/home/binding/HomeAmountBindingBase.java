/*
 * Declares the header binding, the container and the two text views of the amount layout, plus the
 * static calls that return a binding for it. Overloads without a component pass
 * DataBindingUtil.getDefaultComponent() to their deprecated counterparts. Those counterparts call
 * ViewDataBinding with the amount layout id and cast the result to this abstract type.
 */
package app.home.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.beltara.unicomer.unipay.home.HomeIds;

public abstract class HomeAmountBindingBase extends ViewDataBinding {

    @NonNull
    public final HeaderContentView headerBinding;
    @NonNull
    public final ConstraintLayout amountLayout;
    @NonNull
    public final TextView amountTextView;
    @NonNull
    public final TextView amountValueTextView;

    /**
     * Stores the references that the subclass pulled from its slot array. The two TextView
     * parameters share a type, so swapped arguments would compile and go unnoticed.
     */
    public HomeAmountBindingBase(Object _bindingComponent, View _root, int _localFieldCount
        , HeaderContentView headerBinding, ConstraintLayout amountLayout, TextView amountTextView
        , TextView amountValueTextView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.headerBinding = headerBinding;
        this.amountLayout = amountLayout;
        this.amountTextView = amountTextView;
        this.amountValueTextView = amountValueTextView;
    }

    @NonNull
    public static HomeAmountBindingBase inflate(@NonNull LayoutInflater inflater) {
        // The default component is used here.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static HomeAmountBindingBase inflate(@NonNull LayoutInflater inflater,
                                               @Nullable Object component) {
        // Inflates detached, with no parent, so the caller places the returned root.
        return (HomeAmountBindingBase) ViewDataBinding.inflateInternal(inflater, HomeIds.Layout.homeAmount, null, false, component);
    }

    @NonNull
    public static HomeAmountBindingBase inflate(@NonNull LayoutInflater inflater,
                                               @Nullable ViewGroup parent, boolean attachToParent) {
        // Adds the default component and defers to the four-argument form.
        return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static HomeAmountBindingBase inflate(@NonNull LayoutInflater inflater,
                                               @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
        // Same path as the detached form, but passes the parent and the attach choice through.
        return (HomeAmountBindingBase) ViewDataBinding.inflateInternal(inflater, HomeIds.Layout.homeAmount, parent, attachToParent, component);
    }

    public static HomeAmountBindingBase bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static HomeAmountBindingBase bind(@NonNull View view, @Nullable Object component) {
        // Attaches a binding to a view already inflated from the amount layout.
        return (HomeAmountBindingBase) ViewDataBinding.bind(component, view, HomeIds.Layout.homeAmount);
    }
}
