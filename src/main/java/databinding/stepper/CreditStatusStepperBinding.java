/*
 * Binds the creditStatusStepper layout: an animation view, text views, images, two
 * ConstraintLayouts and a ComposeView, plus a nullable CreditStatusStepperViewModel variable.
 * setViewModel is left to CreditStatusStepperBindingImpl, which stores the model in mViewModel,
 * marks it dirty and rebinds; getViewModel reads the same field. Every inflate overload ends in
 * ViewDataBinding.inflateInternal with this layout's id, using DataBindingUtil's default component
 * when none is given, and bind wraps an already inflated view.
 */
package databinding.stepper;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.beltara.unicomer.status.CreditStatusStepperViewModel;
import com.beltara.unicomer.unipay.credit.CreditResources;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public abstract class CreditStatusStepperBinding extends ViewDataBinding {
  @NonNull
  public final LottieAnimationView animationView;

  @NonNull
  public final AppCompatTextView amountText;

  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final AppCompatTextView detailText;

  @NonNull
  public final AppCompatImageView iconImage;

  @NonNull
  public final ComposeView composeView;

  /**
   * Written only by the Impl's setViewModel, which also raises notifyPropertyChanged for it;
   * getViewModel returns it as is, null until set.
   */
  @Bindable
  public CreditStatusStepperViewModel mViewModel;

  @NonNull
  public final ConstraintLayout footerLayout;

  @NonNull
  public final AppCompatTextView subtitleText;

  @NonNull
  public final AppCompatImageView arrowImage;

  @NonNull
  public final AppCompatTextView messageText;

  @NonNull
  public final AppCompatTextView titleText;

  /**
   * Parameter order differs from field order; CreditStatusStepperBindingImpl passes bindings slots
   * 1, 10, 6, 11, 5, 8, 4, 2, 3, 9, 7 in this sequence, so a change here must be matched there.
   * The Impl passes 3 as _localFieldCount, one per observed LiveData.
   */
  public CreditStatusStepperBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LottieAnimationView animationView, AppCompatTextView titleText, AppCompatTextView subtitleText,
      ComposeView composeView, AppCompatImageView iconImage, ConstraintLayout contentLayout,
      AppCompatTextView amountText, AppCompatTextView messageText, AppCompatTextView detailText,
      AppCompatImageView arrowImage, ConstraintLayout footerLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.animationView = animationView;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.composeView = composeView;
    this.iconImage = iconImage;
    this.contentLayout = contentLayout;
    this.amountText = amountText;
    this.messageText = messageText;
    this.detailText = detailText;
    this.arrowImage = arrowImage;
    this.footerLayout = footerLayout;
  }

  /**
   * CreditStatusStepperBindingImpl stores the model, marks it dirty and requests a rebind; with
   * null, the next executeBindings writes null text and false to the loading adapters.
   */
  public abstract void setViewModel(@Nullable CreditStatusStepperViewModel viewModel);

  @Nullable
  public CreditStatusStepperViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static CreditStatusStepperBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static CreditStatusStepperBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CreditStatusStepperBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CreditStatusStepperBinding>inflateInternal(inflater, CreditResources.LayoutIds.creditStatusStepper, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static CreditStatusStepperBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<CreditStatusStepperBinding>inflateInternal(inflater, CreditResources.LayoutIds.creditStatusStepper, null, false, component);
  }

  public static CreditStatusStepperBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CreditStatusStepperBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast depends on the mapper creating a CreditStatusStepperBinding for the
    // creditStatusStepper layout id.
    return (CreditStatusStepperBinding)bind(component, view, CreditResources.LayoutIds.creditStatusStepper);
  }
}
