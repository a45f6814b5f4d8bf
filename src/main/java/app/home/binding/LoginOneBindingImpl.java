/*
 * Connects a LoginOneViewModel to the login layout in both directions. Model to view: three
 * LiveData slots are observed, each change sets one bit in mDirtyFlags, and executeBindings
 * re-reads only the affected values before updating the PIN view and close button. View to model:
 * a click on the close button calls togglePasswordVisibility, and each text change in the PIN view
 * calls onUsernameChanged. Flag updates happen under the instance lock, because LiveData callbacks
 * and setViewModel can set bits while executeBindings snapshots and clears them.
 */
package app.home.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import app.callback.PasswordBindingKt;

import app.ui.listener.PositionClickListener;
import app.ui.listener.PositionTextWatcher;

import constants.BindingConstants;

import com.chaos.view.PinView;
import com.beltara.unicomer.unipay.home.R;

import androidx.databinding.adapters.TextViewBindingAdapter;

import login.viewmodel.LoginOneViewModel;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class LoginOneBindingImpl extends LoginOneBinding implements PositionClickListener.ItemClickCallback, PositionTextWatcher.TextChangeCallback
{
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    // Bits 1, 2 and 4 mark the observed LiveData fields, 8 the view model and 16 a full rebind.
    public long mDirtyFlags;
    /**
     * Text watcher for the PIN view, created once with source id 1 and attached only on a full
     * rebind.
     */
    @Nullable
    public final TextViewBindingAdapter.OnTextChanged mboundView42;
    /**
     * Click listener for the close button, created with source id 2. Both listeners call back into
     * this object through onItemClick and onTextChanged2.
     */
    @Nullable
    public final View.OnClickListener mboundView5;
    
    static {
        // The layout includes no sub-bindings. The id map assigns array indices 3 to 11; indices 0
        // to 2 (root, PIN view, close button) are found through their binding tags instead.
        sIncludes = null;
        (sViewsWithIds = new SparseIntArray()).put(R.id.scroll_container, 3);
        LoginOneBindingImpl.sViewsWithIds.put(R.id.action_container, 4);
        LoginOneBindingImpl.sViewsWithIds.put(R.id.back_button, 5);
        LoginOneBindingImpl.sViewsWithIds.put(R.id.subtitle_text, 6);
        LoginOneBindingImpl.sViewsWithIds.put(R.id.error_text, 7);
        LoginOneBindingImpl.sViewsWithIds.put(R.id.button_row, 8);
        LoginOneBindingImpl.sViewsWithIds.put(R.id.title_text, 9);
        LoginOneBindingImpl.sViewsWithIds.put(R.id.footer_compose, 10);
        LoginOneBindingImpl.sViewsWithIds.put(R.id.header_compose, 11);
    }
    
    public LoginOneBindingImpl(@Nullable final DataBindingComponent bindingComponent, @NonNull final View view) {
        // mapBindings walks the inflated hierarchy and fills an array of 12 slots, indices 0 to
        // 11, which the next constructor casts by position.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 12, sIncludes, LoginOneBindingImpl.sViewsWithIds));
    }
    
    public LoginOneBindingImpl(final DataBindingComponent bindingComponent, final View view, final Object[] array) {
        // The 3 matches the three LiveData registrations, slots 0, 1 and 2, made in
        // executeBindings.
        super(bindingComponent, view, 3, (ComposeView)array[11], (ImageView)array[5], (ImageView)array[2], (ComposeView)array[10], (ConstraintLayout)array[0], (NestedScrollView)array[3], (PinView)array[1], (ConstraintLayout)array[4], (TextView)array[9], (LinearLayout)array[8], (TextView)array[6], (TextView)array[7]);
        // -1 sets every bit. invalidateAll below replaces it with the full-rebind bit and requests
        // the first bind.
        this.mDirtyFlags = -1L;
        // Clearing the tags on the three tagged views removes the markers mapBindings used to
        // locate them.
        this.closeButton.setTag(null);
        this.rootContainer.setTag(null);
        this.pinView.setTag(null);
        this.setRootTag(view);
        // Both listeners must exist before invalidateAll, because the first binding pass attaches
        // them.
        this.mboundView5 = new PositionClickListener(this, 2);
        this.mboundView42 = new PositionTextWatcher(this, 1);
        this.invalidateAll();
    }
    
    /**
     * Slot 1 receives viewModel.isNotEmpty, so a change sets bit 2 and the next pass re-runs only
     * updatePassword. A fieldId other than BindingConstants.LIVE_DATA returns false, and then no
     * rebind is requested.
     */
    private boolean onChangeViewModelEnabled(final LiveData<Boolean> liveData, final int fieldId) {
        if (fieldId != BindingConstants.LIVE_DATA) {
            return false;
        }

        synchronized (this) {
            this.mDirtyFlags |= 0x2L;
        }
        return true;
    }
    
    /**
     * Slot 2 receives getUsernameText. Bit 4 makes the next pass reapply only the PIN view text.
     */
    public final boolean onChangeViewModelErrorMessage(final LiveData<String> liveData, final int fieldId) {
        if (fieldId != BindingConstants.LIVE_DATA) {
            return false;
        }

        synchronized (this) {
            this.mDirtyFlags |= 0x4L;
        }
        return true;
    }
    
    /**
     * Slot 0 receives getPasswordVisible. Bit 1 makes the next pass update only the eye icon and
     * the password masking.
     */
    public final boolean onChangeViewModelVisible(final LiveData<Boolean> liveData, final int fieldId) {
        if (fieldId != BindingConstants.LIVE_DATA) {
            return false;
        }

        synchronized (this) {
            this.mDirtyFlags |= 0x1L;
        }
        return true;
    }
    
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }
    
    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 16L;
        }
        this.requestRebind();
    }
    
    @Override
    public boolean setVariable(final int variableId, @Nullable final Object variable) {
        if (BindingConstants.viewModel != variableId) {
            return false;
        }

        this.setViewModel((LoginOneViewModel)variable);
        return true;
    }
    
    @Override
    public final void onItemClick(final int sourceId, final View view) {
        final LoginOneViewModel viewModel = this.viewModel;
        if (viewModel != null) {
            viewModel.togglePasswordVisibility();
        }
    }
    
    @Override
    public final void onTextChanged2(final int sourceId, final CharSequence text, final int start, final int before, final int count) {
        final LoginOneViewModel viewModel = this.viewModel;
        if (viewModel != null) {
            viewModel.onUsernameChanged(text);
        }
    }
    
    @Override
    protected boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        if (localFieldId == 0) {
            return this.onChangeViewModelVisible((LiveData<Boolean>)object, fieldId);
        }
        if (localFieldId == 1) {
            return this.onChangeViewModelEnabled((LiveData<Boolean>)object, fieldId);
        }
        return localFieldId == 2 && this.onChangeViewModelErrorMessage((LiveData<String>)object, fieldId);
    }
    
    @Override
    public void setViewModel(@Nullable final LoginOneViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            this.mDirtyFlags |= 0x8L;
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
        final LoginOneViewModel viewModel = this.viewModel;
        boolean passwordVisibleValue = false;
        boolean isNotEmptyValue = false;
        String usernameTextValue = null;
        // 0x1F is the union of all five bits. Each value is read under the same mask that later
        // applies it, so a value left at its default false or null is never written to a view.
        if ((dirtyFlags & 0x1FL) != 0x0L) {
            if ((dirtyFlags & 0x19L) != 0x0L) {
                LiveData<Boolean> passwordVisible;
                if (viewModel != null) {
                    passwordVisible = viewModel.getPasswordVisible();
                }
                else {
                    passwordVisible = null;
                }
                // With no view model, null is registered, which drops the slot's earlier observer.
                // safeUnbox turns a missing LiveData or a null value into false.
                this.updateLiveDataRegistration(0, passwordVisible);
                passwordVisibleValue = ViewDataBinding.safeUnbox(passwordVisible != null ? passwordVisible.getValue() : null);
            }
            if ((dirtyFlags & 0x1AL) != 0x0L) {
                LiveData<Boolean> isNotEmpty;
                if (viewModel != null) {
                    isNotEmpty = viewModel.isNotEmpty();
                }
                else {
                    isNotEmpty = null;
                }
                this.updateLiveDataRegistration(1, isNotEmpty);
                isNotEmptyValue = ViewDataBinding.safeUnbox(isNotEmpty != null ? isNotEmpty.getValue() : null);
            }
            if ((dirtyFlags & 0x1CL) != 0x0L) {
                LiveData<String> usernameText;
                if (viewModel != null) {
                    usernameText = viewModel.getUsernameText();
                }
                else {
                    usernameText = null;
                }
                this.updateLiveDataRegistration(2, usernameText);
                // A null LiveData leaves the text null, and the PIN view receives that null when
                // the text is applied.
                if (usernameText != null) {
                    usernameTextValue = usernameText.getValue();
                }
            }
        }
        if ((dirtyFlags & 0x19L) != 0x0L) {
            PasswordBindingKt.changeEyeIcon(this.closeButton, passwordVisibleValue);
            PasswordBindingKt.showHidePassword(this.pinView, passwordVisibleValue);
        }
        // Only invalidateAll sets bit 16, so the listeners are attached on full rebinds and not on
        // every data change.
        if ((dirtyFlags & 0x10L) != 0x0L) {
            this.closeButton.setOnClickListener(this.mboundView5);
            TextViewBindingAdapter.setTextWatcher(this.pinView, null, this.mboundView42, null, null);
        }
        if ((dirtyFlags & 0x1CL) != 0x0L) {
            TextViewBindingAdapter.setText(this.pinView, usernameTextValue);
        }
        if ((dirtyFlags & 0x1AL) != 0x0L) {
            PasswordBindingKt.updatePassword(this.pinView, isNotEmptyValue, true);
        }
    }
}
