/*
 * Abstract binding for R.layout.payment_web_view that exposes a single WebView and offers static
 * inflate and bind factories. Each factory falls back to DataBindingUtil's default component and
 * ends in ViewDataBinding.inflateInternal or ViewDataBinding.bind with that layout id. Each
 * returns the subclass the library creates for that layout.
 */
package app.payment.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.beltara.unicomer.unipay.payment.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public abstract class PaymentWebViewBinding extends ViewDataBinding {
    @NonNull
    public final WebView webView;

    public PaymentWebViewBinding(Object _bindingComponent, View _root, int _localFieldCount
        , WebView webView) {
        super(_bindingComponent, _root, _localFieldCount);
        // Final reference, set once; the subclass passes slot 0 of its bindings array, the root
        // view, so the WebView is the whole layout.
        this.webView = webView;
    }

    @NonNull
    public static PaymentWebViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static PaymentWebViewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static PaymentWebViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
        boolean attachToRoot, @Nullable Object component) {
        // Inflates R.layout.payment_web_view into root, attaching it only if attachToRoot is true.
        return ViewDataBinding.inflateInternal(inflater, R.layout.payment_web_view, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static PaymentWebViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With a null parent and false, the inflated WebView is returned without being attached to
        // anything.
        return ViewDataBinding.inflateInternal(inflater, R.layout.payment_web_view, null, false, component);
    }

    public static PaymentWebViewBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static PaymentWebViewBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast relies on the library returning this layout's binding class for the layout id.
        return (PaymentWebViewBinding)bind(component, view, R.layout.payment_web_view);
    }
}
