/*
 * Declares the shared binding shape for a layout with fourteen non-null fields: an app bar, bottom
 * navigation, a Compose host, a fragment container, a Lottie animation, several images, a title
 * and divider, plus a nested FloatMenuBinding. Subclasses fill every field through the constructor
 * from views they have already located. The static inflate and bind methods go through
 * ViewDataBinding with one fixed layout constant and cast the result back to this type. Overloads
 * without a component argument forward to the explicit-component versions.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.bottomnavigation.BottomNavigationView;

import app.home.binding.FloatMenuBinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public abstract class BaseLayoutBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final ImageView logoImage;

  @NonNull
  public final BottomNavigationView bottomNavigation;

  @NonNull
  public final ImageView menuImage;

  @NonNull
  public final CoordinatorLayout coordinatorLayout;

  @NonNull
  public final ComposeView composeView;

  @NonNull
  public final RelativeLayout relativeLayout;

  @NonNull
  public final FragmentContainerView fragmentContainer;

  /**
   * Unlike the other fields this holds a nested binding rather than a view, so callers reach the
   * included menu's views through that binding's own fields.
   */
  @NonNull
  public final FloatMenuBinding floatMenu;

  @NonNull
  public final ImageView headerImage;

  @NonNull
  public final ConstraintLayout constraintLayout;

  @NonNull
  public final LottieAnimationView lottieAnimation;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final View dividerView;

  public BaseLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appBarLayout, ImageView logoImage, BottomNavigationView bottomNavigation,
      ImageView menuImage, CoordinatorLayout coordinatorLayout, ComposeView composeView,
      RelativeLayout relativeLayout, FragmentContainerView fragmentContainer,
      FloatMenuBinding floatMenu, ImageView headerImage, ConstraintLayout constraintLayout,
      LottieAnimationView lottieAnimation, TextView titleText, View dividerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBarLayout = appBarLayout;
    this.logoImage = logoImage;
    this.bottomNavigation = bottomNavigation;
    this.menuImage = menuImage;
    this.coordinatorLayout = coordinatorLayout;
    this.composeView = composeView;
    this.relativeLayout = relativeLayout;
    this.fragmentContainer = fragmentContainer;
    this.floatMenu = floatMenu;
    this.headerImage = headerImage;
    this.constraintLayout = constraintLayout;
    this.lottieAnimation = lottieAnimation;
    this.titleText = titleText;
    this.dividerView = dividerView;
  }

  @NonNull
  public static BaseLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand overloads pass the component from DataBindingUtil.getDefaultComponent(), so they behave like the
    // explicit-component versions below.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * root may be null; with attachToRoot false it only supplies layout parameters, and the inflated
   * view comes back without a parent, as with LayoutInflater.
   */
  @NonNull
  public static BaseLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BaseLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The cast succeeds only if the binding created for this constant is a BaseLayoutBinding
    // subclass; any other type throws ClassCastException here.
    return (BaseLayoutBinding)ViewDataBinding.inflateInternal(inflater, 2131558428, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static BaseLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the four-argument form with a null root and attachToRoot false, so the returned
    // views have no parent.
    return (BaseLayoutBinding)ViewDataBinding.inflateInternal(inflater, 2131558428, null, false, component);
  }

  public static BaseLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BaseLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view that already exists instead of inflating one, passing the same layout constant
    // as the inflate methods and casting the result the same way.
    return (BaseLayoutBinding)ViewDataBinding.bind(component, view, 2131558428);
  }
}
