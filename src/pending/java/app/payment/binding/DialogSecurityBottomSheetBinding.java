/*
 * Data binding for the security bottom sheet dialog, connecting a PinView, texts and a button to a
 * DialogSecurityBottomViewModel and a DialogHandler. Four view-model sources (otpEnteredLiveData,
 * otpCodeLiveData, resendEnabledLiveData and hintField) each own one bit of dirtyFlags. Setters
 * and change callbacks set bits and request a rebind. executeBindings takes and clears the flags
 * under the lock, then re-reads and re-registers only the flagged sources before pushing values
 * into the views. Input flows back the other way: text changes go to viewModel.onOtpChanged and
 * clicks to listener.onClose, each skipped while its target is null.
 */
package app.payment.binding;

import adapters.BindingAdapters;
import app.callback.PasswordBindingKt;
import handlers.DialogHandler;
import listeners.ClickListener;
import listeners.PinTextWatcher;
import variables.BR;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import com.chaos.view.PinView;
import com.beltara.unicomer.unipay.payment.R;
import com.beltara.unicomer.unipay.payment.otp.validate.DialogSecurityBottomViewModel;

import annotation.NonNull;
import annotation.Nullable;

public class DialogSecurityBottomSheetBinding extends SecurityBottomDialogBinding implements ClickListener.ClickCallback, PinTextWatcher.OnClickCallback {



    @Nullable
    public static final ViewDataBinding.IncludedLayouts includes = null;
    @Nullable
    public static final SparseIntArray viewsWithIds = new SparseIntArray();
    static {
        // These ids fill slots 5 to 9 of the array built by mapBindings; slots 0 to 4 are the root
        // and the four views whose tags the constructor clears.
        viewsWithIds.put(R.InstallmentConstants.securityText, 5);
        viewsWithIds.put(R.InstallmentConstants.securitySubtext, 6);
        viewsWithIds.put(R.InstallmentConstants.securityComposeView, 7);
        viewsWithIds.put(R.InstallmentConstants.securityGuidelineSecond, 8);
        viewsWithIds.put(R.InstallmentConstants.securityGuidelineFirst, 9);
    }


    @NonNull
    public final ConstraintLayout rootLayout;
    /**
     * Created once in the constructor with this binding as its callback, and attached to the
     * button by the 0x40 block of executeBindings.
     */
    @Nullable
    public final View.OnClickListener clickListener;
    @Nullable
    public final BindingAdapters.OnClickCallback textWatcher;

    /**
     * Bit layout: 0x1 otpEnteredLiveData, 0x2 otpCodeLiveData, 0x4 resendEnabledLiveData, 0x8
     * hintField, 0x10 listener, 0x20 viewModel, 0x40 full invalidation.
     */
    public long dirtyFlags = -1;

    public DialogSecurityBottomSheetBinding(@Nullable final DataBindingComponent bindingComponent, final @NonNull View root) {
        // 10 slots: the root, the four views at slots 1 to 4 and the five ids in viewsWithIds.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, includes, viewsWithIds));
    }

