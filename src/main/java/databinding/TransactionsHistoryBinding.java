/*
 * Finds the history screen's two views once, in the constructor: a ComposeView for the list and
 * the empty-state layout. With no observed fields, the overrides report nothing pending and reject
 * every variable.
 */
package databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.beltara.unicomer.unipay.home.R;

/**
 * Binding of transactions_history (TransactionsHistoryFragment): the ComposeView of the list and
 * the layout shown when there are no transactions. It binds no variables.
 */
public class TransactionsHistoryBinding extends ViewDataBinding {
  @NonNull public final ComposeView transactionHistoryContainer;
  @NonNull public final View emptyStateLayout;

  public TransactionsHistoryBinding(@Nullable DataBindingComponent component, @NonNull View root) {
    // A local field count of 0: the base class observes no fields here.
    super(component, root, 0);
    transactionHistoryContainer = root.findViewById(R.id.transaction_history_container);
    emptyStateLayout = root.findViewById(R.id.empty_state_layout);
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
