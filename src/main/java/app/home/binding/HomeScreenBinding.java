/*
 * Defines the abstract data-binding type for the fragment_home_screen layout. It holds the seven
 * views the layout exposes plus a bindable HomeScreenViewModel, and offers static bind and inflate
 * entry points. Each overload without a component argument fills in
 * DataBindingUtil.getDefaultComponent() and hands off to the overload that takes one. That
 * overload calls ViewDataBinding.bind or inflateInternal with the layout id and casts the result.
 * A concrete subclass supplies setViewModel, and getViewModel only reads the field that subclass
 * writes.
 */
package app.home.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.compose.ui.platform.ComposeView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.beltara.unicomer.unipay.home.R;
import com.beltara.unicomer.unipay.home.home.HomeScreenViewModel;

public abstract class HomeScreenBinding extends ViewDataBinding {

    /**
     * Stays null until setViewModel assigns it; getViewModel returns it unchanged, so callers must
     * handle null.
     */
    @Bindable
    public HomeScreenViewModel viewModel;

    @NonNull
    public final LinearLayoutCompat actionsLayout;
    @NonNull
    public final ComposeView composeView;
    @NonNull
    public final FrameLayout contentFrame;
    @NonNull
    public final HeaderContentView homeHeader;
    @NonNull
    public final HomeSectionView homeSection;
    @NonNull
    public final AppCompatTextView subtitleText;
    @NonNull
    public final AppCompatTextView titleText;

    /**
     * Parameter order differs from the field declaration order. The implementation must pass views
     * in this order. titleText and subtitleText are both AppCompatTextView, so swapping them still
     * compiles.
     */
    public HomeScreenBinding(
            Object _bindingComponent,
            View _root,
            int _localFieldCount,
            ComposeView composeView,
            FrameLayout contentFrame,
            HeaderContentView homeHeader,
            HomeSectionView homeSection,
            LinearLayoutCompat actionsLayout,
            AppCompatTextView titleText,
            AppCompatTextView subtitleText
    ) {
        // The base class receives the local field count, the number of observable slots the
        // subclass tracks for change callbacks.
        super(_bindingComponent, _root, _localFieldCount);
        this.composeView = composeView;
        this.contentFrame = contentFrame;
        this.homeHeader = homeHeader;
        this.homeSection = homeSection;
        this.actionsLayout = actionsLayout;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
    }

    public static HomeScreenBinding bind(@NonNull View root) {
        return bind(root, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static HomeScreenBinding bind(@NonNull View root, @Nullable Object component) {
        // The cast assumes the binding produced for fragment_home_screen is this type; both bind
        // overloads end here.
        return (HomeScreenBinding) bind(component, root, R.layout.fragment_home_screen);
    }

    @NonNull
    public static HomeScreenBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static HomeScreenBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static HomeScreenBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (HomeScreenBinding) inflateInternal(inflater, R.layout.fragment_home_screen, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static HomeScreenBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and no attachment, so the caller must add the root view to a
        // hierarchy itself.
        return (HomeScreenBinding) inflateInternal(inflater, R.layout.fragment_home_screen, null, false, component);
    }

    @Nullable
    public HomeScreenViewModel getViewModel() {
        return this.viewModel;
    }

    /**
     * getViewModel reads the viewModel field directly, so an implementation that does not assign
     * it leaves getViewModel returning null.
     */
    public abstract void setViewModel(@Nullable HomeScreenViewModel viewModel);

}
