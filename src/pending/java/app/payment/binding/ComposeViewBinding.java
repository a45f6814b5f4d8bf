/*
 * Abstract data binding for the compose_view layout that exposes its ComposeView. Every bind and
 * inflate overload ends in ViewDataBinding.bind or inflateInternal with the compose_view layout
 * id. Overloads without a component argument pass DataBindingUtil.getDefaultComponent(). Each
 * result is cast to this type, so the binding created for the layout must be a subclass such as
 * ComposeViewBindingImpl.
 */
package app.payment.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.compose.ui.platform.ComposeView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import n.O_2;
import n.Q_2;

import com.beltara.unicomer.unipay.payment.R;

public abstract class ComposeViewBinding extends ViewDataBinding {

    @O_2
    public final ComposeView composeView;

    /**
     * localFieldCount goes straight to ViewDataBinding; the implementation passes 0 because it
     * observes no fields.
     */
    public ComposeViewBinding(Object bindingComponent, View root, int localFieldCount, ComposeView composeView) {
        super(bindingComponent, root, localFieldCount);
        this.composeView = composeView;
    }

    public static ComposeViewBinding bind(@O_2 View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @O_2
    public static ComposeViewBinding inflate(@O_2 LayoutInflater layoutInflater, @Q_2 ViewGroup viewGroup, boolean attachToParent, @Q_2 Object bindingComponent) {
        return (ComposeViewBinding) ViewDataBinding.inflateInternal(layoutInflater, R.LayoutIds.compose_view, viewGroup, attachToParent, bindingComponent);
    }

    @Deprecated
    @O_2
    public static ComposeViewBinding inflate(@O_2 LayoutInflater layoutInflater, @Q_2 Object bindingComponent) {
        // Inflates with no parent and no attachment, so the root receives no layout params from a
        // parent.
        return (ComposeViewBinding) ViewDataBinding.inflateInternal(layoutInflater, R.LayoutIds.compose_view, null, false, bindingComponent);
    }

    @O_2
    public static ComposeViewBinding inflate(@O_2 LayoutInflater layoutInflater) {
        return inflate(layoutInflater, DataBindingUtil.getDefaultComponent());
    }

    @O_2
    public static ComposeViewBinding inflate(@O_2 LayoutInflater layoutInflater, @Q_2 ViewGroup viewGroup, boolean attachToParent) {
        return inflate(layoutInflater, viewGroup, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ComposeViewBinding bind(@O_2 View view, @Q_2 Object bindingComponent) {
        return (ComposeViewBinding) ViewDataBinding.bind(bindingComponent, view, R.LayoutIds.compose_view);
    }
}
