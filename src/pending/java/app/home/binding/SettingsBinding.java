/*
 * Declares the typed view references of the settings layout and a SettingsViewModel slot marked
 * @Bindable, plus static factories for inflating or binding that layout. The constructor takes
 * twenty-three views: five rows, four dividers, the content layout, six icons and seven labels.
 * Every inflate overload ends in ViewDataBinding.inflateInternal with HomeIds.Layout.settings,
 * using DataBindingUtil.getDefaultComponent() when no component is passed, and bind wraps an
 * existing view the same way. setViewModel is abstract so the subclass can mark the binding dirty
 * when a model arrives, while getViewModel just returns the stored field.
 */
package app.home.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.beltara.unicomer.unipay.home.HomeIds;
import com.beltara.unicomer.unipay.home.settings.viewmodel.SettingsViewModel;

import n.O_2;
import n.Q_2;

public abstract class SettingsBinding extends ViewDataBinding {
  @O_2
  public final LinearLayout firstRow;

  @O_2
  public final LinearLayout secondRow;

  @O_2
  public final LinearLayout thirdRow;

  @O_2
  public final LinearLayout fourthRow;

  @O_2
  public final LinearLayout fifthRow;

  @O_2
  public final View firstDivider;

  @O_2
  public final View secondDivider;

  @O_2
  public final View thirdDivider;

  @O_2
  public final View fourthDivider;

  @O_2
  public final ConstraintLayout contentLayout;

  @O_2
  public final ImageView iconOne;

  @O_2
  public final ImageView iconTwo;

  @O_2
  public final ImageView iconThree;

  @O_2
  public final ImageView iconFour;

  @O_2
  public final ImageView iconFive;

  @O_2
  public final ImageView iconSix;

  @O_2
  public final TextView labelOne;

  @O_2
  public final TextView labelTwo;

  @O_2
  public final TextView labelThree;

  @O_2
  public final TextView labelFour;

  @O_2
  public final TextView labelFive;

  @O_2
  public final TextView labelSix;

  @O_2
  public final TextView labelSeven;

  /**
   * Read by getViewModel and written by the subclass's setViewModel; it stays null until a model
   * is set, so the binding logic has to cope with a null model.
   */
  @Bindable
  public SettingsViewModel mViewModel;

  /**
   * The views arrive in a fixed parameter order and are stored as given; the subclass decides
   * which mapped view fills each parameter, so a mismatch there would put the wrong view in a
   * field.
   */
  public SettingsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout firstRow, LinearLayout secondRow, LinearLayout thirdRow, LinearLayout fourthRow,
      LinearLayout fifthRow, View firstDivider, View secondDivider, View thirdDivider,
      View fourthDivider, ConstraintLayout contentLayout, ImageView iconOne, ImageView iconTwo,
      ImageView iconThree, ImageView iconFour, ImageView iconFive, ImageView iconSix,
      TextView labelOne, TextView labelTwo, TextView labelThree, TextView labelFour,
      TextView labelFive, TextView labelSix, TextView labelSeven) {
    super(_bindingComponent, _root, _localFieldCount);
    this.firstRow = firstRow;
    this.secondRow = secondRow;
    this.thirdRow = thirdRow;
    this.fourthRow = fourthRow;
    this.fifthRow = fifthRow;
    this.firstDivider = firstDivider;
    this.secondDivider = secondDivider;
    this.thirdDivider = thirdDivider;
    this.fourthDivider = fourthDivider;
    this.contentLayout = contentLayout;
    this.iconOne = iconOne;
    this.iconTwo = iconTwo;
    this.iconThree = iconThree;
    this.iconFour = iconFour;
    this.iconFive = iconFive;
    this.iconSix = iconSix;
    this.labelOne = labelOne;
    this.labelTwo = labelTwo;
    this.labelThree = labelThree;
    this.labelFour = labelFour;
    this.labelFive = labelFive;
    this.labelSix = labelSix;
    this.labelSeven = labelSeven;
  }

  /**
   * The concrete subclass stores the model in mViewModel, sets a dirty flag and requests a rebind,
   * so a later executeBindings pushes the model's values into the views.
   */
  public abstract void setViewModel(@Q_2 SettingsViewModel viewModel);

  @Q_2
  public SettingsViewModel getViewModel() {
    return mViewModel;
  }

  @O_2
  public static SettingsBinding inflate(@O_2 LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @O_2
  public static SettingsBinding inflate(@O_2 LayoutInflater inflater, @Q_2 ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @O_2
  public static SettingsBinding inflate(@O_2 LayoutInflater inflater, @Q_2 ViewGroup root,
      boolean attachToRoot, @Q_2 Object component) {
    // Passing root with attachToRoot true adds the inflated tree to root; the binding returned is
    // the one registered for the settings layout.
    return ViewDataBinding.<SettingsBinding>inflateInternal(inflater, HomeIds.Layout.settings, root, attachToRoot, component);
  }

  @Deprecated
  @O_2
  public static SettingsBinding inflate(@O_2 LayoutInflater inflater, @Q_2 Object component) {
    return ViewDataBinding.<SettingsBinding>inflateInternal(inflater, HomeIds.Layout.settings, null, false, component);
  }

  public static SettingsBinding bind(@O_2 View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SettingsBinding bind(@O_2 View view, @Q_2 Object component) {
    // The cast relies on the view having been inflated from the settings layout.
    return (SettingsBinding)bind(component, view, HomeIds.Layout.settings);
  }
}
