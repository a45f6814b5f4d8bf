/*
 * Concrete binding for the second onboarding step layout. The short constructor has N_2.c0 fill a
 * five-slot array using the four id entries in sViewsWithIds. The array constructor passes slots
 * 4, 1, 3 and 2 up as the Button, ImageView, textView and secondTextView. It keeps slot 0 as the
 * root ConstraintLayout, clears that view's tag and ends with Z. Z, X and r share one dirty flag
 * under the instance lock.
 */
package app.binding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.N_2;
import androidx.databinding.l_2;

import com.beltara.unicomer.unipay.onboarding.R.Routes;

import n.O_2;
import n.Q_2;

public class OnboardingStep2Binding extends OnboardingStep2Base {
  @Q_2
  public static final N_2.i_2 sIncludes = null;

  @Q_2
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    // Slots 1 to 4 hold the image, second text, text and button. Slot 0 is the root, so N_2.c0 is
    // told 5.
    sViewsWithIds.put(Routes.imageView, 1);
    sViewsWithIds.put(Routes.secondTextView, 2);
    sViewsWithIds.put(Routes.textView, 3);
    sViewsWithIds.put(Routes.button, 4);
  }

  // views
  @O_2
  public final ConstraintLayout rootLayout;

  /**
   * Starts at -1 and is replaced with 1 by the Z call that ends the constructor.
   */
  public long dirtyFlags = -1;
  public OnboardingStep2Binding(@Q_2 l_2 bindingComponent, @O_2 View root) {
    this(bindingComponent, root, N_2.c0(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }
  public OnboardingStep2Binding(l_2 bindingComponent, View root, Object[] bindings) {
    // Slot order differs from parameter order. For example, textView comes from slot 3 and
    // secondTextView from slot 2, so swapping these indices would swap the two text views.
    super(bindingComponent, root, 0
        , (Button) bindings[4]
        , (ImageView) bindings[1]
        , (TextView) bindings[3]
        , (TextView) bindings[2]
        );
    this.rootLayout = (ConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);
    G0(root);
    Z();
  }

  @Override
  public void r() {
    synchronized(this) {
        dirtyFlags = 0;
    }
  }
  @Override
  public boolean X() {
    synchronized(this) {
        if (dirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public void Z() {
    synchronized(this) {
        dirtyFlags = 0x1L;
    }
    u0();
  }

  @Override
  public boolean e0(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      default: return false;
    }
  }

  @Override
  public boolean Z0(int variableId, @Q_2 Object variable)  {
    boolean variableSet = true;
    return variableSet;
  }

}
