/*
 * Exposes a header content view, an icon, two TextViews and a SwipeRefreshLayout from the layout
 * each factory names, as final fields assigned once by the constructor. Every static factory ends
 * in ViewDataBinding.bind, for an already inflated view, or ViewDataBinding.inflateInternal, for a
 * new one, and casts the result to this class; the overloads without a component supply
 * DataBindingUtil.getDefaultComponent().
 */
package app.home.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

public abstract class SwipeRefreshBinding extends androidx.databinding.ViewDataBinding {

  @androidx.annotation.NonNull public final HeaderContentView headerContent;
  @androidx.annotation.NonNull public final ImageView iconImage;
  @androidx.annotation.NonNull public final TextView titleText;
  @androidx.annotation.NonNull public final TextView subtitleText;
  @androidx.annotation.NonNull public final SwipeRefreshLayout refreshLayout;

  /**
   * Subclasses call this with views they have already found in the hierarchy; localFieldCount
   * tells ViewDataBinding how many observable fields they register.
   */
  public SwipeRefreshBinding(Object bindingComponent, View root, int localFieldCount, HeaderContentView headerContent, ImageView iconImage,
      TextView titleText, TextView subtitleText, SwipeRefreshLayout refreshLayout) {
    super(bindingComponent, root, localFieldCount);
    this.headerContent = headerContent;
    this.iconImage = iconImage;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.refreshLayout = refreshLayout;
  }

  public static SwipeRefreshBinding bind(@androidx.annotation.NonNull View view) {
    return bindComponent(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SwipeRefreshBinding bindComponent(@androidx.annotation.NonNull View view,
      @androidx.annotation.Nullable Object component) {
    // Fails with ClassCastException if the view carries a binding of another class.
    return (SwipeRefreshBinding) androidx.databinding.ViewDataBinding.bind(component, view, com.beltara.unicomer.unipay.home.R.layout.fragment_home_credit_application_review);
  }

  @androidx.annotation.NonNull
  public static SwipeRefreshBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
    return inflateComponent(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @androidx.annotation.NonNull
  public static SwipeRefreshBinding inflateAttached(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup container, boolean attachToParent) {
    return inflateAttachedComponent(inflater, container, attachToParent, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @androidx.annotation.NonNull
  public static SwipeRefreshBinding inflateAttachedComponent(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup container, boolean attachToParent, @androidx.annotation.Nullable Object component) {
    // With attachToParent true and a non-null container the new root is added to that container,
    // and the binding for that root is still what is returned.
    return (SwipeRefreshBinding) androidx.databinding.ViewDataBinding.inflateInternal(inflater, com.beltara.unicomer.unipay.home.R.layout.fragment_home_credit_application_review, container, attachToParent, component);
  }

  @Deprecated
  @androidx.annotation.NonNull
  public static SwipeRefreshBinding inflateComponent(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable Object component) {
    // A null container means the root gets no layout parameters from a parent and is not attached.
    return (SwipeRefreshBinding) androidx.databinding.ViewDataBinding.inflateInternal(inflater, com.beltara.unicomer.unipay.home.R.layout.fragment_home_credit_application_review, null, false, component);
  }
}
