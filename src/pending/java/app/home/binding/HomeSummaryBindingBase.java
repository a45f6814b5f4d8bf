/*
 * Declares the header binding, the ConstraintLayout and the two text views of the summary layout,
 * plus the static inflate and bind calls. Overloads without a component add
 * DataBindingUtil.getDefaultComponent() and defer to the deprecated ones. Those call
 * ViewDataBinding with the summary layout id and cast the result to this abstract type, so the
 * layout's registered binding must extend it.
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

public abstract class HomeSummaryBindingBase extends ViewDataBinding {

    @NonNull
    public final HeaderContentView headerBinding;
    @NonNull
    public final ConstraintLayout summaryLayout;
    @NonNull
    public final TextView summaryTextView;
    @NonNull
    public final TextView summaryValueTextView;

    /**
     * Only stores references. The argument order must match what the subclass pulls from its slot
     * array, because the two TextViews share a type and a swap would compile.
     */
    public HomeSummaryBindingBase(Object _bindingComponent, View _root, int _localFieldCount
        , HeaderContentView headerBinding, ConstraintLayout summaryLayout, TextView summaryTextView
        , TextView summaryValueTextView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.headerBinding = headerBinding;
        this.summaryLayout = summaryLayout;
        this.summaryTextView = summaryTextView;
        this.summaryValueTextView = summaryValueTextView;
    }

    @NonNull
    public static HomeSummaryBindingBase inflate(@NonNull LayoutInflater inflater) {
        // Uses the default component.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static HomeSummaryBindingBase inflate(@NonNull LayoutInflater inflater,
                                                       @Nullable Object component) {
        // Detached inflate: with no parent there are no layout params from one and no attachment.
        return (HomeSummaryBindingBase) ViewDataBinding.inflateInternal(inflater, HomeIds.Layout.homeSummary, null, false, component);
    }

    @NonNull
    public static HomeSummaryBindingBase inflate(@NonNull LayoutInflater inflater,
                                                       @Nullable ViewGroup parent, boolean attachToParent) {
        // Adds the default component and keeps the parent and attach choice.
        return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static HomeSummaryBindingBase inflate(@NonNull LayoutInflater inflater,
                                                       @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
        // With attachToParent true, the root is added to parent before the binding is returned.
        return (HomeSummaryBindingBase) ViewDataBinding.inflateInternal(inflater, HomeIds.Layout.homeSummary, parent, attachToParent, component);
    }

    public static HomeSummaryBindingBase bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static HomeSummaryBindingBase bind(@NonNull View view, @Nullable Object component) {
        // Binds a view already inflated from the summary layout instead of inflating a new one.
        return (HomeSummaryBindingBase) ViewDataBinding.bind(component, view, HomeIds.Layout.homeSummary);
    }
}
