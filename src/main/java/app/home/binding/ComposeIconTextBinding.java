/*
 * Holds typed references to a ComposeView, an icon ImageView and three TextViews from the
 * HomeIds.Layout.composeIconText layout, plus static ways to obtain them. The plain bind and
 * inflate methods fill in DataBindingUtil.getDefaultComponent() and forward to their component
 * variants, which call ViewDataBinding.bind or inflateInternal with that layout id and cast the
 * result. A concrete subclass such as LinearIconTextBindingImpl locates the views and passes them
 * to the constructor, after which the final fields stay fixed.
 */
package app.home.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.compose.ui.platform.ComposeView;

public abstract class ComposeIconTextBinding extends androidx.databinding.ViewDataBinding {

  @androidx.annotation.NonNull public final ComposeView composeView;
  @androidx.annotation.NonNull public final TextView titleText;
  @androidx.annotation.NonNull public final ImageView iconImage;
  @androidx.annotation.NonNull public final TextView subtitleText;
  @androidx.annotation.NonNull public final TextView footerText;

  /**
   * Only reachable through a subclass, which has already found these views; localFieldCount is how
   * many observable fields that subclass tracks, and LinearIconTextBindingImpl passes 0.
   */
  public ComposeIconTextBinding(Object bindingComponent, View root, int localFieldCount, ComposeView composeView, TextView titleText,
      ImageView iconImage, TextView subtitleText, TextView footerText) {
    super(bindingComponent, root, localFieldCount);
    this.composeView = composeView;
    this.titleText = titleText;
    this.iconImage = iconImage;
    this.subtitleText = subtitleText;
    this.footerText = footerText;
  }

  public static ComposeIconTextBinding bind(@androidx.annotation.NonNull View view) {
    return bindComponent(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ComposeIconTextBinding bindComponent(@androidx.annotation.NonNull View view,
      @androidx.annotation.Nullable Object component) {
    // The cast fails with ClassCastException if the binding made for this view is of another type.
    return (ComposeIconTextBinding) androidx.databinding.ViewDataBinding.bind(component, view, com.beltara.unicomer.unipay.home.HomeIds.Layout.composeIconText);
  }

  @androidx.annotation.NonNull
  public static ComposeIconTextBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
    return inflateComponent(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @androidx.annotation.NonNull
  public static ComposeIconTextBinding inflateAttached(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup container, boolean attachToParent) {
    return inflateAttachedComponent(inflater, container, attachToParent, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @androidx.annotation.NonNull
  public static ComposeIconTextBinding inflateAttachedComponent(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup container, boolean attachToParent, @androidx.annotation.Nullable Object component) {
    // When attachToParent is false the root is returned unattached, and a non-null container is
    // used only for layout parameters.
    return (ComposeIconTextBinding) androidx.databinding.ViewDataBinding.inflateInternal(inflater, com.beltara.unicomer.unipay.home.HomeIds.Layout.composeIconText, container, attachToParent, component);
  }

  @Deprecated
  @androidx.annotation.NonNull
  public static ComposeIconTextBinding inflateComponent(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable Object component) {
    // Null container and false, so the returned root has no parent.
    return (ComposeIconTextBinding) androidx.databinding.ViewDataBinding.inflateInternal(inflater, com.beltara.unicomer.unipay.home.HomeIds.Layout.composeIconText, null, false, component);
  }
}
