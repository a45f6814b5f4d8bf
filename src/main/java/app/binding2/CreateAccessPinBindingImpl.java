/*
 * Connects the six LiveData values of CreateAccessPinViewModel to the PIN screen's views, and
 * routes taps and text edits back to the view model. A LiveData change reaches onFieldChange with
 * its local field index, which sets the matching bit in mDirtyFlags, and returning true lets the
 * base class request a rebind. executeBindings then reads and clears the flags under the instance
 * lock and refreshes only the views whose masks meet those bits. Click and text callbacks are
 * built once in the constructor, attached on a full rebind, and dispatched by integer id to
 * toggleLoading, onPinChanged or onConfirmPinChanged.
 */
package app.binding2;

import app.callback.PasswordBindingKt;
import app.callback.TextBindingAdaptersKt;
import androidx.databinding.adapters.TextViewBindingAdapter;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.compose.ui.platform.ComposeView;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.chaos.view.PinView;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;
import com.beltara.unicomer.unipay.core.models.onboarding.PinConditionStatus;
import com.beltara.unicomer.unipay.core.models.onboarding.PinConditions;
import com.beltara.unicomer.unipay.onboarding.R;
import com.beltara.unicomer.unipay.onboarding.registration.createAccessPin.CreateAccessPinViewModel;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.beltara.unicomer.unipay.onboarding.BR;
import app.ui.listener.PositionClickListener;
import app.ui.listener.PositionTextWatcher;

/**
 * onItemClick and onTextChanged2 branch on the ids 2, 4, 1 and 3 handed to the listener objects in
 * the constructor.
 */
public class CreateAccessPinBindingImpl extends CreateAccessPinBinding implements PositionClickListener.ItemClickCallback, PositionTextWatcher.TextChangeCallback {

    /**
     * Null means the layout has no included sub-bindings for mapBindings to resolve.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    // Bits 0-5: observed LiveData fields, bit 6: viewModel, bit 7: full rebind
    public long mDirtyFlags;
    /**
     * Click listener for infoIconStart, built with id 2, which onItemClick sends to toggleLoading.
     */
    @Nullable
    public final View.OnClickListener mCallback3;
    /**
     * Text watcher for pinInput, built with id 1, which onTextChanged2 sends to onPinChanged.
     */
    @Nullable
    public final TextViewBindingAdapter.OnTextChanged mCallback8;
    /**
     * Click listener for infoIconEnd, built with id 4, which also leads to toggleLoading.
     */
    @Nullable
    public final View.OnClickListener mCallback9;
    /**
     * Text watcher for confirmPinInput, built with id 3, which leads to onConfirmPinChanged.
     */
    @Nullable
    public final TextViewBindingAdapter.OnTextChanged mCallback10;

