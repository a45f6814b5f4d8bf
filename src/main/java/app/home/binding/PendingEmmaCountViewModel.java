/*
 * Binding for the pending-count header. The constructor maps four slots (the root, the title, the
 * subtitle and the compose view) and exposes the three children as final fields. No expression
 * binds them. State is one dirty flag: construction calls invalidateAll, the first rebind clears
 * the flag in executeBindings, and later rebinds come only from further invalidateAll calls.
 */
package app.home.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.beltara.unicomer.unipay.home.R;

/**
 * Binding of home_status_approved_amount_approved, the credit-line home's pending-payments header
 * (HomeStatusBinding's emmaCountBinding): the count, its line of text and the compose view of the
 * pending-requests banner. It declares no variables.
 */
public class PendingEmmaCountViewModel extends ViewDataBinding {
  @Nullable
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    sViewsWithIds.put(R.id.titleText, 1);
    sViewsWithIds.put(R.id.subtitleText, 2);
    sViewsWithIds.put(R.id.composeView, 3);
  }

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final ComposeView composeView;

  /**
   * All bits start set, so the binding counts as pending from the moment the object exists.
   */
  public long mDirtyFlags = -1L;

  public PendingEmmaCountViewModel(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Four slots: index 0 is the root, 1 to 3 come from sViewsWithIds, and there are no includes.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
  }

  private PendingEmmaCountViewModel(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Zero observable fields, so onFieldChange never gets an id to handle.
    super(bindingComponent, root, 0);
    ((View) bindings[0]).setTag(null);
    this.titleText = (TextView) bindings[1];
    this.subtitleText = (TextView) bindings[2];
    // The compose view shows nothing until something calls setContent on it; this class supplies
    // no content.
    this.composeView = (ComposeView) bindings[3];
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
      return mDirtyFlags != 0;
    }
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    // Refuses every id, because no variables exist.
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
