/*
 * Binds the OTP entry screen's views to an OtpCodeViewModel and an OtpSender through a bit set of
 * dirty flags. Setters and LiveData change callbacks only set bits in mDirtyFlags and request a
 * rebind. executeBindings later snapshots and clears those bits and refreshes only the views whose
 * bits were set. Bits 1 to 128 track the eight observed LiveData slots 0–7, 256 the sender, 512
 * the view model and 1024 a full rebind. Typing in the PIN view is passed to the view model's
 * onOtpChanged, and a click on subtitleText calls the sender's resendOtp.
 */
package app.binding2;

import androidx.databinding.adapters.TextViewBindingAdapter;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import app.callback.PasswordBindingKt;
import app.callback.TextBindingAdaptersKt;
import app.common.BindingAdaptersKt;

import com.chaos.view.PinView;
import com.google.android.material.textview.MaterialTextView;
import com.beltara.unicomer.unipay.onboarding.R;
import com.beltara.unicomer.unipay.onboarding.registration.otpSender.viewmodel.OtpCodeViewModel;

import app.otp.OtpSender;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import com.beltara.unicomer.unipay.onboarding.BR;
import app.ui.listener.PositionClickListener;
import app.ui.listener.PositionTextWatcher;

/**
 * The class implements both callback interfaces, so the two listener objects built in the
 * constructor are created around this instance and lead back to onTextChanged2 and onItemClick.
 */
public class FragmentOtpCodeBinding extends OtpCodeBinding implements PositionTextWatcher.TextChangeCallback, PositionClickListener.ItemClickCallback {
   @Nullable
   public static final IncludedLayouts INCLUDES = null;
   @Nullable
   public static final SparseIntArray VIEWS_WITH_IDS = new SparseIntArray();
   @NonNull
   public final MaterialTextView errorText2;
   @NonNull
   public final MaterialTextView subtitleText2;
   @NonNull
   public final ImageView iconView;
   @NonNull
   public final TextView titleText2;
   /**
    * Pending-change bits, read and written under synchronized(this): 1–128 for LiveData slots 0–7,
    * 256 for the sender, 512 for the view model, 1024 for a full rebind; zero means nothing is
    * pending.
    */
   public long mDirtyFlags;
   @Nullable
   public final TextViewBindingAdapter.OnTextChanged mCallback2;
   @Nullable
   public final View.OnClickListener mCallback3;

   static {
      VIEWS_WITH_IDS.put(R.id.EnterOtpFrame, 9);
      VIEWS_WITH_IDS.put(R.id.UpIcon, 10);
      VIEWS_WITH_IDS.put(R.id.DownIcon, 11);
      VIEWS_WITH_IDS.put(R.id.DownIcon2, 12);
      VIEWS_WITH_IDS.put(R.id.Modal_Back_button, 13);
      VIEWS_WITH_IDS.put(R.id.DownIcon2_cont, 14);
      VIEWS_WITH_IDS.put(R.id.DownIcon_cont, 15);
      VIEWS_WITH_IDS.put(R.id.UpIcon_cont, 16);
      VIEWS_WITH_IDS.put(R.id.ModalBottom, 17);
      VIEWS_WITH_IDS.put(R.id.modalTopOptionsParent, 18);
      VIEWS_WITH_IDS.put(R.id.ModalCurveLineImg, 19);
      VIEWS_WITH_IDS.put(R.id.LoginComponent, 20);
      VIEWS_WITH_IDS.put(R.id.ViewContainer, 21);
   }

