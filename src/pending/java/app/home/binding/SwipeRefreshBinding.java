package app.home.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

/**
 * Base binding for the swipeRefresh layout. The five view fields are final and set once by the
 * subclass constructor from the mapped view array.
 */
public abstract class SwipeRefreshBinding extends androidx.databinding.ViewDataBinding {

  @annotation.NonNull public final HeaderContentView headerContent;
  @annotation.NonNull public final ImageView iconImage;
  @annotation.NonNull public final TextView titleText;
  @annotation.NonNull public final TextView subtitleText;
  @annotation.NonNull public final SwipeRefreshLayout refreshLayout;

  public SwipeRefreshBinding(Object bindingComponent, View root, int localFieldCount, HeaderContentView headerContent, ImageView iconImage,
      TextView titleText, TextView subtitleText, SwipeRefreshLayout refreshLayout) {
    super(bindingComponent, root, localFieldCount);
    this.headerContent = headerContent;
    this.iconImage = iconImage;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.refreshLayout = refreshLayout;
  }

  public static SwipeRefreshBinding bind(@annotation.NonNull View view) {
    // Same as bindComponent, using the default component. The view must be the root of an inflated
    // swipeRefresh layout.
    return bindComponent(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SwipeRefreshBinding bindComponent(@annotation.NonNull View view,
      @annotation.Nullable Object component) {
    // The cast only holds if this layout id maps to a subclass of this type.
    return (SwipeRefreshBinding) androidx.databinding.ViewDataBinding.bind(component, view, com.beltara.unicomer.unipay.home.HomeIds.Layout.swipeRefresh);
  }

  @annotation.NonNull
  public static SwipeRefreshBinding inflate(@annotation.NonNull LayoutInflater inflater) {
    return inflateComponent(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @annotation.NonNull
  public static SwipeRefreshBinding inflateAttached(@annotation.NonNull LayoutInflater inflater,
      @annotation.Nullable ViewGroup container, boolean attachToParent) {
    // attachToParent true adds the new root to container at once; false only uses container for
    // layout params.
    return inflateAttachedComponent(inflater, container, attachToParent, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @annotation.NonNull
  public static SwipeRefreshBinding inflateAttachedComponent(@annotation.NonNull LayoutInflater inflater,
      @annotation.Nullable ViewGroup container, boolean attachToParent, @annotation.Nullable Object component) {
    return (SwipeRefreshBinding) androidx.databinding.ViewDataBinding.inflateInternal(inflater, com.beltara.unicomer.unipay.home.HomeIds.Layout.swipeRefresh, container, attachToParent, component);
  }

  @Deprecated
  @annotation.NonNull
  public static SwipeRefreshBinding inflateComponent(@annotation.NonNull LayoutInflater inflater,
      @annotation.Nullable Object component) {
    // With no parent and attachToParent false, the new root stays detached and its XML layout
    // params are not applied.
    return (SwipeRefreshBinding) androidx.databinding.ViewDataBinding.inflateInternal(inflater, com.beltara.unicomer.unipay.home.HomeIds.Layout.swipeRefresh, null, false, component);
  }
}
