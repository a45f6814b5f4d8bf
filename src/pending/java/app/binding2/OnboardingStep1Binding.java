/*
 * Concrete binding for the first onboarding step layout. Its short constructor has N_2.c0 build a
 * four-slot array using the three id entries in sViewsWithIds. The array constructor passes slots
 * 3, 1 and 2 up as the Button, ImageView and TextView. It keeps slot 0 as the root
 * ConstraintLayout and clears that view's tag. Construction ends with Z, which sets the shared
 * dirty flag to 1 under the instance lock, and r and X later reset and test it.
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

public class OnboardingStep1Binding extends OnboardingStep1Base {
  @Q_2
  public static final N_2.i_2 sIncludes = null;

  @Q_2
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    // Slots 1 to 3 hold the image, text and button in that order. Slot 0 is the root, hence the
    // count of 4 passed to N_2.c0.
    sViewsWithIds.put(Routes.imageView, 1);
    sViewsWithIds.put(Routes.textView, 2);
    sViewsWithIds.put(Routes.button, 3);
  }

  // views
  @O_2
  public final ConstraintLayout rootLayout;

  /**
   * Written under the instance lock by r and Z and read under it by X; the -1 lasts only until the
   * constructor calls Z.
   */
  public long dirtyFlags = -1;
  public OnboardingStep1Binding(@Q_2 l_2 bindingComponent, @O_2 View root) {
    this(bindingComponent, root, N_2.c0(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }
  public OnboardingStep1Binding(l_2 bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (Button) bindings[3]
        , (ImageView) bindings[1]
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
