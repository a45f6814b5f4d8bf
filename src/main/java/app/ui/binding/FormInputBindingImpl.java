/*
 * Finds the twelve form_input views in an inflated tree and passes them to FormInputBinding. It
 * keeps the ConstraintLayout root and a dirty flag for itself. mapBindings fills a thirteen-slot
 * array using sViewsWithIds, and the long constructor casts each slot to its parent field. No
 * variables are bound, so the flag set by invalidateAll is cleared by executeBindings without
 * updating any view.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.beltara.unicomer.unipay.core.R;

public class FormInputBindingImpl extends FormInputBinding {
  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  public static final SparseIntArray sViewsWithIds;

  @NonNull
  public final ConstraintLayout formRoot;

  public long dirtyFlags;

  static {
    sIncludes = null;
    // Slot 0 is reserved for the root, so these ids use indices 1 to 12, which is why mapBindings
    // is given 13.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.button_row, 1);
    sViewsWithIds.put(R.id.action_text, 2);
    sViewsWithIds.put(R.id.loading_animation, 3);
    sViewsWithIds.put(R.id.close_icon, 4);
    sViewsWithIds.put(R.id.divider, 5);
    sViewsWithIds.put(R.id.primary_text, 6);
    sViewsWithIds.put(R.id.label_text, 7);
    sViewsWithIds.put(R.id.leading_compose, 8);
    sViewsWithIds.put(R.id.trailing_compose, 9);
    sViewsWithIds.put(R.id.hint_text, 10);
    sViewsWithIds.put(R.id.input_layout, 11);
    sViewsWithIds.put(R.id.input_field, 12);
  }

  public FormInputBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
  }

  public FormInputBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The mapping follows parameter order. Slot 3 (loading_animation) becomes loadingAnimation,
    // slot 7 (label_text) titleText, slot 6 (primary_text) errorText, slot 12 inputField and slot
    // 11 inputLayout. Two ComposeView slots (8 and 9) and several TextViews share types, so a
    // swapped index would still cast successfully.
    super(bindingComponent, root, 0, (LottieAnimationView) bindings[3], (TextView) bindings[7], (AppCompatTextView) bindings[2], (LinearLayout) bindings[1], (ImageView) bindings[4], (ComposeView) bindings[8], (ComposeView) bindings[9], (TextView) bindings[10], (View) bindings[5], (TextView) bindings[6], (TextInputEditText) bindings[12], (TextInputLayout) bindings[11]);
    this.dirtyFlags = -1L;
    // Slot 0 is the layout's root and must be a ConstraintLayout for this cast to succeed.
    this.formRoot = (ConstraintLayout) bindings[0];
    this.formRoot.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Setting the flag to 1 makes hasPendingBindings true until the scheduled executeBindings
      // clears it.
      this.dirtyFlags = 1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if(this.dirtyFlags != 0L) {
        return true;
      }
      return false;
    }
  }

  @Override
  public boolean setVariable(int localFieldId, @Nullable Object object) {
    return true;
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
      // Only resets the flag; no view is written, since the layout binds no variables.
      this.dirtyFlags = 0L;
    }
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }
}
