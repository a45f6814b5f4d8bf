/*
 * Connects a ResetPinViewModel to the reset-PIN views by observing seven of its LiveData values
 * and pushing their values into the views, while forwarding clicks and text edits back to the
 * model. Changes are batched in dirtyFlags: observer callbacks and setViewModel only set bits and
 * ask for a rebind, and executeBindings later snapshots the bits, rereads the affected LiveData
 * and updates only the views tied to them. Listeners created in the constructor call back into
 * onItemClick and onTextChanged2 with fixed numeric ids that select the model method to run.
 */
package app.home.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.compose.ui.platform.ComposeView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import constants.BindingConstants;
import app.callback.PasswordBindingKt;
import app.callback.TextBindingAdaptersKt;
import app.ui.listener.PositionClickListener;
import app.ui.listener.PositionTextWatcher;

import com.chaos.view.PinView;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;
import com.beltara.unicomer.unipay.core.models.onboarding.PinConditionStatus;
import com.beltara.unicomer.unipay.core.models.onboarding.PinConditions;
import com.beltara.unicomer.unipay.home.R;
import com.beltara.unicomer.unipay.home.login.viewmodel.ResetPinViewModel;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ResetPinBindingImpl extends ResetPinBinding implements PositionClickListener.ItemClickCallback, PositionTextWatcher.TextChangeCallback {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Views with an id but no binding expression, mapped to slots 10 to 20 of the array
        // mapBindings fills; slots 0 to 9 are the views found through binding tags.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.elegantHeader, 10);
        sViewsWithIds.put(R.id.compose_container, 11);
        sViewsWithIds.put(R.id.pin_rule_1, 12);
        sViewsWithIds.put(R.id.pin_rule_2, 13);
        sViewsWithIds.put(R.id.pin_rule_3, 14);
        sViewsWithIds.put(R.id.pin_rule_4, 15);
        sViewsWithIds.put(R.id.confirm_pin_layout, 16);
        sViewsWithIds.put(R.id.rules_layout, 17);
        sViewsWithIds.put(R.id.pin_rule_5, 18);
        sViewsWithIds.put(R.id.pin_mismatch_error, 19);
        sViewsWithIds.put(R.id.biometrics_message, 20);
    }

    @NonNull
    public final ScrollView scrollContainer;
    @Nullable
    public final View.OnClickListener firstRuleClickListener;
    @Nullable
    public final androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged newPinFocusListener;
    @Nullable
    public final View.OnClickListener secondRuleClickListener;
    @Nullable
    public final androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged confirmPinFocusListener;
    /**
     * Pending-update bits: 0x1 to 0x40 mark a change in the LiveData registered in slots 0 to 6
     * (0x1 for slot 0, 0x40 for slot 6), 0x80 a new view model and 0x100 a full refresh. Every
     * view mask in executeBindings includes 0x180, so a new model or full refresh updates every
     * view. All access goes through synchronized(this), since observer callbacks and rebind passes
     * both touch it.
     */
    public long dirtyFlags;

    public ResetPinBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }

    public ResetPinBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 7 as the observable slot count, matching registration ids 0 to 6 in
        // executeBindings. Each superclass field gets whatever view sits at the given index,
        // whatever its name: rootLayout receives slot 16, which sViewsWithIds assigns to
        // R.id.confirm_pin_layout, and headerLayout slot 11, R.id.compose_container. Reordering
        // these casts changes which view each field holds.
        super(bindingComponent, root, 7, (LinearLayout) bindings[16], (LinearLayout) bindings[11], (ComposeView) bindings[20], (LinearLayout) bindings[3], (LinearLayout) bindings[17], (ImageView) bindings[2], (ImageView) bindings[7], (MaterialTextView) bindings[10], (ShapeableImageView) bindings[5], (LinearLayout) bindings[14], (MaterialTextView) bindings[15], (ShapeableImageView) bindings[4], (LinearLayout) bindings[12], (MaterialTextView) bindings[13], (ShapeableImageView) bindings[9], (LinearLayout) bindings[8], (MaterialTextView) bindings[18], (PinView) bindings[6], (PinView) bindings[1], (View) bindings[19]);
        // All ones only until invalidateAll below overwrites it with 0x100.
        this.dirtyFlags = -1L;

        // Clears the layout tags that mapBindings read to locate the slot 0 to 9 views.
        this.firstRuleLayout.setTag(null);
        this.firstRuleIcon.setTag(null);
        this.secondRuleIcon.setTag(null);
        this.scrollContainer = (ScrollView) bindings[0];
        this.scrollContainer.setTag(null);
        this.firstRuleImage.setTag(null);
        this.secondRuleImage.setTag(null);
        this.thirdRuleImage.setTag(null);
        this.fifthRuleLayout.setTag(null);
        this.newPinInput.setTag(null);
        this.confirmPinInput.setTag(null);

        // Tags the root view with this binding so the library can later find the binding from the
        // view.
        setRootTag(root);

        // Ids 1 to 4 are the values onItemClick and onTextChanged2 switch on: 2 and 4 are icon
        // clicks, 1 and 3 text changes. These listeners reach the views only in a pass with bit
        // 0x100 set.
        this.firstRuleClickListener = new PositionClickListener(this, 2);
        this.newPinFocusListener = new PositionTextWatcher(this, 1);
        this.secondRuleClickListener = new PositionClickListener(this, 4);
        this.confirmPinFocusListener = new PositionTextWatcher(this, 3);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True while any bit is set, whether from an observer, a new view model or a full
            // refresh.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs: 0x100 alone suffices because every mask in executeBindings
            // includes it, so older bits add nothing.
            dirtyFlags = 0x100L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object value) {
        boolean variableSet = true;
        // Accepts only the viewModel id and returns false for any other, telling the caller this
        // layout has no such variable; a value of another type throws ClassCastException in the
        // cast.
        if (variableId == BindingConstants.viewModel) {
            setViewModel((ResetPinViewModel) value);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateLiveDataRegistration, and each cast assumes
        // that slot. Slots hold, in order, submitEnabled, confirmPinInput, pinMismatch, pinInput,
        // showConfirmPin, showPin and pinConditions, whatever the handler names say. Returning
        // true makes the base class request a rebind; unknown slots return false.
        switch (localFieldId) {
            case 0:
                return onChangeIsFormValidLive((LiveData<Boolean>) object, fieldId);
            case 1:
                return onChangeNewPinLive((LiveData<String>) object, fieldId);
            case 2:
                return onChangeLoadingLive((LiveData<Boolean>) object, fieldId);
            case 3:
                return onChangeConfirmPinLive((LiveData<String>) object, fieldId);
            case 4:
                return onChangeIsValidLive((LiveData<Boolean>) object, fieldId);
            case 5:
                return onChangeConfirmValidLive((LiveData<Boolean>) object, fieldId);
            case 6:
                return onChangeConditionsLive((LiveData<PinConditions>) object, fieldId);
        }
        return false;
    }

    public final boolean onChangeIsFormValidLive(LiveData<Boolean> object, int fieldId) {
        // Only a LIVE_DATA field id counts as a value change; the bit is ORed in so other pending
        // bits survive until the next pass.
        if (fieldId == BindingConstants.LIVE_DATA) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    public final boolean onChangeNewPinLive(LiveData<String> object, int fieldId) {
        if (fieldId == BindingConstants.LIVE_DATA) {
            synchronized (this) {
                dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    public final boolean onChangeLoadingLive(LiveData<Boolean> object, int fieldId) {
        if (fieldId == BindingConstants.LIVE_DATA) {
            synchronized (this) {
                dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    public final boolean onChangeConfirmPinLive(LiveData<String> object, int fieldId) {
        if (fieldId == BindingConstants.LIVE_DATA) {
            synchronized (this) {
                dirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    public final boolean onChangeIsValidLive(LiveData<Boolean> object, int fieldId) {
        if (fieldId == BindingConstants.LIVE_DATA) {
            synchronized (this) {
                dirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    public final boolean onChangeConfirmValidLive(LiveData<Boolean> object, int fieldId) {
        if (fieldId == BindingConstants.LIVE_DATA) {
            synchronized (this) {
                dirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    public final boolean onChangeConditionsLive(LiveData<PinConditions> object, int fieldId) {
        // Bit 0x40 matches both the 0x1c2 and 0x1c0 masks, so a conditions change refreshes the
        // three rule images, newPinInput's focusability and its updatePassword call, but not its
        // text.
        if (fieldId == BindingConstants.LIVE_DATA) {
            synchronized (this) {
                dirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setViewModel(@Nullable ResetPinViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized (this) {
            // Bit 0x80 is in every view mask, so the next pass rereads and re-registers all seven
            // LiveData from the new model; with null, every registration is dropped and views
            // receive null or false.
            dirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(BindingConstants.viewModel);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Reading and clearing under one lock means a change arriving during this pass sets
            // fresh bits for the next pass instead of being lost.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }

        ResetPinViewModel viewModel = this.mViewModel;

        LiveData<Boolean> submitEnabledLive = null;
        Boolean submitEnabledLiveGet = null;
        String confirmPinInputLiveGet = null;
        LiveData<String> confirmPinInputLive = null;
        String pinInputLiveGet = null;
        LiveData<PinConditions> pinConditionsLive = null;
        // This false default is replaced by getValue whenever showPinLive exists, which may yield
        // null; safeUnbox then turns null into false.
        Boolean showPinLiveGet = false;
        boolean showConfirmPinUnboxed = false;
        Boolean showConfirmPinLiveGet = null;
        LiveData<Boolean> pinMismatchLive = null;
        Boolean pinMismatchLiveGet = null;
        PinConditionStatus confirmConditionStatus = null;
        PinConditionStatus verifyConsecutiveNumberConditionStatus = null;
        boolean pinInputLiveGetJavaLangObjectNull = false;
        PinConditionStatus verifyRepeatedNumbersConditionStatus = null;
        LiveData<Boolean> showConfirmPinLive = null;
        boolean showPinUnboxed = false;
        boolean confirmPinInputLiveGetJavaLangObjectNull = false;
        LiveData<Boolean> showPinLive = null;
        boolean pinConditionsLiveGetPinValid = false;
        LiveData<String> pinInputLive = null;

        if ((dirtyFlags & 0x1ffL) != 0) {

            if ((dirtyFlags & 0x181L) != 0) {

                if (viewModel != null) {
                    // read viewModel.submitEnabledLive
                    submitEnabledLive = viewModel.getSubmitEnabled();
                }
                // Registering even a null LiveData unregisters whatever slot 0 observed under an
                // earlier model.
                updateLiveDataRegistration(0, submitEnabledLive);

                if (submitEnabledLive != null) {
                    // read viewModel.submitEnabledLive.getValue()
                    submitEnabledLiveGet = submitEnabledLive.getValue();
                }
            }
            // Bits 0x2 and 0x40 share this block: a snapshot of 0x40 alone matches 0x1c2, so
            // confirmPinInput and pinConditions are both reread and re-registered, and the 0x1c0
            // test below passes too.
            if ((dirtyFlags & 0x1c2L) != 0) {

                if (viewModel != null) {
                    // read viewModel.confirmPinInputLive
                    confirmPinInputLive = viewModel.getConfirmPinInput();
                    // read viewModel.pinConditionsLive
                    pinConditionsLive = viewModel.getPinConditions();
                }
                updateLiveDataRegistration(1, confirmPinInputLive);
                updateLiveDataRegistration(6, pinConditionsLive);

                if (confirmPinInputLive != null) {
                    // read viewModel.confirmPinInputLive.getValue()
                    confirmPinInputLiveGet = confirmPinInputLive.getValue();
                }
                PinConditions pinConditionsLiveGet = null;
                if (pinConditionsLive != null) {
                    // read viewModel.pinConditionsLive.getValue()
                    pinConditionsLiveGet = pinConditionsLive.getValue();
                }

                // read viewModel.confirmPinInputLive.getValue().length()
                int confirmPinInputLiveGetLength = 0;
                if (confirmPinInputLiveGet != null) {
                    confirmPinInputLiveGetLength = confirmPinInputLiveGet.length();
                }

                if (pinConditionsLiveGet != null) {
                    // read viewModel.pinConditionsLive.getValue().isPinValid()
                    pinConditionsLiveGetPinValid = pinConditionsLiveGet.isPinValid();
                }

                // True only for a non-empty confirm PIN: "12" gives true, while null or "" gives
                // false because a null value leaves the length at 0.
                confirmPinInputLiveGetJavaLangObjectNull = confirmPinInputLiveGetLength != 0;
                // Rule statuses are read for a conditions change, a new model or a full refresh,
                // but not for a confirm-text change alone (0x2).
                if ((dirtyFlags & 0x1c0L) != 0) {

                    if (pinConditionsLiveGet != null) {
                        // read viewModel.pinConditionsLive.getValue().getConfirmCondition()
                        confirmConditionStatus = pinConditionsLiveGet.getConfirmCondition();
                        // read viewModel.pinConditionsLive.getValue().getConsecutiveNumberCondition()
                        verifyConsecutiveNumberConditionStatus = pinConditionsLiveGet.getConsecutiveNumberCondition();
                        // read viewModel.pinConditionsLive.getValue().getRepeatedNumbersCondition()
                        verifyRepeatedNumbersConditionStatus = pinConditionsLiveGet.getRepeatedNumbersCondition();
                    }
                }
            }
            if ((dirtyFlags & 0x184L) != 0) {

                if (viewModel != null) {
                    // read viewModel.pinMismatchLive
                    pinMismatchLive = viewModel.getPinMismatch();
                }
                updateLiveDataRegistration(2, pinMismatchLive);

                if (pinMismatchLive != null) {
                    // read viewModel.pinMismatchLive.getValue()
                    pinMismatchLiveGet = pinMismatchLive.getValue();
                }
            }
            if ((dirtyFlags & 0x188L) != 0) {

                if (viewModel != null) {
                    // read viewModel.pinInputLive
                    pinInputLive = viewModel.getPinInput();
                }
                updateLiveDataRegistration(3, pinInputLive);

                if (pinInputLive != null) {
                    // read viewModel.pinInputLive.getValue()
                    pinInputLiveGet = pinInputLive.getValue();
                }

                // read viewModel.pinInputLive.getValue().length()
                int pinInputLiveGetLength = 0;
                if (pinInputLiveGet != null) {
                    pinInputLiveGetLength = pinInputLiveGet.length();
                }

                // Same non-empty rule as the confirm side; a pinInput change sets only 0x8, so
                // just this block and the 0x188 view block run.
                pinInputLiveGetJavaLangObjectNull = pinInputLiveGetLength != 0;
            }
            if ((dirtyFlags & 0x190L) != 0) {

                if (viewModel != null) {
                    // read viewModel.showConfirmPinLive
                    showConfirmPinLive = viewModel.getShowConfirmPin();
                }
                updateLiveDataRegistration(4, showConfirmPinLive);

                if (showConfirmPinLive != null) {
                    // read viewModel.showConfirmPinLive.getValue()
                    showConfirmPinLiveGet = showConfirmPinLive.getValue();
                }

                // read safeUnbox(viewModel.showConfirmPinLive.getValue())
                showConfirmPinUnboxed = safeUnbox(showConfirmPinLiveGet);
            }
            if ((dirtyFlags & 0x1a0L) != 0) {

                if (viewModel != null) {
                    // read viewModel.showPinLive
                    showPinLive = viewModel.getShowPin();
                }
                updateLiveDataRegistration(5, showPinLive);

                if (showPinLive != null) {
                    // read viewModel.showPinLive.getValue()
                    showPinLiveGet = showPinLive.getValue();
                }

                // read safeUnbox(viewModel.showPinLive.getValue())
                showPinUnboxed = safeUnbox(showPinLiveGet);
            }
        }
        if ((dirtyFlags & 0x181L) != 0) {

            // Visibility of firstRuleLayout follows submitEnabled, passed still boxed and possibly
            // null.
            TextBindingAdaptersKt.setVisibility(this.firstRuleLayout, submitEnabledLiveGet);
        }
        if ((dirtyFlags & 0x1a0L) != 0) {

            PasswordBindingKt.changeEyeIcon(this.firstRuleIcon, showPinUnboxed);
            PasswordBindingKt.showHidePassword(this.confirmPinInput, showPinUnboxed);
        }
        // Listeners are attached only when bit 0x100 is set, which invalidateAll does; a new view
        // model alone keeps the existing ones.
        if ((dirtyFlags & 0x100L) != 0) {

            this.firstRuleIcon.setOnClickListener(this.firstRuleClickListener);
            this.secondRuleIcon.setOnClickListener(this.secondRuleClickListener);
            // Roles cross the field names: newPinInput reports edits through the id 3 watcher to
            // onConfirmPinChanged and takes its text from confirmPinInputLive, while
            // confirmPinInput is fed by pinInputLive and reports to onPinChanged through id 1.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.newPinInput, null, this.confirmPinFocusListener, null, null);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.confirmPinInput, null, this.newPinFocusListener, null, null);
        }
        if ((dirtyFlags & 0x190L) != 0) {

            PasswordBindingKt.changeEyeIcon(this.secondRuleIcon, showConfirmPinUnboxed);
            PasswordBindingKt.showHidePassword(this.newPinInput, showConfirmPinUnboxed);
        }
        if ((dirtyFlags & 0x1c0L) != 0) {

            // firstRuleImage shows the consecutive-number status, secondRuleImage the
            // repeated-numbers status and thirdRuleImage the confirm status; all receive null when
            // no conditions value exists.
            app.common.BindingAdaptersKt.setConditionImage(this.firstRuleImage, verifyConsecutiveNumberConditionStatus);
            app.common.BindingAdaptersKt.setConditionImage(this.secondRuleImage, verifyRepeatedNumbersConditionStatus);
            app.common.BindingAdaptersKt.setConditionImage(this.thirdRuleImage, confirmConditionStatus);
            // The confirm-side entry can take focus only while pinConditions reports a valid PIN;
            // null conditions leave it unfocusable.
            this.newPinInput.setFocusable(pinConditionsLiveGetPinValid);
            this.newPinInput.setFocusableInTouchMode(pinConditionsLiveGetPinValid);
        }
        if ((dirtyFlags & 0x184L) != 0) {

            TextBindingAdaptersKt.setVisibility(this.fifthRuleLayout, pinMismatchLiveGet);
        }
        // Runs on a confirmPinInput change or a new model, not on a conditions-only change, so the
        // text is not rewritten then.
        if ((dirtyFlags & 0x182L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.newPinInput, confirmPinInputLiveGet);
        }
        if ((dirtyFlags & 0x1c2L) != 0) {

            PasswordBindingKt.updatePassword(this.newPinInput, confirmPinInputLiveGetJavaLangObjectNull, pinConditionsLiveGetPinValid);
        }
        if ((dirtyFlags & 0x188L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.confirmPinInput, pinInputLiveGet);
            // The PIN-side entry passes a fixed true where the confirm side passes the PIN-valid
            // flag.
            PasswordBindingKt.updatePassword(this.confirmPinInput, pinInputLiveGetJavaLangObjectNull, true);
        }
    }

    @Override
    public final void onItemClick(int id, View callbackArg0) {
        // Dispatches on the PositionClickListener id: 2 toggles PIN visibility, 4 toggles
        // confirm-PIN visibility; any other id, or a null view model, does nothing.
        if (id != 2) {
            if (id == 4) {
                ResetPinViewModel viewModel = this.mViewModel;
                if (viewModel != null) {
                    viewModel.toggleConfirmPinVisibility();
                }
            }
        } else {
            ResetPinViewModel viewModel = this.mViewModel;
            if (viewModel != null) {
                viewModel.togglePinVisibility();
            }
        }
    }

    @Override
    public final void onTextChanged2(int id, CharSequence callbackArg0, int callbackArg1, int callbackArg2, int callbackArg3) {
        // Dispatches on the PositionTextWatcher id: 1 sends the new text to onPinChanged, 3 to
        // onConfirmPinChanged; the three int arguments are unused, and a null view model ignores
        // the edit.
        if (id != 1) {
            if (id == 3) {
                ResetPinViewModel viewModel = this.mViewModel;
                if (viewModel != null) {
                    viewModel.onConfirmPinChanged(callbackArg0);
                }
            }
        } else {
            ResetPinViewModel viewModel = this.mViewModel;
            if (viewModel != null) {
                viewModel.onPinChanged(callbackArg0);
            }
        }
    }
}
