/*
 * Gives typed access to the six child views of the cart_summary layout: a ComposeView, two
 * Guidelines, an icon and two text views. Callers either inflate cart_summary through one of the
 * inflate overloads or attach to a view that is already inflated with bind. Each path ends in the
 * data binding library's ViewDataBinding.bind or inflateInternal with R.layout.cart_summary. The
 * overloads that take no component argument pass DataBindingUtil.getDefaultComponent() instead.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.beltara.unicomer.unipay.core.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public abstract class CartSummaryBinding extends ViewDataBinding
{
    @NonNull
    public final ComposeView composeView;
    @NonNull
    public final Guideline guidelineEnd;
    @NonNull
    public final Guideline guidelineStart;
    @NonNull
    public final ImageView icon;
    @NonNull
    public final TextView subtitleText;
    @NonNull
    public final TextView titleText;
    
    /**
     * Only stores the views it is handed, and the subclass decides which bound view fills which
     * parameter. The subclass must pass them in exactly this parameter order, or fields will hold
     * the wrong views.
     */
    public CartSummaryBinding(final Object bindingComponent, final View root, final int localFieldCount, final ComposeView composeView, final Guideline guidelineStart, final Guideline guidelineEnd, final ImageView icon, final TextView titleText, final TextView subtitleText) {
        super(bindingComponent, root, localFieldCount);
        this.composeView = composeView;
        this.guidelineStart = guidelineStart;
        this.guidelineEnd = guidelineEnd;
        this.icon = icon;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
    }
    
    public static CartSummaryBinding bind(@NonNull final View view) {
        // Delegates to the two-argument form with the default component, so both bind overloads
        // end in the same library call.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    
    @Deprecated
    public static CartSummaryBinding bind(@NonNull final View view, @Nullable final Object component) {
        return (CartSummaryBinding)ViewDataBinding.bind(component, view, R.layout.cart_summary);
    }
    
    @NonNull
    public static CartSummaryBinding inflate(@NonNull final LayoutInflater layoutInflater) {
        return inflate(layoutInflater, DataBindingUtil.getDefaultComponent());
    }
    
    @NonNull
    public static CartSummaryBinding inflate(@NonNull final LayoutInflater layoutInflater, @Nullable final ViewGroup viewGroup, final boolean attachToParent) {
        // Forwards to the four-argument form with the default component, keeping the parent and
        // attach flag the caller chose.
        return inflate(layoutInflater, viewGroup, attachToParent, DataBindingUtil.getDefaultComponent());
    }
    
    @Deprecated
    @NonNull
    public static CartSummaryBinding inflate(@NonNull final LayoutInflater layoutInflater, @Nullable final ViewGroup viewGroup, final boolean attachToParent, @Nullable final Object component) {
        // attachToParent is handed to the library unchanged. When it is true and viewGroup is
        // non-null, the inflated root is added to viewGroup before the binding is returned.
        return (CartSummaryBinding)ViewDataBinding.inflateInternal(layoutInflater, R.layout.cart_summary, viewGroup, attachToParent, component);
    }
    
    @Deprecated
    @NonNull
    public static CartSummaryBinding inflate(@NonNull final LayoutInflater layoutInflater, @Nullable final Object component) {
        // Passes a null parent and false, so the root is inflated detached. As LayoutInflater does
        // for any null root, its layout_ attributes from XML are not turned into layout params.
        return (CartSummaryBinding)ViewDataBinding.inflateInternal(layoutInflater, R.layout.cart_summary, (ViewGroup)null, false, component);
    }
}
