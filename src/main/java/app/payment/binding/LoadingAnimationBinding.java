/*
 * Typed holder for the five views of the loading_animation_layout layout: an image, a title and a
 * subtitle text, a LottieAnimationView and a ComposeView, built on ViewDataBinding. The static
 * methods either inflate that layout or bind a view that is already inflated. The variants without
 * a component argument fetch DataBindingUtil.getDefaultComponent() and pass it to the variants
 * that take one. Those call ViewDataBinding.inflateInternal or ViewDataBinding.bind with the
 * layout id and cast the result. A subclass hands in the located views through the constructor, so
 * each field is set once.
 */
package app.payment.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.compose.ui.platform.ComposeView;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.beltara.unicomer.unipay.payment.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public abstract class LoadingAnimationBinding extends ViewDataBinding {

    @NonNull
    public final AppCompatImageView imageView;
    @NonNull
    public final AppCompatTextView subtitleText;
    @NonNull
    public final AppCompatTextView titleText;
    @NonNull
    public final LottieAnimationView animationView;
    @NonNull
    public final androidx.compose.ui.platform.ComposeView composeView;

    /**
     * Receives views the subclass has already located; _localFieldCount goes to ViewDataBinding
     * and sets how many observable fields the subclass can register.
     */
    public LoadingAnimationBinding(Object _bindingComponent, View _root, int _localFieldCount, ComposeView composeView, AppCompatImageView imageView, LottieAnimationView animationView, AppCompatTextView subtitleText, AppCompatTextView titleText){
        super(_bindingComponent, _root, _localFieldCount);
        this.composeView = composeView;
        this.imageView = imageView;
        this.animationView = animationView;
        this.subtitleText = subtitleText;
        this.titleText = titleText;
    }


    @NonNull
    public static LoadingAnimationBinding inflateView(@NonNull LayoutInflater inflater) {
        // Passes no parent, so the returned root is not attached anywhere until the caller adds
        // it.
        return inflateViewWithComponent(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static LoadingAnimationBinding inflateViewWithGroup(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflateViewWithGroupAndComponent(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static LoadingAnimationBinding inflateViewWithGroupAndComponent(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The cast throws ClassCastException if the binding created for this layout id is not a
        // LoadingAnimationBinding.
        return (LoadingAnimationBinding) ViewDataBinding.inflateInternal(inflater, R.layout.loading_animation_layout, root, attachToRoot, component);
    }
    @Deprecated
    @NonNull
    public static LoadingAnimationBinding inflateViewWithComponent(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (LoadingAnimationBinding) ViewDataBinding.inflateInternal(inflater, R.layout.loading_animation_layout, null, false, component);
    }
    public static LoadingAnimationBinding bindView(@NonNull View view) {
        return bindViewWithComponent(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static LoadingAnimationBinding bindViewWithComponent(@NonNull View view, @Nullable Object component) {
        return (LoadingAnimationBinding) ViewDataBinding.bind(component, view, R.layout.loading_animation_layout);
    }
}
