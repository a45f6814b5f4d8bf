/*
 * Concrete binding for item_policy that keeps the checkbox in step with PolicyViewModel.accepted
 * and reports user toggles to the PolicyCheckListener presenter. Setters and the LiveData callback
 * set bits in mDirtyFlags and request a rebind. executeBindings snapshots and clears those bits,
 * re-reads accepted when bit 1, 8 or 16 is set, and attaches the checked-change listener only on a
 * full rebind. The presenter is read when a toggle happens, not during binding.
 */
package app.binding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.LiveData;

import app.policies.PolicyCheckListener;

import app.adapters.CheckBoxBindingAdapter;
import com.beltara.unicomer.unipay.core.common.onboardingutilities.OnBoardingViewModel;
import com.beltara.unicomer.unipay.onboarding.R;
import com.beltara.unicomer.unipay.onboarding.policies.PolicyViewModel;

import app.annotation.NonNull;
import app.annotation.Nullable;
import app.variables.BR;
import app.listeners.CheckedChangeListener;

public class PolicyCheckBinding extends AbstractPolicyBinding implements CheckedChangeListener.OnCheckedChangeListener {
   @Nullable
   public static final IncludedLayouts INCLUDES = null;
   @Nullable
   public static final SparseIntArray VIEWS_WITH_IDS = new SparseIntArray();
   /**
    * Built with this binding as its callback target and source id 1, and attached to the checkbox
    * during a full rebind.
    */
   @Nullable
   public final CompoundButton.OnCheckedChangeListener mCallback0;
   /**
    * Bits: 1 for the accepted LiveData, 2 for the presenter, 8 for the policy view model, 16 for a
    * full rebind; no bit is used for the onboarding view model.
    */
   public long mDirtyFlags;

   static {
      VIEWS_WITH_IDS.put(R.id.descriptionView, 2);
      VIEWS_WITH_IDS.put(R.id.iconChildGuideline, 3);
      VIEWS_WITH_IDS.put(R.id.imageView, 4);
      VIEWS_WITH_IDS.put(R.id.textParentGuideline, 5);
      VIEWS_WITH_IDS.put(R.id.composeView2, 6);
      VIEWS_WITH_IDS.put(R.id.wordGuideline, 7);
   }

   public PolicyCheckBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
      this(bindingComponent, root, mapBindings(bindingComponent, root, 8, INCLUDES, VIEWS_WITH_IDS));
   }

   public PolicyCheckBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
      // One local field, slot 0, for the accepted LiveData.
      super(bindingComponent, root, 1, (ComposeView)bindings[7], (CheckBox)bindings[1], (ImageView)bindings[4], (ConstraintLayout)bindings[0], (ComposeView)bindings[6], (TextView)bindings[3], (TextView)bindings[2], (View)bindings[5]);
      this.mDirtyFlags = -1L;
      // Only slots 0 and 1, which are not listed in VIEWS_WITH_IDS, have their tags cleared.
      this.checkBox.setTag((Object)null);
      this.container.setTag((Object)null);
      setRootTag(root);
      this.mCallback0 = new CheckedChangeListener(this, 1);
      // This runs after mCallback0 is created, because the full rebind it schedules attaches that
      // listener.
      this.invalidateAll();
   }

   @Override
   public void invalidateAll() {
      synchronized(this) {
         // Replaces pending bits with 16; mask 25 includes 16, so accepted is still re-read.
         this.mDirtyFlags = 16L;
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
      switch(localFieldId) {
      case 0:
         return this.onChangeViewModelAccepted((LiveData)object, fieldId);
      default:
         return false;
      }
   }

   @Override
   public boolean setVariable(int variableId, @Nullable Object variable) {
      // The generic BR.viewModel id selects setPolicyViewModel; unknown ids return false.
      if (BR.presenter == variableId) {
         this.setPresenter((PolicyCheckListener)variable);
      } else if (BR.onBoardingViewModel == variableId) {
         this.setOnBoardingViewModel((OnBoardingViewModel)variable);
      } else {
         if (BR.viewModel != variableId) {
            return false;
         }

         this.setPolicyViewModel((PolicyViewModel)variable);
      }

      return true;
   }

   public final boolean onChangeViewModelAccepted(LiveData<Boolean> ViewModelAccepted, int fieldId) {
      // Only BR._all sets bit 1; mask 25 then re-reads accepted and updates the checkbox.
      if (fieldId == BR._all) {
         synchronized(this) {
            this.mDirtyFlags |= 1L;
            return true;
         }
      } else {
         return false;
      }
   }

   @Override
   public void setPresenter(@Nullable PolicyCheckListener Presenter) {
      this.presenter = Presenter;
      synchronized(this) {
         // Bit 2 is in no executeBindings mask; onCheckedChanged reads presenter at the moment of
         // a toggle.
         this.mDirtyFlags |= 2L;
      }

      this.notifyPropertyChanged(BR.presenter);
      super.requestRebind();
   }

   @Override
   public void setOnBoardingViewModel(@Nullable OnBoardingViewModel OnBoardingViewModel) {
      // Only stores the value: no dirty bit, no property notification and no rebind.
      this.onBoardingViewModel = OnBoardingViewModel;
   }

   @Override
   public void setPolicyViewModel(@Nullable PolicyViewModel ViewModel) {
      // Bit 8 makes the next pass register slot 0 on the new model's accepted LiveData.
      this.policyViewModel = ViewModel;
      synchronized(this) {
         this.mDirtyFlags |= 8L;
      }

      this.notifyPropertyChanged(BR.viewModel);
      super.requestRebind();
   }

   @Override
   public void executeBindings() {
      long dirtyFlags;
      synchronized(this) {
         dirtyFlags = this.mDirtyFlags;
         this.mDirtyFlags = 0L;
      }

      boolean viewModelAcceptedValue = false;
      LiveData<Boolean> viewModelAccepted = null;
      PolicyViewModel viewModel = this.policyViewModel;
      // 25 = 16 + 8 + 1: a full rebind, a new view model or a change to accepted.
      if ((dirtyFlags & 25L) != 0L) {
         if (viewModel != null) {
            viewModelAccepted = viewModel.accepted;
         }

         this.updateLiveDataRegistration(0, viewModelAccepted);
         // A null view model, a null LiveData or an unset value all unbox to false, which unchecks
         // the box.
         viewModelAcceptedValue = safeUnbox(viewModelAccepted != null ? viewModelAccepted.getValue() : null);
      }

      if ((dirtyFlags & 25L) != 0L) {
         CheckBoxBindingAdapter.setChecked(this.checkBox, viewModelAcceptedValue);
      }

      // On the first pass, setChecked above runs before this listener is attached, so the initial
      // state is not routed to mCallback0.
      if ((dirtyFlags & 16L) != 0L) {
         this.checkBox.setOnCheckedChangeListener(this.mCallback0);
      }

   }

   @Override
   public final void onCheckedChanged(int sourceId, CompoundButton button, boolean checked) {
      PolicyCheckListener presenter = this.presenter;
      if (presenter != null) {
         presenter.onCheckChanged(checked);
      }

   }
}
