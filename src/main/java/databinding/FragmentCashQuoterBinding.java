/*
 * Finds the quote screen's two views once, in the constructor: a ComposeView named
 * velleLixContainer and a loading view. Nothing goes through data binding, so the overrides report
 * no pending work and accept no variable.
 */
package databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.beltara.unicomer.unipay.payment.R;

/**
 * Binding of m0 (CashQuoterFragment): the ComposeView of the quote form and the loading overlay.
 * It binds no variables.
 */
public class FragmentCashQuoterBinding extends ViewDataBinding {
  @NonNull public final ComposeView velleLixContainer;
  @NonNull public final View loadingView;

  public FragmentCashQuoterBinding(@Nullable DataBindingComponent component, @NonNull View root) {
    // A local field count of 0: the base class observes no fields for this binding.
    super(component, root, 0);
    velleLixContainer = root.findViewById(R.id.velle_lix_container);
    loadingView = root.findViewById(R.id.loading_view);
    root.setTag(null);
  }

  @Override
  public void invalidateAll() {}

  @Override
  public boolean hasPendingBindings() {
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object value) {
    return false;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {}
}
