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
import androidx.databinding.N_2;
import androidx.databinding.m_2;
import androidx.fragment.app.FragmentContainerView;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.bottomnavigation.BottomNavigationView;

import app.home.binding.FloatMenuBinding;

import n.O_2;
import n.Q_2;

/**
 * Holds the views of one layout; every field is final and set once in the constructor, so
 * subclasses must pass them all there.
 */
public abstract class BaseLayoutBinding extends N_2 {
  @O_2
  public final AppBarLayout appBarLayout;

  @O_2
  public final ImageView logoImage;

  @O_2
  public final BottomNavigationView bottomNavigation;

  @O_2
  public final ImageView menuImage;

  @O_2
  public final CoordinatorLayout coordinatorLayout;

  @O_2
  public final ComposeView composeView;

  @O_2
  public final RelativeLayout relativeLayout;

  @O_2
  public final FragmentContainerView fragmentContainer;

  @O_2
  public final FloatMenuBinding floatMenu;

  @O_2
  public final ImageView headerImage;

  @O_2
  public final ConstraintLayout constraintLayout;

  @O_2
  public final LottieAnimationView lottieAnimation;

  @O_2
  public final TextView titleText;

  @O_2
  public final View dividerView;

  public BaseLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appBarLayout, ImageView logoImage, BottomNavigationView bottomNavigation,
      ImageView menuImage, CoordinatorLayout coordinatorLayout, ComposeView composeView,
      RelativeLayout relativeLayout, FragmentContainerView fragmentContainer,
      FloatMenuBinding floatMenu, ImageView headerImage, ConstraintLayout constraintLayout,
      LottieAnimationView lottieAnimation, TextView titleText, View dividerView) {
    // Must run first; the count of locally observed fields goes to the base class before any view
    // field is assigned.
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

  @O_2
  public static BaseLayoutBinding inflate(@O_2 LayoutInflater inflater) {
    // Shorthand overloads pass the component from m_2.i(), so they behave like the
    // explicit-component versions below.
    return inflate(inflater, m_2.i());
  }

  @O_2
  public static BaseLayoutBinding inflate(@O_2 LayoutInflater inflater,
      @Q_2 ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, m_2.i());
  }

  @O_2
  @Deprecated
  public static BaseLayoutBinding inflate(@O_2 LayoutInflater inflater,
      @Q_2 ViewGroup root, boolean attachToRoot, @Q_2 Object component) {
    // This layout id is shared by every inflate and bind overload; changing one without the others
    // would make the cast fail.
    return (BaseLayoutBinding)N_2.Y(inflater, 2131558428, root, attachToRoot, component);
  }

  @O_2
  @Deprecated
  public static BaseLayoutBinding inflate(@O_2 LayoutInflater inflater,
      @Q_2 Object component) {
    // A null root with attachToRoot false returns views not attached to any parent; the caller
    // must add them.
    return (BaseLayoutBinding)N_2.Y(inflater, 2131558428, null, false, component);
  }

  public static BaseLayoutBinding bind(@O_2 View view) {
    return bind(view, m_2.i());
  }

  @Deprecated
  public static BaseLayoutBinding bind(@O_2 View view, @Q_2 Object component) {
    // Binds views that already exist, using the same layout id as the inflate overloads.
    return (BaseLayoutBinding)N_2.o(component, view, 2131558428);
  }
}
