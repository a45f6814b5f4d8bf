/*
 * Abstract binding base for the second onboarding step layout, exposing a Button, an ImageView and
 * two TextViews. A subclass supplies them through the constructor. The inflate overloads without a
 * component substitute m_2.i() and reach N_2.Y with Layouts.onboardingStep2, casting the result to
 * this type. The bind overloads do the same through N_2.o for a view that is already inflated.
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

public abstract class OnboardingStep2Base extends N_2 {
  @O_2
  public final Button button;

  @O_2
  public final ImageView imageView;

  /**
   * Filled from slot 3 of the subclass's array, even though its resource id is listed after that
   * of secondTextView.
   */
  @O_2
  public final TextView textView;

  /**
   * Filled from slot 2, so the two text views do not follow declaration order in the bindings
   * array.
   */
  @O_2
  public final TextView secondTextView;

  /**
   * Stores the views in parameter order after forwarding the first three arguments to N_2. A
   * subclass must pass the two TextViews in this order, not in slot order.
   */
  public OnboardingStep2Base(Object _bindingComponent, View _root, int _localFieldCount,
      Button button, ImageView imageView, TextView textView, TextView secondTextView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.button = button;
    this.imageView = imageView;
    this.textView = textView;
    this.secondTextView = secondTextView;
  }

  /**
   * Inflates through the component overload with m_2.i(), detached and without a parent.
   */
  @O_2
  public static OnboardingStep2Base inflate(@O_2 LayoutInflater inflater) {
    return inflate(inflater, m_2.i());
  }

  @O_2
  public static OnboardingStep2Base inflate(@O_2 LayoutInflater inflater,
      @Q_2 ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, m_2.i());
  }

  /**
   * Final step when a parent is given. The cast throws if N_2.Y produces an object that is not of
   * this type.
   */
  @O_2
  @Deprecated
  public static OnboardingStep2Base inflate(@O_2 LayoutInflater inflater,
      @Q_2 ViewGroup root, boolean attachToRoot, @Q_2 Object component) {
    return (OnboardingStep2Base) N_2.Y(inflater, Layouts.onboardingStep2, root, attachToRoot, component);
  }

  @O_2
  @Deprecated
  public static OnboardingStep2Base inflate(@O_2 LayoutInflater inflater,
      @Q_2 Object component) {
    // A null parent and false for attaching leave the returned root for the caller to place.
    return (OnboardingStep2Base) N_2.Y(inflater, Layouts.onboardingStep2, null, false, component);
  }

  /**
   * Binds an already-inflated view, supplying m_2.i() as the component.
   */
  public static OnboardingStep2Base bind(@O_2 View view) {
    return bind(view, m_2.i());
  }

  @Deprecated
  public static OnboardingStep2Base bind(@O_2 View view, @Q_2 Object component) {
    return (OnboardingStep2Base) N_2.o(component, view, Layouts.onboardingStep2);
  }
}
