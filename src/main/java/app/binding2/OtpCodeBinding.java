/*
 * Holds typed references to the views of the otpCode layout and offers static factories that bind
 * an existing view or inflate the layout. Two bindable variables, an OtpCodeViewModel and an
 * OtpSender, are declared here. Their setters are abstract, so a concrete subclass decides what
 * setting them refreshes.
 */
package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.chaos.view.PinView;
import com.google.android.material.textview.MaterialTextView;
import com.beltara.unicomer.unipay.onboarding.R;
import com.beltara.unicomer.unipay.onboarding.registration.otpSender.viewmodel.OtpCodeViewModel;

import app.otp.OtpSender;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public abstract class OtpCodeBinding extends ViewDataBinding {
    @NonNull
    public final ComposeView composeView;
    @NonNull
    public final ImageButton helpButton;
    @NonNull
    public final ImageButton backButton;
    @NonNull
    public final View topDivider;
    @NonNull
    public final View bottomDivider;
    @NonNull
    public final LinearLayout firstSection;
    @NonNull
    public final LinearLayout secondSection;
    @NonNull
    public final LinearLayoutCompat sectionLayout;
    @NonNull
    public final ConstraintLayout rootLayout;
    @NonNull
    public final LinearLayout thirdSection;
    @NonNull
    public final NestedScrollView scrollView;
    @NonNull
    public final ImageButton nextButton;
    @NonNull
    public final PinView pinView;
    @NonNull
    public final View pinDivider;
    @NonNull
    public final LinearLayoutCompat footerLayout;
    @NonNull
    public final MaterialTextView titleText;
    @NonNull
    public final MaterialTextView subtitleText;
    @NonNull
    public final TextView errorText;

    /**
     * Returned by getViewModel, and null until something stores a value.
     */
    @Bindable
    public OtpCodeViewModel mViewModel;

    @Bindable
    public OtpSender mOtpSender;

    /**
     * Each view argument is stored in the field at the same place in the order. For example, the
     * second argument becomes helpButton and the third backButton. Both are ImageButtons, so
     * swapping them still compiles but wires the wrong view. localFieldCount goes to
     * ViewDataBinding as the number of observable slots.
     */
    public OtpCodeBinding(Object Object, View View, int localFieldCount, ComposeView composeview, ImageButton imagebutton, ImageButton imagebutton2, View View2, View View3, LinearLayout LinearLayout, LinearLayout LinearLayout2, LinearLayoutCompat linearlayoutcompat, ConstraintLayout constraintlayout, LinearLayout LinearLayout3, NestedScrollView nestedscrollview, ImageButton imagebutton3, PinView pinview, View View4, LinearLayoutCompat linearlayoutcompat2, MaterialTextView materialtextview, MaterialTextView materialtextview2, TextView TextView) {
        super(Object, View, localFieldCount);
        composeView = composeview;
        helpButton = imagebutton;
        backButton = imagebutton2;
        topDivider = View2;
        bottomDivider = View3;
        firstSection = LinearLayout;
        secondSection = LinearLayout2;
        sectionLayout = linearlayoutcompat;
        rootLayout = constraintlayout;
        thirdSection = LinearLayout3;
        scrollView = nestedscrollview;
        nextButton = imagebutton3;
        pinView = pinview;
        pinDivider = View4;
        footerLayout = linearlayoutcompat2;
        titleText = materialtextview;
        subtitleText = materialtextview2;
        errorText = TextView;
    }

    public static OtpCodeBinding bind(@NonNull View nonNull) {
        // Delegates to the two-argument overload with the default DataBindingComponent from
        // DataBindingUtil.
        return bind(nonNull, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static OtpCodeBinding bind(@NonNull View nonNull, @Nullable Object object) {
        // The otpCode layout id tells ViewDataBinding which binding to build for the view, and the
        // result is cast to this type.
        return (OtpCodeBinding) ViewDataBinding.bind(object, nonNull, R.layout.otpCode);
    }

    @NonNull
    public static OtpCodeBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static OtpCodeBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean flag) {
        return inflate(layoutInflater, viewGroup, flag, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static OtpCodeBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean flag, @Nullable Object object) {
        // inflateInternal inflates otpCode and builds its binding with the given component.
        return (OtpCodeBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.otpCode, viewGroup, flag, object);
    }

    @Deprecated
    @NonNull
    public static OtpCodeBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable Object object) {
        // Passes no parent and false, so the root comes back detached and without parent layout
        // parameters.
        return (OtpCodeBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.otpCode, null, false, object);
    }

    /**
     * Left to the subclass, which decides which views are refreshed when the model changes.
     */
    public abstract void setViewModel(@Nullable OtpCodeViewModel otpCodeViewModel);

    public abstract void setOtpSender(@Nullable OtpSender otpSender);

    @Nullable
    public OtpSender getOtpSender() {
        // Returns the stored field as is, which is null until set.
        return mOtpSender;
    }

    @Nullable
    public OtpCodeViewModel getViewModel() {
        return mViewModel;
    }
}
