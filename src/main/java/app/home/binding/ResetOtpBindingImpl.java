/*
 * Connects a ResetOtpViewModel to the reset-code layout. Four LiveData slots from the model are
 * observed, and a change in any slot sets one bit in mDirtyFlags. executeBindings then re-reads
 * only the affected values and applies them to the PIN view: stroke colour, masking, text and the
 * updatePassword state. Typing in the PIN view goes back to the model through onOtpInputChanged.
 * The dirty bits are set and cleared under the instance lock, because observer callbacks and
 * setViewModel can run between binding passes.
 */
package app.home.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import app.callback.PasswordBindingKt;
import app.callback.TextBindingAdaptersKt;

import app.ui.listener.PositionTextWatcher;

import constants.BindingConstants;

import com.chaos.view.PinView;
import com.google.android.material.textfield.TextInputLayout;
import com.google.android.material.textview.MaterialTextView;
import com.beltara.unicomer.unipay.home.R;
import com.beltara.unicomer.unipay.home.login.viewmodel.ResetOtpViewModel;

import androidx.databinding.adapters.TextViewBindingAdapter;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ResetOtpBindingImpl extends ResetOtpBinding implements PositionTextWatcher.TextChangeCallback
{
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    // Bits 1, 2, 4 and 8 mark the observed LiveData fields, 16 the view model and 32 a full rebind.
    public long mDirtyFlags;
    /**
     * Watcher for the PIN view, created once with source id 1 and attached only on a full rebind.
     */
    @Nullable
    public final TextViewBindingAdapter.OnTextChanged mboundView42;
    
    static {
        // The layout includes no sub-bindings. Index 0 (root) and index 1 (PIN view) are found by
        // binding tag, and the ids here cover indices 2 to 13.
        sIncludes = null;
        (sViewsWithIds = new SparseIntArray()).put(R.id.rootLayout, 2);
        ResetOtpBindingImpl.sViewsWithIds.put(R.id.formContainer, 3);
        ResetOtpBindingImpl.sViewsWithIds.put(R.id.otpTitleText, 4);
        ResetOtpBindingImpl.sViewsWithIds.put(R.id.hintText, 5);
        ResetOtpBindingImpl.sViewsWithIds.put(R.id.phoneInputLayout, 6);
        ResetOtpBindingImpl.sViewsWithIds.put(R.id.resendText, 7);
        ResetOtpBindingImpl.sViewsWithIds.put(R.id.leftActions, 8);
        ResetOtpBindingImpl.sViewsWithIds.put(R.id.timerText, 9);
        ResetOtpBindingImpl.sViewsWithIds.put(R.id.rightActions, 10);
        ResetOtpBindingImpl.sViewsWithIds.put(R.id.messageText, 11);
        ResetOtpBindingImpl.sViewsWithIds.put(R.id.spacer, 12);
        ResetOtpBindingImpl.sViewsWithIds.put(R.id.otpHeaderCompose, 13);
    }
    
    public ResetOtpBindingImpl(@Nullable final DataBindingComponent bindingComponent, @NonNull final View view) {
        // mapBindings fills 14 slots, indices 0 to 13, which the next constructor casts by
        // position.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 14, ResetOtpBindingImpl.sIncludes, ResetOtpBindingImpl.sViewsWithIds));
    }
    
    public ResetOtpBindingImpl(final DataBindingComponent bindingComponent, final View view, final Object[] array) {
        // The 4 matches registrations 0 to 3 in executeBindings. Index 0, the layout root, becomes
        // scrollView.
        super(bindingComponent, view, 4, (ComposeView)array[13], (LinearLayoutCompat)array[8], (LinearLayoutCompat)array[10], (LinearLayout)array[3], (ConstraintLayout)array[2], (NestedScrollView)array[0], (TextInputLayout)array[6], (PinView)array[1], (TextView)array[7], (MaterialTextView)array[9], (MaterialTextView)array[11], (TextView)array[5], (TextView)array[4], (View)array[12]);
        // Every bit is set briefly; invalidateAll replaces it with bit 32 and schedules the first
        // pass.
        this.mDirtyFlags = -1L;
        // Removes the binding tags that let mapBindings find the root and the PIN view.
        this.scrollView.setTag(null);
        this.pinView.setTag(null);
        this.setRootTag(view);
        // Created before invalidateAll so the first pass can attach it.
        this.mboundView42 = new PositionTextWatcher(this, 1);
        this.invalidateAll();
    }
    
    /**
     * Slot 3 receives getShowDialog. Bit 8 makes the next pass redo only the PIN view stroke
     * colour. Any fieldId other than BindingConstants.LIVE_DATA returns false, and no rebind
     * follows.
     */
    private boolean onChangeViewModelError(final LiveData<Boolean> liveData, final int fieldId) {
        if (fieldId != BindingConstants.LIVE_DATA) {
            return false;
        }

        synchronized (this) {
            this.mDirtyFlags |= 0x8L;
        }
        return true;
    }
    
    /**
     * Slot 0 receives getBtnResendEnabled. Bit 1 makes the next pass re-run only showHidePassword.
     */
    private boolean onChangeViewModelLoading(final LiveData<Boolean> liveData, final int fieldId) {
        if (fieldId != BindingConstants.LIVE_DATA) {
            return false;
        }

        synchronized (this) {
            this.mDirtyFlags |= 0x1L;
        }
        return true;
    }
    
    /**
     * Slot 2 receives getOtpFormState_val. Bit 4 makes the next pass reapply only the PIN view
     * text.
     */
    private boolean onChangeViewModelMessage(final LiveData<String> liveData, final int fieldId) {
        if (fieldId != BindingConstants.LIVE_DATA) {
            return false;
        }

        synchronized (this) {
            this.mDirtyFlags |= 0x4L;
        }
        return true;
    }
    
    /**
     * Slot 1 receives getLoading. Bit 2 makes the next pass re-run only updatePassword.
     */
    private boolean onChangeViewModelVisible(final LiveData<Boolean> liveData, final int fieldId) {
        if (fieldId != BindingConstants.LIVE_DATA) {
            return false;
        }

        synchronized (this) {
            this.mDirtyFlags |= 0x2L;
        }
        return true;
    }
    
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True whenever any of the six bits is still waiting for executeBindings.
            return this.mDirtyFlags != 0L;
        }
    }
    
    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 32 alone matches every mask below, so all four values are re-read and the
            // watcher is reattached.
            this.mDirtyFlags = 32L;
        }
        this.requestRebind();
    }
    
    @Override
    public boolean setVariable(final int variableId, @Nullable final Object variable) {
        // Only the viewModel id is handled; any other id returns false. A non-ResetOtpViewModel
        // under that id throws at the cast.
        if (BindingConstants.viewModel != variableId) {
            return false;
        }

        this.setViewModel((ResetOtpViewModel)variable);
        return true;
    }
    
    @Override
    public final void onTextChanged2(final int sourceId, final CharSequence text, final int start, final int before, final int count) {
        // There is only one watcher, so the source id is ignored. Input typed while no view model
        // is set is dropped.
        final ResetOtpViewModel viewModel = this.viewModel;
        if (viewModel != null) {
            viewModel.onOtpInputChanged(text);
        }
    }
    
    @Override
    public boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        if (localFieldId == 0) {
            return this.onChangeViewModelLoading((LiveData<Boolean>)object, fieldId);
        }
        if (localFieldId == 1) {
            return this.onChangeViewModelVisible((LiveData<Boolean>)object, fieldId);
        }
        if (localFieldId == 2) {
            return this.onChangeViewModelMessage((LiveData<String>)object, fieldId);
        }
        return localFieldId == 3 && this.onChangeViewModelError((LiveData<Boolean>)object, fieldId);
    }
    
    @Override
    public void setViewModel(@Nullable final ResetOtpViewModel viewModel) {
        // The bit is set before requestRebind so the scheduled pass sees it. Bit 16 is in every
        // value mask, so all four slots are re-registered against the new model.
        this.viewModel = viewModel;
        synchronized (this) {
            this.mDirtyFlags |= 0x10L;
        }
        this.notifyPropertyChanged(BindingConstants.viewModel);
        super.requestRebind();
    }
    
    @Override
    protected void executeBindings() {
        final long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        final ResetOtpViewModel viewModel = this.viewModel;
        boolean resendEnabledValue = false;
        boolean isLoadingValue = false;
        String otpInputValue = null;
        boolean showErrorValue = false;
        // 0x3F is the union of all six bits. Each value is read under the same mask that later
        // writes it, so default false or null values are never pushed to the view.
        if ((dirtyFlags & 0x3FL) != 0x0L) {
            if ((dirtyFlags & 0x31L) != 0x0L) {
                LiveData<Boolean> resendEnabled;
                if (viewModel != null) {
                    resendEnabled = viewModel.getBtnResendEnabled();
                }
                else {
                    resendEnabled = null;
                }
                // With no view model, null is registered, dropping the slot's earlier observer.
                // safeUnbox maps a missing value to false.
                this.updateLiveDataRegistration(0, resendEnabled);
                resendEnabledValue = ViewDataBinding.safeUnbox(resendEnabled != null ? resendEnabled.getValue() : null);
            }
            if ((dirtyFlags & 0x32L) != 0x0L) {
                LiveData<Boolean> isLoading;
                if (viewModel != null) {
                    isLoading = viewModel.getLoading();
                }
                else {
                    isLoading = null;
                }
                this.updateLiveDataRegistration(1, isLoading);
                isLoadingValue = ViewDataBinding.safeUnbox(isLoading != null ? isLoading.getValue() : null);
            }
            if ((dirtyFlags & 0x34L) != 0x0L) {
                LiveData<String> otpInput;
                if (viewModel != null) {
                    otpInput = viewModel.getOtpFormState_val();
                }
                else {
                    otpInput = null;
                }
                this.updateLiveDataRegistration(2, otpInput);
                if (otpInput != null) {
                    otpInputValue = otpInput.getValue();
                }
            }
            if ((dirtyFlags & 0x38L) != 0x0L) {
                LiveData<Boolean> showErrorLive;
                if (viewModel != null) {
                    showErrorLive = viewModel.getShowDialog();
                }
                else {
                    showErrorLive = null;
                }
                this.updateLiveDataRegistration(3, showErrorLive);
                Boolean showError;
                // Same effect as safeUnbox: a missing LiveData or a null value gives false.
                if (showErrorLive != null) {
                    showError = showErrorLive.getValue();
                }
                else {
                    showError = null;
                }
                if (showError != null) {
                    showErrorValue = showError;
                }
                else {
                    showErrorValue = false;
                }
            }
        }
        if ((dirtyFlags & 0x38L) != 0x0L) {
            TextBindingAdaptersKt.setPinViewStrokeColor(this.pinView, showErrorValue);
        }
        if ((dirtyFlags & 0x31L) != 0x0L) {
            PasswordBindingKt.showHidePassword(this.pinView, resendEnabledValue);
        }
        if ((dirtyFlags & 0x34L) != 0x0L) {
            TextViewBindingAdapter.setText(this.pinView, otpInputValue);
        }
        if ((dirtyFlags & 0x32L) != 0x0L) {
            PasswordBindingKt.updatePassword(this.pinView, isLoadingValue, true);
        }
        // On a full rebind, the watcher is attached after the setText above, so that text is not
        // reported to onOtpInputChanged through this watcher.
        if ((dirtyFlags & 0x20L) != 0x0L) {
            TextViewBindingAdapter.setTextWatcher(this.pinView, null, this.mboundView42, null, null);
        }
    }
}
