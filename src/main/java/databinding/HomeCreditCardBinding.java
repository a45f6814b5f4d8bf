/*
 * Looks up each view once, in the constructor, and groups the header's title and settings button
 * into a Header holder. With no variables and no observed fields, every data-binding override is a
 * no-op.
 */
package databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.beltara.unicomer.unipay.home.R;

/**
 * Binding of home_credit_card (HomeCreditCardFragment): the pull-to-refresh layout, the header with
 * the card holder's title and the settings button, and the ComposeView of the card's sections. It
 * binds no variables.
 */
public class HomeCreditCardBinding extends ViewDataBinding {
  /** The header's views. */
  public static final class Header {
    @NonNull public final TextView title;
    @NonNull public final View settingsButton;

    /**
     * Receives its two views already found rather than searching for them itself.
     */
    Header(TextView title, View settingsButton) {
      this.title = title;
      this.settingsButton = settingsButton;
    }
  }

  @NonNull public final SwipeRefreshLayout swipeRefresh;
  @NonNull public final Header header;
  @NonNull public final ComposeView composeContainer;

  public HomeCreditCardBinding(@Nullable DataBindingComponent component, @NonNull View root) {
    super(component, root, 0);
    swipeRefresh = root.findViewById(R.id.swipe_refresh);
    // Both header ids are searched from the layout root, so the first view with each id anywhere
    // in the layout is used.
    header = new Header(root.findViewById(R.id.header_title), root.findViewById(R.id.settings_button));
    composeContainer = root.findViewById(R.id.compose_container);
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
    // Returns false for any id: this binding stores no variables.
    return false;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {}
}
