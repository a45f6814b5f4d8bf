/*
 * Concrete binding for the onboarding compose layout that takes its views from an array built by
 * N_2.c0 and tracks one dirty flag. The short constructor builds a two-slot array, guided by
 * sViewsWithIds, and hands it to the array constructor. That constructor passes slot 1 up as the
 * ComposeView and keeps slot 0 as the root. Z, X and r share dirtyFlags under the instance lock,
 * while e0 and Z0 respond to no fields or variables.
 */
package app.binding2;

import android.util.SparseIntArray;
import android.view.View;

import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.N_2;
import androidx.databinding.l_2;

import com.beltara.unicomer.unipay.onboarding.R.Routes;

import n.O_2;
import n.Q_2;

public class OnboardingComposeBinding extends OnboardingComposeBase {
  @Q_2
  public static final N_2.i_2 sIncludes = null;

  @Q_2
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    // Places the ComposeView at slot 1. Slot 0 has no entry and is read as the root, which is why
    // 2 is passed to N_2.c0.
    sViewsWithIds.put(Routes.composeView, 1);
  }

  // views
  @O_2
  public final ConstraintLayout rootLayout;

  /**
   * Starts at -1, but the Z call at the end of construction overwrites it with 1.
   */
  public long dirtyFlags = -1;
  public OnboardingComposeBinding(@Q_2 l_2 bindingComponent, @O_2 View root) {
    this(bindingComponent, root, N_2.c0(bindingComponent, root, 2, sIncludes, sViewsWithIds));
  }
  public OnboardingComposeBinding(l_2 bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (ComposeView) bindings[1]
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
