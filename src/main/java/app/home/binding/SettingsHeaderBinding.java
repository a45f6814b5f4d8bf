/*
 * Holds typed references to the views of the settings_header layout and offers static factories
 * that create or attach such a binding through the androidx data binding library. Every inflate
 * overload ends in ViewDataBinding.inflateInternal with HomeIds.Layout.settings_header, filling in
 * DataBindingUtil.getDefaultComponent() when no component is given. bind does the same for a view
 * that already exists. The fields are set once in the constructor, which a concrete subclass calls
 * after it has located each view.
 */
package app.home.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.beltara.unicomer.unipay.home.HomeIds;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public abstract class SettingsHeaderBinding extends ViewDataBinding {
  @NonNull
  public final ComposeView headerCompose;

  @NonNull
  public final ImageView headerIcon;

  @NonNull
  public final ConstraintLayout headerLayout;

  @NonNull
  public final ComposeView footerCompose;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final View headerDivider;

  /**
   * The constructor only stores the views; finding them in the inflated tree and deciding which
   * view fills which parameter is left to the subclass, and _localFieldCount is passed straight to
   * ViewDataBinding.
   */
  public SettingsHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ComposeView headerCompose, ImageView headerIcon, ConstraintLayout headerLayout,
      ComposeView footerCompose, TextView titleText, TextView subtitleText, View headerDivider) {
    super(_bindingComponent, _root, _localFieldCount);
    this.headerCompose = headerCompose;
    this.headerIcon = headerIcon;
    this.headerLayout = headerLayout;
    this.footerCompose = footerCompose;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.headerDivider = headerDivider;
  }

  @NonNull
  public static SettingsHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static SettingsHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SettingsHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<SettingsHeaderBinding>inflateInternal(inflater, HomeIds.Layout.settings_header, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static SettingsHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<SettingsHeaderBinding>inflateInternal(inflater, HomeIds.Layout.settings_header, null, false, component);
  }

  public static SettingsHeaderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SettingsHeaderBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view having been inflated from settings_header, since bind looks the
    // binding up by that layout id.
    return (SettingsHeaderBinding)bind(component, view, HomeIds.Layout.settings_header);
  }
}
