/*
 * Holds typed references to the views of the fragment_reset_pin layout plus a bindable
 * ResetPinViewModel, and offers the static inflate and bind entry points for that layout. Each
 * inflate overload funnels into ViewDataBinding.inflateInternal with R.layout.fragment_reset_pin,
 * and each bind into the base bind with the same id, using DataBindingUtil's default component
 * when none is passed. The concrete subclass fills the view fields through the constructor and
 * implements setViewModel, whose change then drives the rebind.
 */
package app.home.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.compose.ui.platform.ComposeView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.chaos.view.PinView;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;
import com.beltara.unicomer.unipay.home.R;
import com.beltara.unicomer.unipay.home.login.viewmodel.ResetPinViewModel;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public abstract class ResetPinBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout rootLayout;

  @NonNull
  public final LinearLayout headerLayout;

  @NonNull
  public final ComposeView composeContainer;

  @NonNull
  public final LinearLayout firstRuleLayout;

  @NonNull
  public final LinearLayout secondRuleLayout;

  @NonNull
  public final ImageView firstRuleIcon;

  @NonNull
  public final ImageView secondRuleIcon;

  @NonNull
  public final MaterialTextView firstRuleText;

  @NonNull
  public final ShapeableImageView firstRuleImage;

  @NonNull
  public final LinearLayout thirdRuleLayout;

  @NonNull
  public final MaterialTextView secondRuleText;

  @NonNull
  public final ShapeableImageView secondRuleImage;

  @NonNull
  public final LinearLayout fourthRuleLayout;

  @NonNull
  public final MaterialTextView thirdRuleText;

  @NonNull
  public final ShapeableImageView thirdRuleImage;

  @NonNull
  public final LinearLayout fifthRuleLayout;

  @NonNull
  public final MaterialTextView fourthRuleText;

  @NonNull
  public final PinView newPinInput;

  @NonNull
  public final PinView confirmPinInput;

  @NonNull
  public final View divider;

  /**
   * Written by the subclass's setViewModel and read by getViewModel; it stays null until a model
   * is set.
   */
  @Bindable
  public ResetPinViewModel mViewModel;

  /**
   * _localFieldCount is the number of observable slots the base class reserves, and the subclass
   * passes 7. Views arrive by position and seven parameters are LinearLayout, several others share
   * a type too, so a reordered call still compiles but stores views in the wrong fields.
   */
  public ResetPinBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout rootLayout, LinearLayout headerLayout, ComposeView composeContainer,
      LinearLayout firstRuleLayout, LinearLayout secondRuleLayout, ImageView firstRuleIcon,
      ImageView secondRuleIcon, MaterialTextView firstRuleText, ShapeableImageView firstRuleImage,
      LinearLayout thirdRuleLayout, MaterialTextView secondRuleText,
      ShapeableImageView secondRuleImage, LinearLayout fourthRuleLayout,
      MaterialTextView thirdRuleText, ShapeableImageView thirdRuleImage,
      LinearLayout fifthRuleLayout, MaterialTextView fourthRuleText, PinView newPinInput,
      PinView confirmPinInput, View divider) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
    this.headerLayout = headerLayout;
    this.composeContainer = composeContainer;
    this.firstRuleLayout = firstRuleLayout;
    this.secondRuleLayout = secondRuleLayout;
    this.firstRuleIcon = firstRuleIcon;
    this.secondRuleIcon = secondRuleIcon;
    this.firstRuleText = firstRuleText;
    this.firstRuleImage = firstRuleImage;
    this.thirdRuleLayout = thirdRuleLayout;
    this.secondRuleText = secondRuleText;
    this.secondRuleImage = secondRuleImage;
    this.fourthRuleLayout = fourthRuleLayout;
    this.thirdRuleText = thirdRuleText;
    this.thirdRuleImage = thirdRuleImage;
    this.fifthRuleLayout = fifthRuleLayout;
    this.fourthRuleText = fourthRuleText;
    this.newPinInput = newPinInput;
    this.confirmPinInput = confirmPinInput;
    this.divider = divider;
  }

  /**
   * Implementations store the model in mViewModel and schedule a rebind; the shown subclass also
   * flags the change so every view is refreshed.
   */
  public abstract void setViewModel(@Nullable ResetPinViewModel viewModel);

  @Nullable
  public ResetPinViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ResetPinBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the result is attached nowhere and the caller must add
    // binding.getRoot() itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ResetPinBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated root is added to root; a null root with false behaves
    // like the one-argument form.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ResetPinBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id is fixed, so every overload yields a ResetPinBinding for fragment_reset_pin.
    return ViewDataBinding.<ResetPinBinding>inflateInternal(inflater, R.layout.fragment_reset_pin, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ResetPinBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ResetPinBinding>inflateInternal(inflater, R.layout.fragment_reset_pin, null, false, component);
  }

  public static ResetPinBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ResetPinBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view having been inflated from fragment_reset_pin, since the base
    // bind chooses the binding class from that layout id.
    return (ResetPinBinding)bind(component, view, R.layout.fragment_reset_pin);
  }
}
