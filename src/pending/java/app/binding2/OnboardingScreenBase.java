/*
 * Abstract binding base for the onboarding screen layout, holding final references to seven views
 * of different widget types, all supplied by a subclass through the constructor. The static
 * inflate overloads converge on N_2.Y with Layouts.onboardingScreen. When no parent is given they
 * pass a null parent and do not attach. The bind overloads converge on N_2.o. The shorter forms
 * fill in m_2.i() as the component, and every result is cast to this type.
 */
package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.N_2;
import androidx.databinding.m_2;

import com.airbnb.lottie.LottieAnimationView;
import com.beltara.unicomer.unipay.onboarding.R.Layouts;

import n.O_2;
import n.Q_2;

public abstract class OnboardingScreenBase extends N_2 {
  /**
   * Unlike the compose and step bases, this base declares the root ConstraintLayout itself. The
   * subclass fills it from slot 5, not from slot 0.
   */
  @O_2
  public final ConstraintLayout rootLayout;

  @O_2
  public final ImageView imageView;

  @O_2
  public final LottieAnimationView animationView;

  /**
   * The subclass fills this from slot 0 of its bindings array, and it is the one view whose tag
   * that subclass clears.
   */
  @O_2
  public final NestedScrollView scrollView;

  @O_2
  public final ComposeView composeView;

  @O_2
  public final TextView textView;

  @O_2
  public final AppCompatTextView titleText;

  /**
   * Parameter order does not follow slot order. The subclass maps slots 5, 1, 2, 0, 6, 4 and 3
   * onto these parameters in turn, so reordering them here must be mirrored there.
   */
  public OnboardingScreenBase(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout rootLayout, ImageView imageView, LottieAnimationView animationView,
      NestedScrollView scrollView, ComposeView composeView, TextView textView,
      AppCompatTextView titleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
    this.imageView = imageView;
    this.animationView = animationView;
    this.scrollView = scrollView;
    this.composeView = composeView;
    this.textView = textView;
    this.titleText = titleText;
  }

  /**
   * Delegates through the component overload with m_2.i(), giving a detached, parentless
   * inflation.
   */
  @O_2
  public static OnboardingScreenBase inflate(@O_2 LayoutInflater inflater) {
    return inflate(inflater, m_2.i());
  }

  @O_2
  public static OnboardingScreenBase inflate(@O_2 LayoutInflater inflater,
      @Q_2 ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, m_2.i());
  }

  /**
   * Final step for inflating with a parent. The cast throws if N_2.Y yields an object that is not
   * of this type.
   */
  @O_2
  @Deprecated
  public static OnboardingScreenBase inflate(@O_2 LayoutInflater inflater,
      @Q_2 ViewGroup root, boolean attachToRoot, @Q_2 Object component) {
    return (OnboardingScreenBase) N_2.Y(inflater, Layouts.onboardingScreen, root, attachToRoot, component);
  }

  @O_2
  @Deprecated
  public static OnboardingScreenBase inflate(@O_2 LayoutInflater inflater,
      @Q_2 Object component) {
    // A null parent and false for attaching mean the caller must add the returned root to a
    // hierarchy itself.
    return (OnboardingScreenBase) N_2.Y(inflater, Layouts.onboardingScreen, null, false, component);
  }

  /**
   * Wraps an existing view through N_2.o rather than inflating, with m_2.i() as the component.
   */
  public static OnboardingScreenBase bind(@O_2 View view) {
    return bind(view, m_2.i());
  }

  @Deprecated
  public static OnboardingScreenBase bind(@O_2 View view, @Q_2 Object component) {
    return (OnboardingScreenBase) N_2.o(component, view, Layouts.onboardingScreen);
  }
}
