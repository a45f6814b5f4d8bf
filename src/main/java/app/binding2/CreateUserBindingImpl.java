/*
 * Connects the create-user form views to a CreateUserViewModel in both directions. Text typed into
 * the phone, name and email inputs goes to the view model through three PositionTextWatcher
 * callbacks that land in onTextChanged2. Four LiveData values from the view model, the phone
 * number text and three validity flags, are observed in slots 0 to 3. Each change ORs a bit into
 * mDirtyFlags and requests a rebind, and executeBindings then takes and clears those bits and
 * refreshes only the views whose masks overlap them. Until setViewModel is called, the input
 * callbacks drop the text and no LiveData is observed.
 */
package app.binding2;

import androidx.databinding.adapters.TextViewBindingAdapter;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;

import androidx.compose.ui.platform.ComposeView;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import app.onboarding.createuser.CreateUserScreen;

import com.arefbhrn.maskededittext.MaskedEditText;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.beltara.unicomer.unipay.core.common.onboardingutilities.OnBoardingViewModel;
import com.beltara.unicomer.unipay.onboarding.R;
import com.beltara.unicomer.unipay.onboarding.registration.createUser.CreateUserViewModel;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import constants.BindingConstants;

import app.ui.listener.PositionTextWatcher;

import app.callback.ErrorBindingKt;

public class CreateUserBindingImpl extends CreateUserBinding implements PositionTextWatcher.TextChangeCallback {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view ids to slots 7 to 16 of the 17-slot array filled by mapBindings. Slots 0 to 6 hold
     * the views whose tags the constructor clears.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    /**
     * Bits: 1 phone number text, 2 email validity, 4 phone validity, 8 name validity, 64 view
     * model replaced, 128 full rebind. Every bit starts set until the constructor's invalidateAll
     * replaces the value with 128. All reads and writes happen inside synchronized(this).
     */
    public long mDirtyFlags = -1L;
    /**
     * The three text callbacks are built once in the constructor. They are attached to their
     * inputs only on a pass that sees bit 128.
     */
    @Nullable
    public final TextViewBindingAdapter.OnTextChanged mCallback3;
    @Nullable
    public final TextViewBindingAdapter.OnTextChanged mCallback1;
    @Nullable
    public final TextViewBindingAdapter.OnTextChanged mCallback2;

    static {
        SparseIntArray view;
        view = new SparseIntArray();
        sViewsWithIds = view;
        view.put(R.id.firstSection, 7);
        view.put(R.id.secondSection, 8);
        view.put(R.id.backButton, 9);
        view.put(R.id.topDivider, 10);
        view.put(R.id.nextButton, 11);
        view.put(R.id.bottomDivider, 12);
        view.put(R.id.helpButton, 13);
        view.put(R.id.thirdSection, 14);
        view.put(R.id.footerComposeView, 15);
        view.put(R.id.headerComposeView, 16);
    }

    public CreateUserBindingImpl(@Nullable DataBindingComponent DataBindingComponent, @NonNull View View) {
        // 17 is the slot count for mapBindings, covering indices 0 to 16 read in the constructor
        // below.
        this(DataBindingComponent, View, mapBindings(DataBindingComponent, View, 17, sIncludes, sViewsWithIds));
    }

    public CreateUserBindingImpl(DataBindingComponent DataBindingComponent, View View, Object[] Object) {
        // The 4 is the number of LiveData observer slots. It matches indices 0 to 3 in
        // onFieldChange and in the updateLiveDataRegistration calls.
        super(DataBindingComponent, View, 4
                , (ComposeView) Object[16], (ImageButton) Object[9], (ImageButton) Object[13], (View) Object[10], (View) Object[12], (TextInputEditText) Object[4], (TextInputLayout) Object[3], (LinearLayout) Object[14], (TextInputEditText) Object[6], (TextInputLayout) Object[5], (LinearLayout) Object[8], (LinearLayout) Object[7], (NestedScrollView) Object[0], (ImageButton) Object[11], (MaskedEditText) Object[2], (TextInputLayout) Object[1], (ComposeView) Object[15]);
        this.nameInput.setTag(null);
        this.nameLayout.setTag(null);
        this.emailInput.setTag(null);
        this.emailLayout.setTag(null);
        this.scrollView.setTag(null);
        this.phoneInput.setTag(null);
        this.phoneLayout.setTag(null);
        setRootTag(View);
        // listeners
        mCallback3 = new PositionTextWatcher(this, 3);
        mCallback1 = new PositionTextWatcher(this, 1);
        mCallback2 = new PositionTextWatcher(this, 2);
        // Leaves the flags at 128, so the first executeBindings attaches the watchers and reads
        // all four LiveData values.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0)
                return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, because 128 is part of every mask in executeBindings and
            // already forces every update.
            mDirtyFlags = 128;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int VariableId, @Nullable Object object) {
        boolean Variable;
        Variable = true;
        // Returns true only when the id matches one of the three known variables; any other id
        // reaches Variable = false. A wrong object type for a known id throws ClassCastException
        // at the cast.
        if (BindingConstants.formData == VariableId)
            setFormData((CreateUserScreen) object);
        else if (BindingConstants.onBoardingViewModel == VariableId)
            setOnBoardingViewModel((OnBoardingViewModel) object);
        else if (BindingConstants.viewModel != VariableId)
            Variable = false;
        else
            setViewModel((CreateUserViewModel) object);
        return Variable;
    }