    // Views without binding expressions, keyed by id to their index in the bindings array
    static {
        // Indices 11 to 26 are views found by id. Indices 0 to 10 are the views with binding
        // expressions, which the mapping finds by tag, and that is why the constructor clears the
        // tags on exactly those eleven views.
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.pin_rules_layout, 11);
        sViewsWithIds.put(R.id.conditions_layout, 12);
        sViewsWithIds.put(R.id.help_button, 13);
        sViewsWithIds.put(R.id.divider_top, 14);
        sViewsWithIds.put(R.id.show_pin_button, 15);
        sViewsWithIds.put(R.id.divider_bottom, 16);
        sViewsWithIds.put(R.id.back_button, 17);
        sViewsWithIds.put(R.id.error_text, 18);
        sViewsWithIds.put(R.id.header_layout, 19);
        sViewsWithIds.put(R.id.content_layout, 20);
        sViewsWithIds.put(R.id.second_rule_text, 21);
        sViewsWithIds.put(R.id.first_rule_text, 22);
        sViewsWithIds.put(R.id.container_layout, 23);
        sViewsWithIds.put(R.id.footer_layout, 24);
        sViewsWithIds.put(R.id.third_rule_text, 25);
        sViewsWithIds.put(R.id.compose_view, 26);
    }

    /**
     * 27 is the size of the bindings array, one slot per mapped index from 0 to 26; mapBindings
     * fills it before the array constructor unpacks it.
     */
    public CreateAccessPinBindingImpl(@Nullable DataBindingComponent dataBindingComponent, @NonNull View view) {
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 27, sIncludes, sViewsWithIds));
    }

    /**
     * Handles local field 2, the getLoading LiveData, and marks bit value 4 so the eye icons and
     * PIN masking are redone. Only the whole-object notification BR._all counts; any other
     * property id returns false and triggers no rebind.
     */
    private boolean onChangeViewModelLoading(LiveData<Boolean> liveData, int i) {
        if (i == BR._all) {
            synchronized (this) {
                this.mDirtyFlags |= 4;
            }
            return true;
        }
        return false;
    }

    /**
     * Handles local field 4, the getPin LiveData; bit value 16 refreshes pinInput's text and its
     * updatePassword call.
     */
    private boolean onChangeViewModelPin(LiveData<String> liveData, int i) {
        if (i == BR._all) {
            synchronized (this) {
                this.mDirtyFlags |= 16;
            }
            return true;
        }
        return false;
    }

    /**
     * Handles local field 5, the getPinConditions LiveData; bit value 32 refreshes the rule icons,
     * confirmPinInput's focusability and its updatePassword call.
     */
    private boolean onChangeViewModelPinConditions(LiveData<PinConditions> liveData, int i) {
        if (i == BR._all) {
            synchronized (this) {
                this.mDirtyFlags |= 32;
            }
            return true;
        }
        return false;
    }

    /**
     * Handles local field 1, the getConfirmPin LiveData; bit value 2 refreshes confirmPinInput's
     * text and its updatePassword call.
     */
    public final boolean onChangeViewModelConfirmPin(LiveData<String> liveData, int i) {
        if (i == BR._all) {
            synchronized (this) {
                this.mDirtyFlags |= 2;
            }
            return true;
        }
        return false;
    }

    /**
     * Handles local field 3, which executeBindings registers from getPinError; bit value 8 drives
     * the visibility of the first and second rule rows.
     */
    public final boolean onChangeViewModelShowError(MutableLiveData<Boolean> mutableLiveData, int i) {
        if (i == BR._all) {
            synchronized (this) {
                this.mDirtyFlags |= 8;
            }
            return true;
        }
        return false;
    }

    /**
     * Handles local field 0, which executeBindings registers from getConfirmError; bit value 1
     * drives the third rule row's visibility.
     */
    public final boolean onChangeViewModelShowPin(MutableLiveData<Boolean> mutableLiveData, int i) {
        if (i == BR._all) {
            synchronized (this) {
                this.mDirtyFlags |= 1;
            }
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces the flags instead of OR-ing them, because 128 alone is enough: every
            // section mask in executeBindings includes 128, so each view is refreshed and the
            // listeners are attached.
            this.mDirtyFlags = 128L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int i, Object obj, int i2) {
        // i is the local field id given to updateLiveDataRegistration. Ids 0 to 5 map to bit
        // values 1, 2, 4, 8, 16 and 32; any other id returns false.
        if (i != 0) {
            if (i != 1) {
                if (i != 2) {
                    if (i != 3) {
                        if (i != 4) {
                            return i != 5 ? false : onChangeViewModelPinConditions((LiveData<PinConditions>) obj, i2);
                        } else {
                            return onChangeViewModelPin((LiveData) obj, i2);
                        }
                    } else {
                        return onChangeViewModelShowError((MutableLiveData) obj, i2);
                    }
                } else {
                    return onChangeViewModelLoading((LiveData) obj, i2);
                }
            } else {
                return onChangeViewModelConfirmPin((LiveData) obj, i2);
            }
        } else {
            return onChangeViewModelShowPin((MutableLiveData) obj, i2);
        }
    }

    @Override
    public void executeBindings() {
        Boolean f;
        LiveData<String> liveData;
        String str;
        String str2;
        LiveData<PinConditions> liveData2;
        int length;
        boolean z;
        PinConditions pinConditions;
        PinConditionStatus pinConditionStatus;
        PinConditionStatus pinConditionStatus2;
        PinConditionStatus pinConditionStatus3;
        LiveData<Boolean> liveData3;
        Boolean f2;
        LiveData<Boolean> liveData4;
        String str3;
        String str4;
        LiveData<String> liveData5;
        LiveData<Boolean> liveData6;
        boolean z2;
        Boolean f3;
        boolean z4;
        long j;
        // Reading and clearing the flags in one locked step means a change that arrives while the
        // views are updating sets a new bit and schedules another pass, so it is not lost.
        synchronized (this) {
            j = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        // Read once per pass. A null view model leaves every LiveData null, which drops the
        // observers and binds null, false or 0 values.
        CreateAccessPinViewModel createAccessPinViewModel = this.viewModel;
        boolean z3 = false;
        // 255 covers bits 0 to 7, so the reading phase is skipped only when nothing is dirty.
        if ((255 & j) != 0) {
            // 193 is 128 + 64 + 1: a full rebind, a new view model, or a change to field 0.
            if ((j & 193) != 0) {
                if (createAccessPinViewModel != null) {
                    liveData3 = createAccessPinViewModel.getConfirmError();
                } else {
                    liveData3 = null;
                }
                // Registers field 0 on this LiveData in place of any earlier one, so its later
                // changes come back through onFieldChange with index 0.
                updateLiveDataRegistration(0, liveData3);
                if (liveData3 != null) {
                    f = liveData3.getValue();
                } else {
                    f = null;
                }
            } else {
                f = null;
            }
            // 226 is 128 + 64 + 32 + 2. The confirm text and the pin conditions are read together
            // because updatePassword on confirmPinInput needs both the text length and isPinValid.
            if ((j & 226) != 0) {
                if (createAccessPinViewModel != null) {
                    liveData5 = createAccessPinViewModel.getConfirmPin();
                    liveData2 = createAccessPinViewModel.getPinConditions();
                } else {
                    liveData2 = null;
                    liveData5 = null;
                }
                updateLiveDataRegistration(1, liveData5);
                updateLiveDataRegistration(5, liveData2);
                if (liveData5 != null) {
                    str4 = liveData5.getValue();
                } else {
                    str4 = null;
                }
                if (liveData2 != null) {
                    pinConditions = liveData2.getValue();
                } else {
                    pinConditions = null;
                }
                // A null confirm PIN counts as length 0, so z2 is false; for "12" the length is 2
                // and z2 is true.
                if (str4 != null) {
                    length = str4.length();
                } else {
                    length = 0;
                }
                // With no conditions the PIN counts as invalid, which keeps confirmPinInput
                // unfocusable.
                if (pinConditions != null) {
                    z = pinConditions.isPinValid();
                } else {
                    z = false;
                }
                if (length != 0) {
                    z2 = true;
                } else {
                    z2 = false;
                }
                // The three statuses are read only when 224 (128 + 64 + 32) matches. When only the
                // confirm text changed (bit value 2) they stay null, but the icon section uses the
                // same mask, so the null values are never applied.
                if ((j & 224) != 0 && pinConditions != null) {
                    pinConditionStatus = pinConditions.getConfirmCondition();
                    pinConditionStatus2 = pinConditions.getConsecutiveNumberCondition();
                    pinConditionStatus3 = pinConditions.getRepeatedNumbersCondition();
                    str = str4;
                } else {
                    str = str4;
                    pinConditionStatus = null;
                    pinConditionStatus2 = null;
                    pinConditionStatus3 = null;
                }
            } else {
                str = null;
                pinConditionStatus = null;
                pinConditionStatus2 = null;
                pinConditionStatus3 = null;
                z = false;
                z2 = false;
            }
            // 196 is 128 + 64 + 4, the loading field.
            if ((j & 196) != 0) {
                if (createAccessPinViewModel != null) {
                    liveData4 = createAccessPinViewModel.getLoading();
                } else {
                    liveData4 = null;
                }
                updateLiveDataRegistration(2, liveData4);
                if (liveData4 != null) {
                    f3 = liveData4.getValue();
                } else {
                    f3 = null;
                }
                // safeUnbox turns a null Boolean into false, so the views stay in their false
                // state until loading has a value.
                z3 = ViewDataBinding.safeUnbox(f3);
            }
            // 200 is 128 + 64 + 8, the field registered from getPinError.
            if ((j & 200) != 0) {
                if (createAccessPinViewModel != null) {
                    liveData6 = createAccessPinViewModel.getPinError();
                } else {
                    liveData6 = null;
                }
                updateLiveDataRegistration(3, liveData6);
                if (liveData6 != null) {
                    f2 = liveData6.getValue();
                } else {
                    f2 = null;
                }
            } else {
                f2 = null;
            }
            // 208 is 128 + 64 + 16, the pin field.
            if ((j & 208) != 0) {
                if (createAccessPinViewModel != null) {
                    liveData = createAccessPinViewModel.getPin();
                } else {
                    liveData = null;
                }
                updateLiveDataRegistration(4, liveData);
                if (liveData != null) {
                    str3 = liveData.getValue();
                } else {
                    str3 = null;
                }
                str2 = str3;
                // A pin of "1234" gives z4 true; null or "" gives false.
                z4 = (str3 != null ? str3.length() : 0) != 0;
            } else {
                str2 = null;
                z4 = false;
            }
        } else {
            // Nothing is dirty, so every value takes an empty default and every mask check below
            // fails, skipping all view updates.
            z2 = false;
            str = null;
            str2 = null;
            f = null;
            f2 = null;
            pinConditionStatus = null;
            pinConditionStatus2 = null;
            pinConditionStatus3 = null;
            z = false;
            z4 = false;
        }
        // A single loading value drives both eye icons and the masking of both PIN views, so they
        // switch together.
        if ((j & 196) != 0) {
            PasswordBindingKt.changeEyeIcon(this.infoIconStart, z3);
            PasswordBindingKt.changeEyeIcon(this.infoIconEnd, z3);
            PasswordBindingKt.showHidePassword(this.pinInput, z3);
            PasswordBindingKt.showHidePassword(this.confirmPinInput, z3);
        }
        // Listeners are attached only on a full rebind and are not reattached for a new view model
        // (bit value 64), because each callback reads this.viewModel at the moment it fires.
        if ((j & 128) != 0) {
            this.infoIconStart.setOnClickListener(this.mCallback3);
            this.infoIconEnd.setOnClickListener(this.mCallback9);
            // Only the on-text-changed hook is set; the before, after and attribute-change hooks
            // are passed as null.
            TextViewBindingAdapter.setTextWatcher(this.pinInput, null, this.mCallback8, null, null);
            TextViewBindingAdapter.setTextWatcher(this.confirmPinInput, null, this.mCallback10, null, null);
        }
        if ((j & 224) != 0) {
            // The first icon shows the consecutive-number status, the second the repeated-number
            // status and the third the confirmation status. Focus on the confirm field follows
            // isPinValid.
            app.common.BindingAdaptersKt.setConditionImage(this.firstRuleIcon, pinConditionStatus2);
            app.common.BindingAdaptersKt.setConditionImage(this.secondRuleIcon, pinConditionStatus3);
            app.common.BindingAdaptersKt.setConditionImage(this.thirdRuleIcon, pinConditionStatus);
            this.confirmPinInput.setFocusable(z);
            this.confirmPinInput.setFocusableInTouchMode(z);
        }
        if ((j & 200) != 0) {
            // The field registered from getPinError shows or hides the first two rule rows
            // together, while the getConfirmError field alone controls the third row.
            TextBindingAdaptersKt.setVisibility(this.firstRuleLayout, f2);
            TextBindingAdaptersKt.setVisibility(this.secondRuleLayout, f2);
        }
        if ((j & 193) != 0) {
            TextBindingAdaptersKt.setVisibility(this.thirdRuleLayout, f);
        }
        if ((j & 208) != 0) {
            // pinInput's updatePassword always gets true as its last argument, while the confirm
            // field gets isPinValid.
            TextViewBindingAdapter.setText(this.pinInput, str2);
            PasswordBindingKt.updatePassword(this.pinInput, z4, true);
        }
        // 194 is 128 + 64 + 2. The confirm text is set only on confirm-PIN changes, while its
        // updatePassword below also reruns when the conditions change.
        if ((j & 194) != 0) {
            TextViewBindingAdapter.setText(this.confirmPinInput, str);
        }
        if ((j & 226) != 0) {
            PasswordBindingKt.updatePassword(this.confirmPinInput, z2, z);
        }
    }

    @Override
    public void setViewModel(@Nullable CreateAccessPinViewModel createAccessPinViewModel) {
        // Bit value 64 is in every section mask, so the next pass re-reads and re-registers all
        // six LiveData from the new model. notifyPropertyChanged tells observers of the binding
        // that the viewModel property changed.
        this.viewModel = createAccessPinViewModel;
        synchronized (this) {
            this.mDirtyFlags |= 64;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Returns true from construction until the first executeBindings, because the constructor
        // leaves the flags at 128.
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void onItemClick(int i, View view) {
        CreateAccessPinViewModel createAccessPinViewModel;
        // Both click ids, 2 from infoIconStart and 4 from infoIconEnd, call toggleLoading. Other
        // ids, or a null view model, do nothing.
        if (i == 2) {
            CreateAccessPinViewModel createAccessPinViewModel2 = this.viewModel;
            if (createAccessPinViewModel2 != null) {
                createAccessPinViewModel2.toggleLoading();
                return;
            }
            return;
        }
        if (i == 4 && (createAccessPinViewModel = this.viewModel) != null) {
            createAccessPinViewModel.toggleLoading();
        }
    }

    @Override
    public final void onTextChanged2(int i, CharSequence charSequence, int i2, int i3, int i4) {
        // Id 1 (pinInput) goes to onPinChanged and id 3 (confirmPinInput) to onConfirmPinChanged.
        // The start, before and count arguments are not used.
        if (i != 1) {
            if (i == 3) {
                CreateAccessPinViewModel createAccessPinViewModel = this.viewModel;
                if (createAccessPinViewModel != null) {
                    createAccessPinViewModel.onConfirmPinChanged(charSequence);
                }
            }
        } else {
            CreateAccessPinViewModel createAccessPinViewModel = this.viewModel;
            if (createAccessPinViewModel != null) {
                createAccessPinViewModel.onPinChanged(charSequence);
            }
        }
    }

    @Override
    public boolean setVariable(int i, @Nullable Object obj) {
        // Accepts only BR.viewModel; false tells the caller that this layout has no such variable.
        if (BR.viewModel != i) {
            return false;
        }
        setViewModel((CreateAccessPinViewModel) obj);
        return true;
    }

    public CreateAccessPinBindingImpl(DataBindingComponent dataBindingComponent, View view, Object[] objArr) {
        // 6 is the local field count, one for each LiveData registration 0 to 5. Each view is
        // taken from its mapped index, with the scroll view at index 0 as the root.
        super(dataBindingComponent, view, 6, (LinearLayout) objArr[23], (LinearLayout) objArr[19], (ComposeView) objArr[26], (LinearLayout) objArr[20], (LinearLayout) objArr[24], (ImageButton) objArr[17], (ImageButton) objArr[13], (View) objArr[14], (View) objArr[16], (ImageView) objArr[2], (ImageView) objArr[8], (LinearLayout) objArr[12], (LinearLayout) objArr[11], (NestedScrollView) objArr[0], (ShapeableImageView) objArr[6], (LinearLayout) objArr[5], (MaterialTextView) objArr[22], (ShapeableImageView) objArr[4], (LinearLayout) objArr[3], (MaterialTextView) objArr[21], (ShapeableImageView) objArr[10], (LinearLayout) objArr[9], (MaterialTextView) objArr[25], (ImageButton) objArr[15], (PinView) objArr[1], (PinView) objArr[7], (MaterialTextView) objArr[18]);
        // -1 marks every bit dirty, but invalidateAll at the end overwrites it with 128.
        this.mDirtyFlags = -1L;
        // Clears the tags the mapping used to find the eleven expression views; setRootTag then
        // links the root view to this binding.
        this.infoIconStart.setTag(null);
        this.infoIconEnd.setTag(null);
        this.scrollView.setTag(null);
        this.firstRuleIcon.setTag(null);
        this.firstRuleLayout.setTag(null);
        this.secondRuleIcon.setTag(null);
        this.secondRuleLayout.setTag(null);
        this.thirdRuleIcon.setTag(null);
        this.thirdRuleLayout.setTag(null);
        this.pinInput.setTag(null);
        this.confirmPinInput.setTag(null);
        setRootTag(view);
        // The listeners are built after the base constructor so they can hold this, and their ids
        // are the ones onItemClick and onTextChanged2 switch on.
        this.mCallback3 = new PositionClickListener(this, 2);
        this.mCallback8 = new PositionTextWatcher(this, 1);
        this.mCallback9 = new PositionClickListener(this, 4);
        this.mCallback10 = new PositionTextWatcher(this, 3);
        // Schedules the first full bind; without it no view would show view-model data or receive
        // its listeners.
        invalidateAll();
    }
}
