/*
 * Finds the contract screen's single ComposeView once, in the constructor, so it can be given
 * content without searching the tree again. No data-binding work exists: nothing is pending and
 * every variable is rejected.
 */
package databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.beltara.unicomer.unipay.payment.R;

/** Binding of fragment_purchase_contract (PurchaseContractFragment): the contract's ComposeView. */
public class FragmentPurchaseContractBinding extends ViewDataBinding {
  @NonNull public final ComposeView composeContainer;

  public FragmentPurchaseContractBinding(@Nullable DataBindingComponent component, @NonNull View root) {
    // A local field count of 0: no observable fields are tracked.
    super(component, root, 0);
    composeContainer = root.findViewById(R.id.compose_container);
    // Clears the root's unkeyed tag; keyed tags set with setTag(int, Object) are not affected.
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
