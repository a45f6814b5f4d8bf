/*
 * Abstract binding base for the onboarding compose layout that exposes its ComposeView and offers
 * static factories. All inflate overloads end in N_2.Y with Layouts.onboardingCompose, and the
 * bind overloads end in N_2.o. Each result is cast to this type. The shorter overloads fill in
 * m_2.i() as the component. A concrete subclass looks up the views and passes them through the
 * constructor.
 */
package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.compose.ui.platform.ComposeView;
import androidx.databinding.N_2;
import androidx.databinding.m_2;

import com.beltara.unicomer.unipay.onboarding.R.Layouts;

import n.O_2;
import n.Q_2;

public abstract class OnboardingComposeBase extends N_2 {
  /**
   * Set once in the constructor from the view the subclass supplies, and final afterwards.
   */
  @O_2
  public final ComposeView composeView;

  public OnboardingComposeBase(Object _bindingComponent, View _root, int _localFieldCount,
      ComposeView composeView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.composeView = composeView;
  }

  /**
   * Goes through the component overload below with m_2.i(), so the view is inflated with no parent
   * and is not attached.
   */
  @O_2
  public static OnboardingComposeBase inflate(@O_2 LayoutInflater inflater) {
    return inflate(inflater, m_2.i());
  }

  @O_2
  public static OnboardingComposeBase inflate(@O_2 LayoutInflater inflater,
      @Q_2 ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, m_2.i());
  }

  /**
   * Every inflate path ends here or in the overload below. The cast throws if N_2.Y returns an
   * object that is not of this type.
   */
  @O_2
  @Deprecated
  public static OnboardingComposeBase inflate(@O_2 LayoutInflater inflater,
      @Q_2 ViewGroup root, boolean attachToRoot, @Q_2 Object component) {
    return (OnboardingComposeBase) N_2.Y(inflater, Layouts.onboardingCompose, root, attachToRoot, component);
  }

  @O_2
  @Deprecated
  public static OnboardingComposeBase inflate(@O_2 LayoutInflater inflater,
      @Q_2 Object component) {
    // Passes a null parent and false for attaching, so the inflated hierarchy comes back detached.
    return (OnboardingComposeBase) N_2.Y(inflater, Layouts.onboardingCompose, null, false, component);
  }

  /**
   * Binds a view that is already inflated instead of inflating one, using m_2.i() as the
   * component.
   */
  public static OnboardingComposeBase bind(@O_2 View view) {
    return bind(view, m_2.i());
  }

  @Deprecated
  public static OnboardingComposeBase bind(@O_2 View view, @Q_2 Object component) {
    return (OnboardingComposeBase) N_2.o(component, view, Layouts.onboardingCompose);
  }
}
