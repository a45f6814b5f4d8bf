/*
 * Abstract binding base for the first onboarding step layout, exposing a Button, an ImageView and
 * a TextView. A subclass supplies these through the constructor. Both inflating overloads without
 * a component route through m_2.i() into the overloads that call N_2.Y with
 * Layouts.onboardingStep1, casting the result. The bind pair does the same through N_2.o for a
 * view that is already inflated.
 */
package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.N_2;
import androidx.databinding.m_2;

import com.beltara.unicomer.unipay.onboarding.R.Layouts;

import n.O_2;
import n.Q_2;

public abstract class OnboardingStep1Base extends N_2 {
  /**
   * Final and assigned only in the constructor; the subclass passes slot 3 of its bindings array
   * here.
   */
  @O_2
  public final Button button;

  @O_2
  public final ImageView imageView;

  @O_2
  public final TextView textView;

  /**
   * Forwards the first three arguments to N_2 unchanged, then stores the three views in parameter
   * order.
   */
  public OnboardingStep1Base(Object _bindingComponent, View _root, int _localFieldCount,
      Button button, ImageView imageView, TextView textView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.button = button;
    this.imageView = imageView;
    this.textView = textView;
  }

  /**
   * Uses m_2.i() as the component and inflates without a parent, so nothing is attached.
   */
  @O_2
  public static OnboardingStep1Base inflate(@O_2 LayoutInflater inflater) {
    return inflate(inflater, m_2.i());
  }

  @O_2
  public static OnboardingStep1Base inflate(@O_2 LayoutInflater inflater,
      @Q_2 ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, m_2.i());
  }

  /**
   * Shared end point for inflating with a parent. The cast throws if N_2.Y returns an object that
   * is not of this type.
   */
  @O_2
  @Deprecated
  public static OnboardingStep1Base inflate(@O_2 LayoutInflater inflater,
      @Q_2 ViewGroup root, boolean attachToRoot, @Q_2 Object component) {
    return (OnboardingStep1Base) N_2.Y(inflater, Layouts.onboardingStep1, root, attachToRoot, component);
  }

  @O_2
  @Deprecated
  public static OnboardingStep1Base inflate(@O_2 LayoutInflater inflater,
      @Q_2 Object component) {
    // Inflates with a null parent and false for attaching, so the root comes back unattached.
    return (OnboardingStep1Base) N_2.Y(inflater, Layouts.onboardingStep1, null, false, component);
  }

  /**
   * Binds a view that is already inflated, with m_2.i() as the component.
   */
  public static OnboardingStep1Base bind(@O_2 View view) {
    return bind(view, m_2.i());
  }

  @Deprecated
  public static OnboardingStep1Base bind(@O_2 View view, @Q_2 Object component) {
    return (OnboardingStep1Base) N_2.o(component, view, Layouts.onboardingStep1);
  }
}
