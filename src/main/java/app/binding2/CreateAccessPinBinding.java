/*
 * Declares the typed view handles and the one bindable view-model variable for the
 * create_access_pin layout, on top of the AndroidX ViewDataBinding base. Callers get an instance
 * through the static bind or inflate methods, which pass the layout id to ViewDataBinding.bind or
 * inflateInternal and cast the result. The subclass implements setViewModel and pushes view-model
 * values into these views. Every view field is final and set once by the constructor, while
 * viewModel stays null until a setter runs, so reading the views before that shows only the
 * layout's static state.
 */
package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.compose.ui.platform.ComposeView;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.chaos.view.PinView;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;
import com.beltara.unicomer.unipay.onboarding.R;
import com.beltara.unicomer.unipay.onboarding.registration.createAccessPin.CreateAccessPinViewModel;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Abstract because setViewModel and the binding work belong to a subclass; this class only fixes
 * which views exist and how instances are obtained.
 */
public abstract class CreateAccessPinBinding extends ViewDataBinding {

    @NonNull
    public final ImageButton backButton;

    @NonNull
    public final LinearLayout conditionsLayout;

    @NonNull
    public final LinearLayout containerLayout;

    @NonNull
    public final ComposeView composeView;

    @NonNull
    public final LinearLayout contentLayout;

    /**
     * Second PIN entry, used for the confirmation value; the subclass makes it focusable only when
     * the pin conditions report a valid PIN.
     */
    @NonNull
    public final PinView confirmPinInput;

    @NonNull
    public final MaterialTextView errorText;

    /**
     * The three rule icons show the condition statuses for consecutive numbers, repeated numbers
     * and confirmation, in that order.
     */
    @NonNull
    public final ShapeableImageView firstRuleIcon;

    @NonNull
    public final LinearLayout firstRuleLayout;

    @NonNull
    public final MaterialTextView firstRuleText;

    @NonNull
    public final LinearLayout footerLayout;

    @NonNull
    public final ImageButton helpButton;

    @NonNull
    public final LinearLayout headerLayout;

    @NonNull
    public final ImageView infoIconEnd;

    @NonNull
    public final ImageView infoIconStart;

    /**
     * First PIN entry; its text follows the view model's pin value, and edits go back through
     * onPinChanged.
     */
    @NonNull
    public final PinView pinInput;

    @NonNull
    public final LinearLayout pinRulesLayout;

    @NonNull
    public final NestedScrollView scrollView;

    @NonNull
    public final ShapeableImageView secondRuleIcon;

    @NonNull
    public final LinearLayout secondRuleLayout;

    @NonNull
    public final MaterialTextView secondRuleText;

    @NonNull
    public final ImageButton showPinButton;

    @NonNull
    public final View dividerBottom;

    @NonNull
    public final View dividerTop;

    @NonNull
    public final ShapeableImageView thirdRuleIcon;

    @NonNull
    public final LinearLayout thirdRuleLayout;

    @NonNull
    public final MaterialTextView thirdRuleText;

    /**
     * Set through setViewModel, which also marks the binding dirty and schedules a rebind;
     * assigning this field directly would leave the views unrefreshed.
     */
    @Bindable
    public CreateAccessPinViewModel viewModel;

    /**
     * Parameter order does not follow field order. The subclass passes each view from its mapped
     * bindings array in exactly this order, so reordering parameters would attach the wrong view
     * to same-typed fields such as the many LinearLayouts. _localFieldCount is the number of
     * observable fields the subclass tracks.
     */
    public CreateAccessPinBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout containerLayout, LinearLayout headerLayout, ComposeView composeView, LinearLayout contentLayout, LinearLayout footerLayout, ImageButton backButton, ImageButton helpButton, View dividerTop, View dividerBottom, ImageView infoIconStart, ImageView infoIconEnd, LinearLayout conditionsLayout, LinearLayout pinRulesLayout, NestedScrollView scrollView, ShapeableImageView firstRuleIcon, LinearLayout firstRuleLayout, MaterialTextView firstRuleText, ShapeableImageView secondRuleIcon, LinearLayout secondRuleLayout, MaterialTextView secondRuleText, ShapeableImageView thirdRuleIcon, LinearLayout thirdRuleLayout, MaterialTextView thirdRuleText, ImageButton showPinButton, PinView pinInput, PinView confirmPinInput, MaterialTextView errorText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.containerLayout = containerLayout;
        this.headerLayout = headerLayout;
        this.composeView = composeView;
        this.contentLayout = contentLayout;
        this.footerLayout = footerLayout;
        this.backButton = backButton;
        this.helpButton = helpButton;
        this.dividerTop = dividerTop;
        this.dividerBottom = dividerBottom;
        this.infoIconStart = infoIconStart;
        this.infoIconEnd = infoIconEnd;
        this.conditionsLayout = conditionsLayout;
        this.pinRulesLayout = pinRulesLayout;
        this.scrollView = scrollView;
        this.firstRuleIcon = firstRuleIcon;
        this.firstRuleLayout = firstRuleLayout;
        this.firstRuleText = firstRuleText;
        this.secondRuleIcon = secondRuleIcon;
        this.secondRuleLayout = secondRuleLayout;
        this.secondRuleText = secondRuleText;
        this.thirdRuleIcon = thirdRuleIcon;
        this.thirdRuleLayout = thirdRuleLayout;
        this.thirdRuleText = thirdRuleText;
        this.showPinButton = showPinButton;
        this.pinInput = pinInput;
        this.confirmPinInput = confirmPinInput;
        this.errorText = errorText;
    }

    /**
     * Binds a view that was already inflated from create_access_pin, using the default
     * DataBindingComponent held by DataBindingUtil, which may be null.
     */
    public static CreateAccessPinBinding bind(@NonNull View view) {
        return bindWithComponent(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static CreateAccessPinBinding bindWithComponent(@NonNull View view, @Nullable Object obj) {
        // ViewDataBinding.bind picks the binding class by layout id, and the cast assumes the view
        // came from create_access_pin.
        return (CreateAccessPinBinding) ViewDataBinding.bind(obj, view, R.layout.create_access_pin);
    }

    /**
     * Goes through the two-argument inflateWithComponent, so the layout is inflated with no parent
     * and is not attached.
     */
    @NonNull
    public static CreateAccessPinBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflateWithComponent(layoutInflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static CreateAccessPinBinding inflateWithComponent(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z, @Nullable Object obj) {
        return (CreateAccessPinBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.create_access_pin, viewGroup, z, obj);
    }

    /**
     * Returns null before any view model is set, or after setViewModel(null).
     */
    @Nullable
    public CreateAccessPinViewModel getViewModel() {
        return this.viewModel;
    }

    public abstract void setViewModel(@Nullable CreateAccessPinViewModel createAccessPinViewModel);

    /**
     * The boolean decides whether the inflated root is attached to viewGroup; the default
     * component is supplied as in bind.
     */
    @NonNull
    public static CreateAccessPinBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z) {
        return inflateWithComponent(layoutInflater, viewGroup, z, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static CreateAccessPinBinding inflateWithComponent(@NonNull LayoutInflater layoutInflater, @Nullable Object obj) {
        // A null parent with false is the same inflation the one-argument inflate performs.
        return (CreateAccessPinBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.create_access_pin, null, false, obj);
    }
}
