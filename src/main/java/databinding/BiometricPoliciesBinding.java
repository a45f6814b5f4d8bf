/*
 * Holds the one view of the biometric-policy screen, found once by id in the constructor, so
 * callers reach the ComposeView without searching the tree again. No binding work is ever pending:
 * the overrides report nothing to rebind and ignore every variable.
 */
package databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.beltara.unicomer.unipay.onboarding.R;

/**
 * Binding of fragment_biometric_policies (BiometricPoliciesFragment): the ComposeView that hosts
 * the policy list. It binds no variables.
 */
public class BiometricPoliciesBinding extends ViewDataBinding {
  @NonNull public final ComposeView biometricPolicies;

  public BiometricPoliciesBinding(@Nullable DataBindingComponent component, @NonNull View root) {
    super(component, root, 0);
    biometricPolicies = root.findViewById(R.id.biometric_policies);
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
