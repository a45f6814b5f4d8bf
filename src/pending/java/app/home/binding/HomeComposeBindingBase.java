/*
 * Declares two ComposeView references and a header binding for the compose home layout, together
 * with static inflate and bind calls. Every overload ends in ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind with the compose layout id. The overloads without a component first pick
 * DataBindingUtil.getDefaultComponent(). Results are cast to this abstract type, so the binding
 * registered for that layout must extend it or the cast throws.
 */
package app.home.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.beltara.unicomer.unipay.home.HomeIds;

public abstract class HomeComposeBindingBase extends ViewDataBinding {

    @NonNull
    public final ComposeView firstComposeView;
    @NonNull
    public final ComposeView secondComposeView;
    @NonNull
    public final HeaderContentView headerBinding;

    /**
     * Arguments arrive in the order first compose view, second compose view, header. Both views
     * share a type, so a subclass passing them the other way round would compile and silently swap
     * the fields.
     */
    public HomeComposeBindingBase(Object _bindingComponent, View _root, int _localFieldCount
        , ComposeView firstComposeView, ComposeView secondComposeView, HeaderContentView headerBinding
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.firstComposeView = firstComposeView;
        this.secondComposeView = secondComposeView;
        this.headerBinding = headerBinding;
    }

    @NonNull
    public static HomeComposeBindingBase inflate(@NonNull LayoutInflater inflater) {
        // Uses the default component.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static HomeComposeBindingBase inflate(@NonNull LayoutInflater inflater,
                                               @Nullable Object component) {
        // No parent and no attachment, so the caller adds the returned root.
        return (HomeComposeBindingBase) ViewDataBinding.inflateInternal(inflater, HomeIds.Layout.homeCompose, null, false, component);
    }

    @NonNull
    public static HomeComposeBindingBase inflate(@NonNull LayoutInflater inflater,
                                               @Nullable ViewGroup parent, boolean attachToParent) {
        // Uses the default component and keeps the parent choice.
        return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static HomeComposeBindingBase inflate(@NonNull LayoutInflater inflater,
                                               @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
        // Passes parent and attachToParent through; a non-null parent also sets the root's layout
        // params.
        return (HomeComposeBindingBase) ViewDataBinding.inflateInternal(inflater, HomeIds.Layout.homeCompose, parent, attachToParent, component);
    }

    public static HomeComposeBindingBase bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static HomeComposeBindingBase bind(@NonNull View view, @Nullable Object component) {
        // Wraps a view already inflated from the compose layout instead of inflating a new one.
        return (HomeComposeBindingBase) ViewDataBinding.bind(component, view, HomeIds.Layout.homeCompose);
    }
}
