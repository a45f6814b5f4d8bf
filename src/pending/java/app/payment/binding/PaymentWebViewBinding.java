package app.payment.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.beltara.unicomer.unipay.payment.R;

import n.O_2;
import n.Q_2;

/**
 * Binding for payment_web_view, whose only view is the WebView. The layout declares no variables.
 */
public abstract class PaymentWebViewBinding extends ViewDataBinding {
    @O_2
    public final WebView webView;

    public PaymentWebViewBinding(Object _bindingComponent, View _root, int _localFieldCount
        , WebView webView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.webView = webView;
    }

    @O_2
    public static PaymentWebViewBinding inflate(@O_2 LayoutInflater inflater, @Q_2 ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @O_2
    public static PaymentWebViewBinding inflate(@O_2 LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @O_2
    public static PaymentWebViewBinding inflate(@O_2 LayoutInflater inflater, @Q_2 ViewGroup root,
        boolean attachToRoot, @Q_2 Object component) {
        // Inflates payment_web_view through inflateInternal, with the binding type taken from the
        // return type.
        return ViewDataBinding.inflateInternal(inflater, R.layout.payment_web_view, root, attachToRoot, component);
    }

    @Deprecated
    @O_2
    public static PaymentWebViewBinding inflate(@O_2 LayoutInflater inflater, @Q_2 Object component) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.payment_web_view, null, false, component);
    }

    /**
     * Uses DataBindingUtil's default component.
     */
    public static PaymentWebViewBinding bind(@O_2 View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static PaymentWebViewBinding bind(@O_2 View view, @Q_2 Object component) {
        // The cast assumes the view comes from payment_web_view.
        return (PaymentWebViewBinding)bind(component, view, R.layout.payment_web_view);
    }
}