    public DialogSecurityBottomSheetBinding(final DataBindingComponent bindingComponent, final View root, final Object[] views) {
        // Local field count 4 matches the ids 0 to 3 registered in executeBindings and dispatched
        // in onFieldChange.
        super(bindingComponent, root, 4, (androidx.constraintlayout.widget.Guideline) views[9], (androidx.constraintlayout.widget.Guideline) views[8], (PinView) views[2], (TextView) views[3], (TextView) views[5], (TextView) views[1], (TextView) views[6], (TextView) views[4], (ComposeView) views[7]);
        this.rootLayout = (ConstraintLayout) views[0];
        this.rootLayout.setTag(null);
        this.pinView.setTag(null);
        this.titleText.setTag(null);
        this.firstText.setTag(null);
        this.button.setTag(null);
        setRootTag(root);

        // Source ids 2 and 1 are passed back to onClick and onTextChanged, which both ignore them.
        this.clickListener = new ClickListener(this, 2);
        this.textWatcher = new PinTextWatcher(this, 1);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 64 is 0x40 alone, the only bit that attaches the text watcher and click listener. It
            // also matches every per-source mask, so all four sources are re-read.
            dirtyFlags = 64;
        }
        requestRebind();
    }


    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Any other id leaves variableSet false, so the caller can tell the variable was not
        // handled here.
        if (BR.LISTENER == variableId) {
            setListener((DialogHandler) variable);
        }
        else if (BR.VIEW_MODEL == variableId) {
            setViewModel((DialogSecurityBottomViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Ids follow the registrations in executeBindings: 0 otpEnteredLiveData, 1
        // otpCodeLiveData, 2 resendEnabledLiveData, 3 hintField; any other id returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeModelVisible((LiveData<Boolean>) object, fieldId);
            case 1 :
                return onChangeModelText((LiveData<String>) object, fieldId);
            case 2 :
                return onChangeModelLoading((LiveData<Boolean>) object, fieldId);
            case 3 :
                return onChangeModelCounter((ObservableInt) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeModelVisible(LiveData<Boolean> MutableLiveData, int fieldId) {
        // Only a change reported with BR.ALL sets bit 0x1 and returns true; any other fieldId
        // returns false and marks nothing.
        if (fieldId == BR.ALL) {
            synchronized (this) {
                    dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeModelText(LiveData<String> MutableLiveData, int fieldId) {
        // Same rule as the handler above, marking 0x2 for otpCodeLiveData.
        if (fieldId == BR.ALL) {
            synchronized (this) {
                    dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeModelLoading(LiveData<Boolean> MutableLiveData, int fieldId) {
        if (fieldId == BR.ALL) {
            synchronized (this) {
                    dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * hintField is registered with updateRegistration rather than updateLiveDataRegistration, but
     * its changes arrive here the same way and set 0x8.
     */
    public final boolean onChangeModelCounter(ObservableInt ObservableField, int fieldId) {
        if (fieldId == BR.ALL) {
            synchronized (this) {
                    dirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setListener(@Nullable DialogHandler Listener) {
        // Only bit 0x10 is set, and no block in executeBindings tests it; onClick reads
        // this.listener at click time, so a new listener works without rebinding views.
        this.listener = Listener;
        synchronized (this) {
            dirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.LISTENER);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable DialogSecurityBottomViewModel ViewModel) {
        // Bit 0x20 is in every per-source mask, so a new view model makes all four sources be read
        // from it and re-registered in place of the old ones.
        this.viewModel = ViewModel;
        synchronized (this) {
            dirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.VIEW_MODEL);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        // Flags are copied and cleared inside the lock, so changes that arrive during the bind set
        // fresh bits for the next pass.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        int modelCounterGet = 0;
        androidx.lifecycle.LiveData<java.lang.Boolean> modelVisible = null;
        boolean modelVisibleGetValueB_0 = false;
        java.lang.String modelTextGetValueStr = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> modelLoading = null;
        boolean modelLoadingGetValueB_0 = false;
        androidx.lifecycle.LiveData<java.lang.String> modelText = null;
        androidx.databinding.ObservableInt modelCounter = null;
        // One snapshot of viewModel serves the whole pass; if it is null, every source stays null,
        // values stay false, null and 0, and null is registered in each slot.
        DialogSecurityBottomViewModel viewModel = this.viewModel;

        // 0x6f covers every bit except 0x10, so a change to the listener alone skips all reads.
        if ((dirtyFlags & 0x6fL) != 0) {


            // Example: otpCodeLiveData changes, giving flags 0x2; 0x2 & 0x61 is 0, so this block
            // is skipped and only the 0x62 read and setTextValue run.
            if ((dirtyFlags & 0x61L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.otpEnteredLiveData
                            modelVisible = viewModel.otpEnteredLiveData;
                        }
                        // The registration call runs even when modelVisible is null, replacing
                        // whatever was observed at slot 0.
                        updateLiveDataRegistration(0, modelVisible);



                        if (modelVisible != null) {
                            // read viewModel.otpEnteredLiveData.getValue()
                            modelVisibleGetValueB_0 = ViewDataBinding.safeUnbox(modelVisible.getValue());
                        }
            }
            if ((dirtyFlags & 0x62L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.otpCodeLiveData
                            modelText = viewModel.otpCodeLiveData;
                        }
                        updateLiveDataRegistration(1, modelText);



                        if (modelText != null) {
                            // read viewModel.otpCodeLiveData.getValue()
                            modelTextGetValueStr = modelText.getValue();
                        }
            }
            if ((dirtyFlags & 0x64L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.resendEnabledLiveData
                            modelLoading = viewModel.resendEnabledLiveData;
                        }
                        updateLiveDataRegistration(2, modelLoading);



                        if (modelLoading != null) {
                            // read viewModel.resendEnabledLiveData.getValue()
                            modelLoadingGetValueB_0 = ViewDataBinding.safeUnbox(modelLoading.getValue());
                        }
            }
            if ((dirtyFlags & 0x68L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.hintField
                            modelCounter = viewModel.hintField;
                        }
                        updateRegistration(3, modelCounter);



                        if (modelCounter != null) {
                            // read viewModel.hintField.get()
                            modelCounterGet = modelCounter.get();
                        }
            }
        }
        // View updates reuse the masks of the reads above, so each view is written only when its
        // source or the view model changed, or everything was invalidated.
        if ((dirtyFlags & 0x62L) != 0) {

            BindingAdapters.setTextValue(this.pinView, modelTextGetValueStr);
        }
        if ((dirtyFlags & 0x61L) != 0) {

            PasswordBindingKt.updatePinViewState(this.pinView, modelVisibleGetValueB_0, true);
        }
        // Only a full invalidation reaches this block, so the watcher and click listener are
        // attached then, not on value changes.
        if ((dirtyFlags & 0x40L) != 0) {

            BindingAdapters.setTextWatcher(this.pinView, null, this.textWatcher, null, null);
            this.button.setOnClickListener(this.clickListener);
        }
        if ((dirtyFlags & 0x64L) != 0) {
            {
                // The error message is read from titleText's resources and passed with the
                // resendEnabledLiveData flag to setErrorText.
                java.lang.String titleTextResourcesGetStringOtpErrorMessage = titleText.getResources().getString(R.StringIds.otpErrorMessage);
                app.common.BindingAdapters.setErrorText(this.titleText, modelLoadingGetValueB_0, titleTextResourcesGetStringOtpErrorMessage);
            }
        }
        if ((dirtyFlags & 0x68L) != 0) {

            this.firstText.setText(modelCounterGet);
        }
    }
    // Listener Stub Implementations
    // callback impls
    @Override
    public final void onTextChanged(int sourceId , java.lang.CharSequence callbackArg_0, int callbackArg_1, int callbackArg_2, int callbackArg_3) {
        // viewModel
        DialogSecurityBottomViewModel viewModel = this.viewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        // The view model was read into a local, so the null check and the call use the same
        // instance.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {




            // Only the CharSequence is forwarded; sourceId and the three int arguments are not
            // used.
            viewModel.onOtpChanged(callbackArg_0);
        }
    }
    @Override
    public final void onClick(int sourceId, android.view.View callbackArg_0) {
        // listener
        DialogHandler listener = this.listener;
        // listener != null
        boolean listenerJavaLangObjectNull = false;



        listenerJavaLangObjectNull = (listener) != (null);
        // Any click routed here calls onClose; sourceId and the clicked view are not checked, and
        // nothing happens while no listener is set.
        if (listenerJavaLangObjectNull) {




            listener.onClose();
        }
    }
}
