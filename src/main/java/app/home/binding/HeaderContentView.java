/*
 * Binding for the home header. The constructor maps three slots (the root LinearLayout, the
 * greeting text and the settings button) and exposes the two child views as final fields.
 * HomeScreenBindingImpl holds it as its contained homeHeader, so the outer binding's invalidateAll
 * and rebind drive its invalidateAll and executeBindings.
 */
package app.home.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.beltara.unicomer.unipay.home.R;

/**
 * Binding of home_header_view, the header the home screens include: the greeting and the
 * settings button. It declares no variables, so a rebind only clears the dirty flags.
 */
public class HeaderContentView extends ViewDataBinding {
  @Nullable
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    sViewsWithIds.put(R.id.greetingText, 1);
    sViewsWithIds.put(R.id.settingsButton, 2);
  }

  @NonNull
  public final TextView greetingText;

  @NonNull
  public final ImageView settingsButton;

  public long mDirtyFlags = -1L;

  public HeaderContentView(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Three slots: 0 for the root, and 1 and 2 from sViewsWithIds. No includes are declared.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
  }

  private HeaderContentView(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0);
    ((LinearLayout) bindings[0]).setTag(null);
    this.greetingText = (TextView) bindings[1];
    this.settingsButton = (ImageView) bindings[2];
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      mDirtyFlags = 1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      // Checks only its own flag, since this binding contains no nested bindings.
      return mDirtyFlags != 0;
    }
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    // Returns false for every id, because the layout declares no variables to accept.
    return false;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized (this) {
      mDirtyFlags = 0;
    }
  }
}
