/*
 * Supplies an abstract binding holding a guideline, an included header view, an animation view and
 * two text views, plus static factories. Overloads that lack a component substitute
 * DataBindingUtil.getDefaultComponent() and delegate. As a result, only the component-taking bind
 * and inflate methods reach ViewDataBinding, which builds the concrete binding that is cast back
 * to this type. No bindable variable is declared here.
 */
package app.home.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.beltara.unicomer.unipay.home.R;

/**
 * Base type for the loading layout with a guideline, header, animation, and two texts. Every bind
 * and inflate overload uses R.layout.fragment_home_prequalification_rejected.
 */
public abstract class LoadingGuidelineBinding extends ViewDataBinding {

    @NonNull
    public final Guideline loadingGuideline;
    @NonNull
    public final HeaderContentView homeHeader;
    @NonNull
    public final LottieAnimationView loadingAnimation;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final TextView subtitleText;

    /**
     * Stores the views in the order given, so callers must pass them to match the parameter list;
     * titleText and subtitleText share a type, so a swap would still compile.
     */
    public LoadingGuidelineBinding(
            Object _bindingComponent,
            View _root,
            int _localFieldCount,
            Guideline loadingGuideline,
            HeaderContentView homeHeader,
            LottieAnimationView loadingAnimation,
            TextView titleText,
            TextView subtitleText
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.loadingGuideline = loadingGuideline;
        this.homeHeader = homeHeader;
        this.loadingAnimation = loadingAnimation;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
    }

    /**
     * Use this when the view hierarchy already exists; no inflation happens.
     */
    public static LoadingGuidelineBinding bind(@NonNull View root) {
        return bind(root, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static LoadingGuidelineBinding bind(@NonNull View root, @Nullable Object component) {
        return (LoadingGuidelineBinding) bind(component, root, R.layout.fragment_home_prequalification_rejected);
    }

    @NonNull
    public static LoadingGuidelineBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static LoadingGuidelineBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // When a parent is given it supplies layout params, and attachToRoot controls whether the
        // new view is added to it.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static LoadingGuidelineBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (LoadingGuidelineBinding) inflateInternal(inflater, R.layout.fragment_home_prequalification_rejected, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static LoadingGuidelineBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Passes a null parent and false, so the returned root is detached.
        return (LoadingGuidelineBinding) inflateInternal(inflater, R.layout.fragment_home_prequalification_rejected, null, false, component);
    }

}
