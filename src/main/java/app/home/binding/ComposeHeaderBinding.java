/*
 * Holds direct references to the four views of the compose_header layout and offers static ways to
 * get them, either by inflating that layout or by wrapping a view already inflated from it. Each
 * inflate overload ends in inflateInternal with HomeIds.Layout.compose_header, and each bind
 * overload ends in the base bind with the same id. Changing the layout therefore means changing it
 * in each of those places. Overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent().
 */
package app.home.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.compose.ui.platform.ComposeView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.beltara.unicomer.unipay.home.HomeIds;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public abstract class ComposeHeaderBinding extends ViewDataBinding {
  @NonNull
  public final ComposeView composeView;

  @NonNull
  public final ImageView iconView;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final TextView titleText;

  /**
   * Views arrive in a different order than the fields are declared, with subtitleText last after
   * iconView, so a subclass must match them by position, not by name.
   */
  public ComposeHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ComposeView composeView, TextView titleText, ImageView iconView, TextView subtitleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.composeView = composeView;
    this.titleText = titleText;
    this.iconView = iconView;
    this.subtitleText = subtitleText;
  }

  @Deprecated
  public static ComposeHeaderBinding bind(@NonNull View view, @Nullable Object component) {
    return (ComposeHeaderBinding)bind(component, view, HomeIds.Layout.compose_header);
  }

  @NonNull
  public static ComposeHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ComposeHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ComposeHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return (ComposeHeaderBinding)inflateInternal(inflater, HomeIds.Layout.compose_header, parent, attachToParent, component);
  }

  @Deprecated
  @NonNull
  public static ComposeHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToParent false returns a detached root, and the caller is left to
    // add it to a container.
    return (ComposeHeaderBinding)inflateInternal(inflater, HomeIds.Layout.compose_header, null, false, component);
  }

  public static ComposeHeaderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
}
