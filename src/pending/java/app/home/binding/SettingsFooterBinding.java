/*
 * Declares typed references to the guideline, button row and Compose host of the settings_footer
 * layout, with static factories that inflate or bind that layout through the androidx data binding
 * library. The overloads without a component fill in DataBindingUtil.getDefaultComponent() and
 * forward to overloads that call ViewDataBinding.inflateInternal with
 * HomeIds.Layout.settings_footer. bind works the same way for an existing view. The constructor
 * only stores the three views a subclass has located.
 */
package app.home.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.beltara.unicomer.unipay.home.HomeIds;

import n.O_2;
import n.Q_2;

public abstract class SettingsFooterBinding extends ViewDataBinding {
  @O_2
  public final Guideline guideline;

  @O_2
  public final LinearLayout buttonRow;

  @O_2
  public final ComposeView actionCompose;

  /**
   * _localFieldCount goes straight to ViewDataBinding; the subclass passes 0 because no observable
   * fields are tracked.
   */
  public SettingsFooterBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Guideline guideline, LinearLayout buttonRow, ComposeView actionCompose) {
    super(_bindingComponent, _root, _localFieldCount);
    this.guideline = guideline;
    this.buttonRow = buttonRow;
    this.actionCompose = actionCompose;
  }

  @O_2
  public static SettingsFooterBinding inflate(@O_2 LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @O_2
  public static SettingsFooterBinding inflate(@O_2 LayoutInflater inflater,
      @Q_2 ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @O_2
  public static SettingsFooterBinding inflate(@O_2 LayoutInflater inflater,
      @Q_2 ViewGroup root, boolean attachToRoot, @Q_2 Object component) {
    return ViewDataBinding.<SettingsFooterBinding>inflateInternal(inflater, HomeIds.Layout.settings_footer, root, attachToRoot, component);
  }

  @Deprecated
  @O_2
  public static SettingsFooterBinding inflate(@O_2 LayoutInflater inflater,
      @Q_2 Object component) {
    return ViewDataBinding.<SettingsFooterBinding>inflateInternal(inflater, HomeIds.Layout.settings_footer, null, false, component);
  }

  public static SettingsFooterBinding bind(@O_2 View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SettingsFooterBinding bind(@O_2 View view, @Q_2 Object component) {
    // The cast relies on the view having come from settings_footer, since the binding is looked up
    // by that layout id.
    return (SettingsFooterBinding)bind(component, view, HomeIds.Layout.settings_footer);
  }
}
