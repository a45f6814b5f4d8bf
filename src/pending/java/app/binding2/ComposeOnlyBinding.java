/*
 * Concrete binding for the compose container layout, with no variables and no observed data. It
 * keeps the root ConstraintLayout and passes the ComposeView found through VIEWS_WITH_IDS to
 * AbstractComposeBinding. Its only dirty state is bit 1, set by invalidateAll, which
 * executeBindings clears without touching any view.
 */
package app.binding2;

import android.util.SparseIntArray;
import android.view.View;

import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.beltara.unicomer.unipay.onboarding.R;

import app.annotation.NonNull;
import app.annotation.Nullable;

public class ComposeOnlyBinding extends AbstractComposeBinding {
   @Nullable
   public static final IncludedLayouts INCLUDES = null;
   @Nullable
   public static final SparseIntArray VIEWS_WITH_IDS = new SparseIntArray();
   @NonNull
   public final ConstraintLayout mboundView0;
   public long mDirtyFlags;

   static {
      VIEWS_WITH_IDS.put(R.id.composeView, 1);
   }

   public ComposeOnlyBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
      // There are two slots: 0 for the root layout and 1 for the composeView id.
      this(bindingComponent, root, mapBindings(bindingComponent, root, 2, INCLUDES, VIEWS_WITH_IDS));
   }

   public ComposeOnlyBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
      // Zero local fields means no LiveData or observable is registered, which matches
      // onFieldChange always returning false.
      super(bindingComponent, root, 0, (ComposeView)bindings[1]);
      this.mDirtyFlags = -1L;
      this.mboundView0 = (ConstraintLayout)bindings[0];
      this.mboundView0.setTag((Object)null);
      setRootTag(root);
      this.invalidateAll();
   }

   @Override
   public void invalidateAll() {
      synchronized(this) {
         this.mDirtyFlags = 1L;
      }

      this.requestRebind();
   }

   @Override
   public boolean hasPendingBindings() {
      synchronized(this) {
         if (this.mDirtyFlags == 0L) {
            return false;
         }
      }

      return true;
   }

   @Override
   public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
      return false;
   }

   @Override
   public boolean setVariable(int variableId, @Nullable Object variable) {
      // Returns true for any variable id while storing nothing.
      return true;
   }

   @Override
   public void executeBindings() {
      synchronized(this) {
         this.mDirtyFlags = 0L;
      }

   }
}