    // Forwards text changes of the form inputs to the view model, by callback id
    @Override
    public final void onTextChanged2(int sourceId, CharSequence text, int start, int before, int count) {
        // With no view model the text is dropped, and nothing is kept for a later setViewModel.
        if (sourceId == 1) {
            CreateUserViewModel viewModel = this.viewModel;
            if (viewModel != null) {
                viewModel.onPhoneChanged(text);
            }
        } else if (sourceId == 2) {
            CreateUserViewModel viewModel = this.viewModel;
            if (viewModel != null) {
                viewModel.onNameChanged(text);
            }
        } else if (sourceId == 3) {
            CreateUserViewModel viewModel = this.viewModel;
            if (viewModel != null) {
                viewModel.onEmailChanged(text);
            }
        }
    }

    @Override
    public void setFormData(@Nullable CreateUserScreen createUserScreen) {
        // Only stores the reference. Unlike setViewModel, it sets no dirty bit and requests no
        // rebind.
        this.formData = createUserScreen;
    }

    @Override
    public void setOnBoardingViewModel(@Nullable OnBoardingViewModel onBoardingViewModel) {
        this.onBoardingViewModel = onBoardingViewModel;
    }

    @Override
    public void setViewModel(@Nullable CreateUserViewModel createuserviewmodel) {
        this.viewModel = createuserviewmodel;
        synchronized (this) {
            // Bit 64 is in every LiveData mask, so the next executeBindings fetches all four
            // LiveData from the new model and moves the observer slots to them. A null model
            // unregisters all four slots.
            mDirtyFlags = mDirtyFlags | 64;
        }
        notifyPropertyChanged(BindingConstants.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int Index, Object object, int fieldId) {
        // Index is the observer slot given to updateLiveDataRegistration. An unknown slot returns
        // false, and only a true result makes ViewDataBinding schedule a rebind.
        switch (Index) {
            case 0:
                return onChangeMessage((LiveData<String>) object, fieldId);
            case 1:
                return onChangeEmailFieldValid((LiveData<Boolean>) object, fieldId);
            case 2:
                return onChangePhoneFieldValid((LiveData<Boolean>) object, fieldId);
            case 3:
                return onChangeNameFieldValid((LiveData<Boolean>) object, fieldId);
        }
        return false;
    }

    public final boolean onChangeMessage(LiveData<String> mutableliveadata, int fieldId) {
        // Only BindingConstants.LIVE_DATA counts as a change; any other field id is ignored and reports false.
        if (fieldId == BindingConstants.LIVE_DATA) {
            synchronized (this) {
                mDirtyFlags = mDirtyFlags | 1;
            }
            return true;
        }
        return false;
    }

    /**
     * Same pattern with bit 2. The new value is not read here but in executeBindings.
     */
    public final boolean onChangeEmailFieldValid(LiveData<Boolean> mutableliveadata, int fieldId) {
        if (fieldId == BindingConstants.LIVE_DATA) {
            synchronized (this) {
                mDirtyFlags = mDirtyFlags | 2;
            }
            return true;
        }
        return false;
    }

    /**
     * Same pattern with bit 4, for the phone validity LiveData in slot 2.
     */
    public final boolean onChangePhoneFieldValid(LiveData<Boolean> mutableliveadata, int fieldId) {
        if (fieldId == BindingConstants.LIVE_DATA) {
            synchronized (this) {
                mDirtyFlags = mDirtyFlags | 4;
            }
            return true;
        }
        return false;
    }

    /**
     * Same pattern with bit 8, for the name validity LiveData in slot 3.
     */
    public final boolean onChangeNameFieldValid(LiveData<Boolean> mutableliveadata, int fieldId) {
        if (fieldId == BindingConstants.LIVE_DATA) {
            synchronized (this) {
                mDirtyFlags = mDirtyFlags | 8;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long mDirtyFlags0;
        synchronized (this) {
            // Copying and clearing under the lock keeps bits set by a change that arrives during
            // this pass for the next pass.
            mDirtyFlags0 = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        CreateUserViewModel viewModel = this.viewModel;
        String messageValue;
        boolean emailFieldValidVal;
        boolean phoneFieldValidVal;
        boolean nameFieldValidVal;
        // 207 is the union of the masks 193, 194, 196 and 200, each being one data bit plus 64 and
        // 128. Example: only email validity changed, so the flags are 2. Then 2 & 207 and 2 & 194
        // are non-zero, the other three masks give zero, and only the email error is refreshed
        // below.
        if ((mDirtyFlags0 & 207L) != 0L) {
            if ((mDirtyFlags0 & 193L) != 0L) {
                LiveData<String> messageData = viewModel != null ? viewModel.getPhoneNumberData() : null;
                updateLiveDataRegistration(0, messageData);
                // A null view model, a null LiveData or a null current value all leave the text
                // null.
                messageValue = messageData != null ? messageData.getValue() : null;
            } else {
                messageValue = null;
            }
            if ((mDirtyFlags0 & 194L) != 0L) {
                LiveData<Boolean> emailFieldValidData = viewModel != null ? viewModel.getEmailFieldValidData() : null;
                updateLiveDataRegistration(1, emailFieldValidData);
                // safeUnbox turns a null Boolean into false.
                emailFieldValidVal = ViewDataBinding.safeUnbox(emailFieldValidData != null ? emailFieldValidData.getValue() : null);
            } else {
                // These false defaults never reach a view, because each later use is guarded by
                // the same mask that skipped the read.
                emailFieldValidVal = false;
            }
            if ((mDirtyFlags0 & 196L) != 0L) {
                LiveData<Boolean> phoneFieldValidData = viewModel != null ? viewModel.getPhoneFieldValidData() : null;
                updateLiveDataRegistration(2, phoneFieldValidData);
                phoneFieldValidVal = ViewDataBinding.safeUnbox(phoneFieldValidData != null ? phoneFieldValidData.getValue() : null);
            } else {
                phoneFieldValidVal = false;
            }
            if ((mDirtyFlags0 & 200L) != 0L) {
                LiveData<Boolean> nameFieldValidData = viewModel != null ? viewModel.getNameFieldValidData() : null;
                updateLiveDataRegistration(3, nameFieldValidData);
                nameFieldValidVal = ViewDataBinding.safeUnbox(nameFieldValidData != null ? nameFieldValidData.getValue() : null);
            } else {
                nameFieldValidVal = false;
            }
        } else {
            messageValue = null;
            emailFieldValidVal = false;
            phoneFieldValidVal = false;
            nameFieldValidVal = false;
        }
        // Only invalidateAll sets bit 128, so the watchers are attached on the first pass and
        // after each full invalidation, not on every change.
        if ((mDirtyFlags0 & 128L) != 0L) {
            // The watcher ids match onTextChanged2: name uses callback 2, email callback 3, phone
            // callback 1.
            TextViewBindingAdapter.setTextWatcher(nameInput, null, mCallback2, null, null);
            TextViewBindingAdapter.setTextWatcher(emailInput, null, mCallback3, null, null);
            TextViewBindingAdapter.setTextWatcher(phoneInput, null, mCallback1, null, null);
        }
        if ((mDirtyFlags0 & 200L) != 0L) {
            TextInputLayout textInputLayout = nameLayout;
            // The error string is looked up from the layout's resources each time bit 8, 64 or 128
            // is present.
            ErrorBindingKt.setError(textInputLayout, nameFieldValidVal, textInputLayout.getResources().getString(R.string.nameFieldError));
        }
        if ((mDirtyFlags0 & 194L) != 0L) {
            TextInputLayout textInputLayout1 = emailLayout;
            ErrorBindingKt.setError(textInputLayout1, emailFieldValidVal, textInputLayout1.getResources().getString(R.string.emailFieldError));
        }
        if ((mDirtyFlags0 & 193L) != 0L) {
            // Runs only when bit 1, 64 or 128 is set, writing the phone number LiveData value into
            // phoneInput.
            TextViewBindingAdapter.setText(phoneInput, messageValue);
        }
        if ((mDirtyFlags0 & 196L) != 0L) {
            TextInputLayout textInputLayout2 = phoneLayout;
            ErrorBindingKt.setError(textInputLayout2, phoneFieldValidVal, textInputLayout2.getResources().getString(R.string.phoneFieldError));
        }
    }
}
