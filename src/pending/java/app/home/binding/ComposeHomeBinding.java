/*
 * Declares the abstract binding for the HomeIds.Layout.COMPOSE_HOME layout, exposing a Compose
 * host view, the included header and a swipe-refresh container, with no bindable variable. Where
 * no component is given, the static bind and inflate overloads fill in
 * DataBindingUtil.getDefaultComponent(). They then delegate to the component-taking variants,
 * which call ViewDataBinding and cast the result to this type.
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
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.beltara.unicomer.unipay.home.HomeIds;

public abstract class ComposeHomeBinding extends ViewDataBinding {

    @NonNull
    public final ComposeView composeView;
    @NonNull
    public final HeaderContentView homeHeader;
    @NonNull
    public final SwipeRefreshLayout swipeRefresh;

    /**
     * The three views are stored as given; ComposeHomeBindingImpl passes the refresh container
     * from slot 0, which is the root.
     */
    public ComposeHomeBinding(
            Object _bindingComponent,
            View _root,
            int _localFieldCount,
            ComposeView composeView,
            HeaderContentView homeHeader,
            SwipeRefreshLayout swipeRefresh
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.composeView = composeView;
        this.homeHeader = homeHeader;
        this.swipeRefresh = swipeRefresh;
    }

    public static ComposeHomeBinding bind(@NonNull View root) {
        return bind(root, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ComposeHomeBinding bind(@NonNull View root, @Nullable Object component) {
        // The cast assumes the binding registered for COMPOSE_HOME is this type.
        return (ComposeHomeBinding) bind(component, root, HomeIds.Layout.COMPOSE_HOME);
    }

    @NonNull
    public static ComposeHomeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ComposeHomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // A non-null parent supplies layout params, and attachToRoot decides whether the view is
        // added.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ComposeHomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (ComposeHomeBinding) inflateInternal(inflater, HomeIds.Layout.COMPOSE_HOME, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static ComposeHomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent and no attachment, so the caller adds the view later.
        return (ComposeHomeBinding) inflateInternal(inflater, HomeIds.Layout.COMPOSE_HOME, null, false, component);
    }

}
