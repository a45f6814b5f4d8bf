/*
 * Concrete binding for the onboarding screen layout. The short constructor has N_2.c0 fill a
 * seven-slot array using the six id-to-slot entries in sViewsWithIds. The array constructor casts
 * each slot to its widget type and passes them up to the base. It clears the tag on the slot-0
 * view and finishes by calling Z. A single long dirty flag, guarded by the instance lock, is
 * shared by Z, X and r.
 */
package app.binding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.N_2;
import androidx.databinding.l_2;

import com.airbnb.lottie.LottieAnimationView;
import com.beltara.unicomer.unipay.onboarding.R.Routes;

import n.O_2;
import n.Q_2;

public class OnboardingScreenBinding extends OnboardingScreenBase {
  @Q_2
  public static final N_2.i_2 sIncludes = null;

  @Q_2
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    // Ids map to slots 1 through 6, and slot 0 has no id entry. The 7 given to N_2.c0 covers slots
    // 0 to 6.
    sViewsWithIds.put(Routes.screenImageView, 1);
    sViewsWithIds.put(Routes.animationView, 2);
    sViewsWithIds.put(Routes.titleText, 3);
    sViewsWithIds.put(Routes.screenTextView, 4);
    sViewsWithIds.put(Routes.rootLayout, 5);
    sViewsWithIds.put(Routes.screenComposeView, 6);
  }

  /**
   * Holds -1 only until the constructor's final Z call replaces it with 1.
   */
  public long dirtyFlags = -1;
  public OnboardingScreenBinding(@Q_2 l_2 bindingComponent, @O_2 View root) {
    this(bindingComponent, root, N_2.c0(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }
  public OnboardingScreenBinding(l_2 bindingComponent, View root, Object[] bindings) {
    // Example of the mapping: slot 5 becomes the base's rootLayout and slot 0 its scrollView. A
    // wrong slot here fails with a ClassCastException, or silently wires the wrong view when two
    // slots share a type.
    super(bindingComponent, root, 0
        , (ConstraintLayout) bindings[5]
        , (ImageView) bindings[1]
        , (LottieAnimationView) bindings[2]
        , (NestedScrollView) bindings[0]
        , (ComposeView) bindings[6]
        , (TextView) bindings[4]
        , (AppCompatTextView) bindings[3]
        );
    this.scrollView.setTag(null);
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
