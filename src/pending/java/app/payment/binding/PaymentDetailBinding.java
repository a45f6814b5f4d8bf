/*
 * Abstract data binding for the payment_detail layout, holding title and subtitle TextViews, an
 * icon ImageView and the root ConstraintLayout. All bind and inflate overloads resolve to
 * ViewDataBinding.bind or inflateInternal with payment_detail's layout id. They supply
 * DataBindingUtil.getDefaultComponent() when no component is given and cast the result to this
 * type.
 */
package app.payment.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import n.O_2;
import n.Q_2;

import com.beltara.unicomer.unipay.payment.R;

public abstract class PaymentDetailBinding extends ViewDataBinding {

    @O_2
    public final ImageView iconView;

    @O_2
    public final ConstraintLayout rootLayout;

    @O_2
    public final TextView subtitleText;

    @O_2
    public final TextView titleText;

    /**
     * The parameter order is title, icon, subtitle, root, which differs from the field order; the
     * implementation passes the views from slots 3, 1, 2 and 0 to match.
     */
    public PaymentDetailBinding(Object bindingComponent, View root, int localFieldCount, TextView titleText, ImageView iconView, TextView subtitleText, ConstraintLayout rootLayout) {
        super(bindingComponent, root, localFieldCount);
        this.titleText = titleText;
        this.iconView = iconView;
        this.subtitleText = subtitleText;
        this.rootLayout = rootLayout;
    }

    public static PaymentDetailBinding bind(@O_2 View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @O_2
    public static PaymentDetailBinding inflate(@O_2 LayoutInflater layoutInflater) {
        // Routes to the deprecated two-argument overload, so the view is inflated without a
        // parent.
        return inflate(layoutInflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static PaymentDetailBinding bind(@O_2 View view, @Q_2 Object bindingComponent) {
        return (PaymentDetailBinding) ViewDataBinding.bind(bindingComponent, view, R.LayoutIds.payment_detail);
    }

    @Deprecated
    @O_2
    public static PaymentDetailBinding inflate(@O_2 LayoutInflater layoutInflater, @Q_2 ViewGroup viewGroup, boolean attachToParent, @Q_2 Object bindingComponent) {
        return (PaymentDetailBinding) ViewDataBinding.inflateInternal(layoutInflater, R.LayoutIds.payment_detail, viewGroup, attachToParent, bindingComponent);
    }

    @Deprecated
    @O_2
    public static PaymentDetailBinding inflate(@O_2 LayoutInflater layoutInflater, @Q_2 Object bindingComponent) {
        return (PaymentDetailBinding) ViewDataBinding.inflateInternal(layoutInflater, R.LayoutIds.payment_detail, null, false, bindingComponent);
    }

    @O_2
    public static PaymentDetailBinding inflate(@O_2 LayoutInflater layoutInflater, @Q_2 ViewGroup viewGroup, boolean attachToParent) {
        // Only adds the default component; attaching is left to inflateInternal.
        return inflate(layoutInflater, viewGroup, attachToParent, DataBindingUtil.getDefaultComponent());
    }
}