   public FragmentOtpCodeBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
      // 22 is one more than the highest slot index, 21, used by VIEWS_WITH_IDS and by the casts in
      // the next constructor.
      this(bindingComponent, root, mapBindings(bindingComponent, root, 22, INCLUDES, VIEWS_WITH_IDS));
   }

   public FragmentOtpCodeBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
      // The 8 given to the superclass is the number of LiveData slots (0–7) used by onFieldChange
      // and updateLiveDataRegistration; each cast expects that view type at that slot and throws
      // ClassCastException otherwise.
      super(bindingComponent, root, 8, (ComposeView)bindings[21], (ImageButton)bindings[15], (ImageButton)bindings[11], (View)bindings[12], (View)bindings[14], (LinearLayout)bindings[10], (LinearLayout)bindings[16], (LinearLayoutCompat)bindings[19], (ConstraintLayout)bindings[17], (LinearLayout)bindings[9], (NestedScrollView)bindings[0], (ImageButton)bindings[13], (PinView)bindings[5], (View)bindings[20], (LinearLayoutCompat)bindings[18], (MaterialTextView)bindings[7], (MaterialTextView)bindings[8], (TextView)bindings[6]);
      // Setting every bit is short-lived, because invalidateAll at the end of the constructor
      // overwrites it with 1024.
      this.mDirtyFlags = -1L;
      this.errorText2 = (MaterialTextView)bindings[1];
      // Each view taken from slots 0–8 has its tag cleared once it has been read from the bindings
      // array.
      this.errorText2.setTag((Object)null);
      this.subtitleText2 = (MaterialTextView)bindings[2];
      this.subtitleText2.setTag((Object)null);
      this.iconView = (ImageView)bindings[3];
      this.iconView.setTag((Object)null);
      this.titleText2 = (TextView)bindings[4];
      this.titleText2.setTag((Object)null);
      this.scrollView.setTag((Object)null);
      this.pinView.setTag((Object)null);
      this.titleText.setTag((Object)null);
      this.subtitleText.setTag((Object)null);
      this.errorText.setTag((Object)null);
      setRootTag(root);
      // The integers 1 and 2 are source ids given to the listeners; onTextChanged2 and onItemClick
      // ignore them.
      this.mCallback2 = new PositionTextWatcher(this, 1);
      this.mCallback3 = new PositionClickListener(this, 2);
      // This must come after both callbacks are created, because the full rebind it schedules
      // attaches mCallback2 and mCallback3 to the views.
      this.invalidateAll();
   }

   @Override
   public void invalidateAll() {
      synchronized(this) {
         // This replaces all pending bits rather than OR-ing into them; every LiveData mask in
         // executeBindings includes 1024, so every value is still re-read.
         this.mDirtyFlags = 1024L;
      }

      this.requestRebind();
   }

   @Override
   public boolean hasPendingBindings() {
      synchronized(this) {
         // Any remaining bit counts, including 256 from setOtpSender, which executeBindings
         // consumes without updating a view.
         if (this.mDirtyFlags == 0L) {
            return false;
         }
      }

      return true;
   }

   @Override
   public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
      // Local field id n sets dirty bit 2^n; for example, slot 3 sets 8, which re-runs the OTP
      // code block in executeBindings. Ids above 7 return false.
      switch(localFieldId) {
      case 0:
         return this.onChangeViewModelTitle((MutableLiveData)object, fieldId);
      case 1:
         return this.onChangeViewModelIsLoading((LiveData)object, fieldId);
      case 2:
         return this.onChangeViewModelCount((MutableLiveData)object, fieldId);
      case 3:
         return this.onChangeViewModelMessage((LiveData)object, fieldId);
      case 4:
         return this.onChangeViewModelEnabled((LiveData)object, fieldId);
      case 5:
         return this.onChangeViewModelError((MutableLiveData)object, fieldId);
      case 6:
         return this.onChangeViewModelSubtitle((MutableLiveData)object, fieldId);
      case 7:
         return this.onChangeViewModelHint((MutableLiveData)object, fieldId);
      default:
         return false;
      }
   }

   @Override
   public boolean setVariable(int variableId, @Nullable Object variable) {
      // Only the presenter and viewModel ids are handled; any other id returns false and leaves
      // both variables unchanged.
      if (BR.presenter == variableId) {
         this.setOtpSender((OtpSender)variable);
      } else {
         if (BR.viewModel != variableId) {
            return false;
         }

         this.setViewModel((OtpCodeViewModel)variable);
      }

      return true;
   }

   public final boolean onChangeViewModelTitle(MutableLiveData<String> ViewModelTitle, int fieldId) {
      // Only a change reported as BR._all sets bit 1, which refreshes the slot-0 text shown in
      // titleText; other field ids return false and leave the flags unchanged.
      if (fieldId == BR._all) {
         synchronized(this) {
            this.mDirtyFlags |= 1L;
            return true;
         }
      } else {
         return false;
      }
   }

   private boolean onChangeViewModelIsLoading(LiveData<Boolean> ViewModelIsLoading, int fieldId) {
      // Bit 2 re-runs slot 1, the hasInput flag passed to updatePassword on the PIN view.
      if (fieldId == BR._all) {
         synchronized(this) {
            this.mDirtyFlags |= 2L;
            return true;
         }
      } else {
         return false;
      }
   }

   public final boolean onChangeViewModelCount(MutableLiveData<Integer> ViewModelCount, int fieldId) {
      // Bit 4 re-runs slot 2, the resource id set on iconView.
      if (fieldId == BR._all) {
         synchronized(this) {
            this.mDirtyFlags |= 4L;
            return true;
         }
      } else {
         return false;
      }
   }

   private boolean onChangeViewModelMessage(LiveData<String> ViewModelMessage, int fieldId) {
      // Bit 8 re-runs slot 3, the text written into the PIN view.
      if (fieldId == BR._all) {
         synchronized(this) {
            this.mDirtyFlags |= 8L;
            return true;
         }
      } else {
         return false;
      }
   }

   private boolean onChangeViewModelEnabled(LiveData<Boolean> ViewModelEnabled, int fieldId) {
      // Bit 16 re-runs slot 4, the error flag that drives both the PIN stroke color and errorText.
      if (fieldId == BR._all) {
         synchronized(this) {
            this.mDirtyFlags |= 16L;
            return true;
         }
      } else {
         return false;
      }
   }

   public final boolean onChangeViewModelError(MutableLiveData<String> ViewModelError, int fieldId) {
      // Bit 32 re-runs slot 5, the text of errorText2.
      if (fieldId == BR._all) {
         synchronized(this) {
            this.mDirtyFlags |= 32L;
            return true;
         }
      } else {
         return false;
      }
   }

   public final boolean onChangeViewModelSubtitle(MutableLiveData<String> ViewModelSubtitle, int fieldId) {
      // Bit 64 re-runs slot 6, the text of titleText2.
      if (fieldId == BR._all) {
         synchronized(this) {
            this.mDirtyFlags |= 64L;
            return true;
         }
      } else {
         return false;
      }
   }

   public final boolean onChangeViewModelHint(MutableLiveData<String> ViewModelHint, int fieldId) {
      // Bit 128 re-runs slot 7, the text of subtitleText2.
      if (fieldId == BR._all) {
         synchronized(this) {
            this.mDirtyFlags |= 128L;
            return true;
         }
      } else {
         return false;
      }
   }

   @Override
   public void setOtpSender(@Nullable OtpSender OtpSender) {
      // No executeBindings mask includes 256, so a new sender only affects later clicks, when
      // onItemClick reads mOtpSender.
      this.mOtpSender = OtpSender;
      synchronized(this) {
         this.mDirtyFlags |= 256L;
      }

      this.notifyPropertyChanged(BR.presenter);
      super.requestRebind();
   }

   @Override
   public void setViewModel(@Nullable OtpCodeViewModel ViewModel) {
      // Bit 512 is in every LiveData mask, so a new view model causes all eight slots to be
      // re-read and re-registered against its LiveData objects.
      this.mViewModel = ViewModel;
      synchronized(this) {
         this.mDirtyFlags |= 512L;
      }

      this.notifyPropertyChanged(BR.viewModel);
      super.requestRebind();
   }

   @Override
   public void executeBindings() {
      long dirtyFlags;
      synchronized(this) {
         // The snapshot and clear happen under the lock, so a change that arrives while views are
         // being updated sets fresh bits for the next pass instead of being wiped.
         dirtyFlags = this.mDirtyFlags;
         this.mDirtyFlags = 0L;
      }

      // These defaults apply when the view model or a LiveData is null: null text, false flags and
      // resource id 0.
      String viewModelSnackbarTextValue = null;
      boolean hasInput = false;
      int viewModelTitleResId = 0;
      String viewModelOtpCodeLiveData = null;
      boolean viewModelOtpErrorIsLoading = false;
      boolean hasInputIsLoading = false;
      String viewModelSubtitleText = null;
      String viewModelToastTextValue = null;
      String viewModelDescriptionText = null;
      OtpCodeViewModel viewModel = this.mViewModel;
      // 1791 is 2047 − 256, meaning every bit except the sender bit, so a sender-only change skips
      // all LiveData reads.
      if ((dirtyFlags & 1791L) != 0L) {
         // Each block's mask is 1536 (view model or full rebind) plus its own slot bit; for
         // example, 1537 = 1024 + 512 + 1 for slot 0.
         if ((dirtyFlags & 1537L) != 0L) {
            LiveData<String> viewModelSnackbarText = null;
            if (viewModel != null) {
               viewModelSnackbarText = viewModel.getSnackbarText();
            }

            // This is called even with null, so the slot's registration follows the current view
            // model, including when there is none.
            this.updateLiveDataRegistration(0, viewModelSnackbarText);
            if (viewModelSnackbarText != null) {
               viewModelSnackbarTextValue = viewModelSnackbarText.getValue();
            }
         }

         if ((dirtyFlags & 1538L) != 0L) {
            LiveData<Boolean> viewModelHasInputLiveData = null;
            if (viewModel != null) {
               viewModelHasInputLiveData = viewModel.getHasInputLiveData();
            }

            this.updateLiveDataRegistration(1, viewModelHasInputLiveData);
            // safeUnbox turns a null Boolean into false, so a missing or unset value leaves
            // hasInput false.
            hasInput = safeUnbox(viewModelHasInputLiveData != null ? viewModelHasInputLiveData.getValue() : null);
         }

         if ((dirtyFlags & 1540L) != 0L) {
            LiveData<Integer> viewModelTitleResIdLiveData = null;
            if (viewModel != null) {
               viewModelTitleResIdLiveData = viewModel.getTitleResId();
            }

            this.updateLiveDataRegistration(2, viewModelTitleResIdLiveData);
            // A null or unset Integer becomes 0 through safeUnbox and is passed to imageResource
            // unchanged.
            viewModelTitleResId = safeUnbox(viewModelTitleResIdLiveData != null ? viewModelTitleResIdLiveData.getValue() : null);
         }

         if ((dirtyFlags & 1544L) != 0L) {
            LiveData<String> viewModelOtpCode = null;
            if (viewModel != null) {
               viewModelOtpCode = viewModel.getOtpCodeLiveData();
            }

            this.updateLiveDataRegistration(3, viewModelOtpCode);
            if (viewModelOtpCode != null) {
               viewModelOtpCodeLiveData = viewModelOtpCode.getValue();
            }
         }

         if ((dirtyFlags & 1552L) != 0L) {
            LiveData<Boolean> viewModelOtpErrorLiveData = null;
            if (viewModel != null) {
               viewModelOtpErrorLiveData = viewModel.getOtpErrorLiveData();
            }

            this.updateLiveDataRegistration(4, viewModelOtpErrorLiveData);
            Boolean viewModelOtpErrorValue = null;
            if (viewModelOtpErrorLiveData != null) {
               viewModelOtpErrorValue = viewModelOtpErrorLiveData.getValue();
            }

            // Both locals get the same value: a null error value gives false to each, and true
            // gives true to each.
            viewModelOtpErrorIsLoading = viewModelOtpErrorValue != null ? viewModelOtpErrorValue : false;
            hasInputIsLoading = safeUnbox(viewModelOtpErrorValue);
         }

         if ((dirtyFlags & 1568L) != 0L) {
            LiveData<String> viewModelTitleText = null;
            if (viewModel != null) {
               viewModelTitleText = viewModel.getTitleText();
            }

            this.updateLiveDataRegistration(5, viewModelTitleText);
            if (viewModelTitleText != null) {
               viewModelSubtitleText = viewModelTitleText.getValue();
            }
         }

         if ((dirtyFlags & 1600L) != 0L) {
            LiveData<String> viewModelToastText = null;
            if (viewModel != null) {
               viewModelToastText = viewModel.getToastText();
            }

            this.updateLiveDataRegistration(6, viewModelToastText);
            if (viewModelToastText != null) {
               viewModelToastTextValue = viewModelToastText.getValue();
            }
         }

         if ((dirtyFlags & 1664L) != 0L) {
            LiveData<String> viewModelDescriptionLiveData = null;
            if (viewModel != null) {
               viewModelDescriptionLiveData = viewModel.getDescriptionText();
            }

            this.updateLiveDataRegistration(7, viewModelDescriptionLiveData);
            if (viewModelDescriptionLiveData != null) {
               viewModelDescriptionText = viewModelDescriptionLiveData.getValue();
            }
         }
      }

      if ((dirtyFlags & 1568L) != 0L) {
         // Each view write below uses the same mask as the matching read above, so a view is only
         // written when its value was just read.
         TextViewBindingAdapter.setText(this.errorText2, viewModelSubtitleText);
      }

      if ((dirtyFlags & 1664L) != 0L) {
         TextViewBindingAdapter.setText(this.subtitleText2, viewModelDescriptionText);
      }

      if ((dirtyFlags & 1540L) != 0L) {
         TextBindingAdaptersKt.imageResource(this.iconView, viewModelTitleResId);
      }

      if ((dirtyFlags & 1600L) != 0L) {
         TextViewBindingAdapter.setText(this.titleText2, viewModelToastTextValue);
      }

      if ((dirtyFlags & 1544L) != 0L) {
         TextViewBindingAdapter.setText(this.pinView, viewModelOtpCodeLiveData);
      }

      if ((dirtyFlags & 1552L) != 0L) {
         // One error flag feeds two views: the PIN view's stroke color, and errorText together
         // with the R.string.otp_error_message text.
         TextBindingAdaptersKt.setPinViewStrokeColor(this.pinView, viewModelOtpErrorIsLoading);
         TextView errorView = this.errorText;
         BindingAdaptersKt.setErrorText(errorView, hasInputIsLoading, errorView.getResources().getString(R.string.otp_error_message));
      }

      if ((dirtyFlags & 1538L) != 0L) {
         // The third argument is true for every call.
         PasswordBindingKt.updatePassword(this.pinView, hasInput, true);
      }

      // Flag 1024 is only set on a full rebind: listeners are attached once here.
      if ((dirtyFlags & 1024L) != 0L) {
         // Only the on-text-changed slot of setTextWatcher is filled; the before and after
         // callbacks stay null.
         TextViewBindingAdapter.setTextWatcher(this.pinView, null, this.mCallback2, null, null);
         this.subtitleText.setOnClickListener(this.mCallback3);
      }

      if ((dirtyFlags & 1537L) != 0L) {
         TextViewBindingAdapter.setText(this.titleText, viewModelSnackbarTextValue);
      }

   }

   @Override
   public final void onTextChanged2(int sourceId, CharSequence sequence, int start, int before, int count) {
      OtpCodeViewModel viewModel = this.mViewModel;
      if (viewModel != null) {
         viewModel.onOtpChanged(sequence);
      }

   }

   @Override
   public final void onItemClick(int sourceId, View view) {
      OtpSender otpSender = this.mOtpSender;
      if (otpSender != null) {
         otpSender.resendOtp();
      }

   }
}
