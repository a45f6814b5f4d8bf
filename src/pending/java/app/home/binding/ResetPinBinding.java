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

import n.O_2;
import n.Q_2;

/**
 * Typed holder for the views of the reset_pin layout. The concrete subclass supplies setViewModel
 * and all rebinding logic.
 */
public abstract class ResetPinBinding extends ViewDataBinding {
  @O_2
  public final LinearLayout rootLayout;

  @O_2
  public final LinearLayout headerLayout;

  @O_2
  public final ComposeView composeContainer;

  @O_2
  public final LinearLayout firstRuleLayout;

  @O_2
  public final LinearLayout secondRuleLayout;

  @O_2
  public final ImageView firstRuleIcon;

  @O_2
  public final ImageView secondRuleIcon;

  @O_2
  public final MaterialTextView firstRuleText;

  @O_2
  public final ShapeableImageView firstRuleImage;

  @O_2
  public final LinearLayout thirdRuleLayout;

  @O_2
  public final MaterialTextView secondRuleText;

  @O_2
  public final ShapeableImageView secondRuleImage;

  @O_2
  public final LinearLayout fourthRuleLayout;

  @O_2
  public final MaterialTextView thirdRuleText;

  @O_2
  public final ShapeableImageView thirdRuleImage;

  @O_2
  public final LinearLayout fifthRuleLayout;

  @O_2
  public final MaterialTextView fourthRuleText;

  @O_2
  public final PinView newPinInput;

  @O_2
  public final PinView confirmPinInput;

  @O_2
  public final View divider;

  @Bindable
  public ResetPinViewModel mViewModel;

  /**
   * _localFieldCount is how many observable fields the subclass tracks. The view arguments are
   * positional, so swapping two of the same type still compiles but stores the wrong view.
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
   * The subclass stores the model and schedules a rebind. Null is accepted and makes every bound
   * value fall back to its empty default.
   */
  public abstract void setViewModel(@Q_2 ResetPinViewModel viewModel);

  @Q_2
  public ResetPinViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * The overloads without a component fall back to DataBindingUtil's default component.
   */
  @O_2
  public static ResetPinBinding inflate(@O_2 LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @O_2
  public static ResetPinBinding inflate(@O_2 LayoutInflater inflater,
      @Q_2 ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @O_2
  @Deprecated
  public static ResetPinBinding inflate(@O_2 LayoutInflater inflater,
      @Q_2 ViewGroup root, boolean attachToRoot, @Q_2 Object component) {
    // Inflates R.layout.reset_pin and returns its binding. attachToRoot only has an effect when
    // root is non-null.
    return ViewDataBinding.<ResetPinBinding>inflateInternal(inflater, R.layout.reset_pin, root, attachToRoot, component);
  }

  @O_2
  @Deprecated
  public static ResetPinBinding inflate(@O_2 LayoutInflater inflater, @Q_2 Object component) {
    // There is no parent and no attachment, so the caller must add the returned root view to a
    // hierarchy itself.
    return ViewDataBinding.<ResetPinBinding>inflateInternal(inflater, R.layout.reset_pin, null, false, component);
  }

  public static ResetPinBinding bind(@O_2 View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ResetPinBinding bind(@O_2 View view, @Q_2 Object component) {
    // view must be the root of an inflated reset_pin layout. The layout id selects which binding
    // class is created for it.
    return (ResetPinBinding)bind(component, view, R.layout.reset_pin);
  }
}
