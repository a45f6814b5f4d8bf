/*
 * Wires a ResetPinDialogViewModel to the PIN field and its TextInputLayout. Text typed into
 * pinInput reaches onTextChanged2 through a PositionTextWatcher and is passed to the view model.
 * The model's loading LiveData is observed as local field 0 and fed, with an error string
 * resource, to ErrorBindingKt.setError on pinLayout. Three dirty bits steer executeBindings: 0x1
 * for a LiveData change, 0x2 for a new view model and 0x4 for a full invalidation.
 */
package app.home.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.LiveData;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import androidx.databinding.adapters.TextViewBindingAdapter;
import app.callback.ErrorBindingKt;
import constants.BindingConstants;
import app.ui.listener.PositionTextWatcher;
import login.viewmodel.ResetPinDialogViewModel;

public class ResetPinDialogBindingImpl extends ResetPinDialogBinding implements PositionTextWatcher.TextChangeCallback {

    @androidx.annotation.Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @androidx.annotation.Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // view id -> index in the bindings array
        sViewsWithIds = new SparseIntArray();
        // Only the four plain views use ids here; slots 1 and 2, pinLayout and pinInput, are not
        // in this table.
        sViewsWithIds.put(com.beltara.unicomer.unipay.home.R.id.resetSubtitle, 3);
        sViewsWithIds.put(com.beltara.unicomer.unipay.home.R.id.resetTitle, 4);
        sViewsWithIds.put(com.beltara.unicomer.unipay.home.R.id.resetFormLayout, 5);
        sViewsWithIds.put(com.beltara.unicomer.unipay.home.R.id.resetCompose, 6);
    }
    // views
    @androidx.annotation.NonNull
    public final ConstraintLayout rootLayout;
    // forwards text changes of pinInput to onTextChanged2
    @androidx.annotation.Nullable
    public final TextViewBindingAdapter.OnTextChanged callback2;

    public ResetPinDialogBindingImpl(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        this(bindingComponent, root, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    public ResetPinDialogBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // localFieldCount 1 reserves local field 0 for the loading LiveData registered in
        // executeBindings.
        super(bindingComponent, root, 1
            , (ComposeView) bindings[6]
            , (TextView) bindings[4]
            , (LinearLayout) bindings[5]
            , (TextView) bindings[3]
            , (TextInputEditText) bindings[2]
            , (TextInputLayout) bindings[1]
            );
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.pinInput.setTag(null);
        this.pinLayout.setTag(null);
        setRootTag(root);
        // Created after the views are cast and before invalidateAll, so it exists when the first
        // executeBindings installs it on pinInput.
        this.callback2 = new PositionTextWatcher(this, 1);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is a third bit beyond the two in the flag mapping; it lies inside the 0x7
                // mask, so it reruns everything, and it alone installs the text watcher.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
        boolean variableSet = true;
        // Only the viewModel id is accepted; any other id returns false and the value is dropped.
        if (BindingConstants.viewModel == variableId) {
            setViewModel((ResetPinDialogViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Reads the field once into a local, so the null check and the call see the same model;
     * sourceId, start, before and count are unused.
     */
    @Override
    public final void onTextChanged2(int sourceId, CharSequence text, int start, int before, int count) {
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        ResetPinDialogViewModel viewModel = this.viewModel;

        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {
            viewModel.onEmailChanged(text);
        }
    }
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onLiveDataChanged((LiveData<Boolean>) object, fieldId);
        }
        return false;
    }
    public final boolean onLiveDataChanged(LiveData<Boolean> LiveDataChanged, int fieldId) {
        // Only a change to the LiveData value itself sets bit 0x1 and returns true; other field
        // ids leave the flags alone.
        if (fieldId == BindingConstants.LIVE_DATA) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setViewModel(@androidx.annotation.Nullable ResetPinDialogViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        // Notifies observers of the viewModel property, then schedules a pass; the 0x2 bit makes
        // that pass re-read getLoading().
        notifyPropertyChanged(BindingConstants.viewModel);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear under the lock, so changes arriving during the pass set fresh
            // bits for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ResetPinDialogViewModel viewModel = this.viewModel;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelIsLoadingLiveDataValue = false;

        // Any of the three bits re-reads the loading state: flags 0x1 after a LiveData change give
        // 0x1 & 0x7 = 0x1, so this runs while the 0x4 block is skipped.
        if ((dirtyFlags & 0x7L) != 0) {
            LiveData<Boolean> viewModelIsLoadingLiveData = null;
            if (viewModel != null) {
                viewModelIsLoadingLiveData = viewModel.getLoading();
            }
            this.updateLiveDataRegistration(0, viewModelIsLoadingLiveData);
            // safeUnbox turns a null value, or a missing LiveData, into false.
            androidxDatabindingViewDataBindingSafeUnboxViewModelIsLoadingLiveDataValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsLoadingLiveData != null ? viewModelIsLoadingLiveData.getValue() : null);
        }
    if ((dirtyFlags & 0x4L) != 0) {
        // Runs only on full invalidation, so the watcher is installed once rather than on every
        // loading change.
        TextViewBindingAdapter.setTextWatcher(this.pinInput, null, this.callback2, null, null);
    }
    if ((dirtyFlags & 0x7L) != 0) {
        TextInputLayout layout = this.pinLayout;
        ErrorBindingKt.setError(layout, androidxDatabindingViewDataBindingSafeUnboxViewModelIsLoadingLiveDataValue, layout.getResources().getString(com.beltara.unicomer.unipay.home.R.string.login_email_invalid));
    }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.isLoadingLiveData
        flag 1 (0x2L): viewModel
        flag mapping end*/
}
