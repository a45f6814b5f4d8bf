/*
 * Pushes the view model's title and message LiveData values into two text views and routes clicks
 * on the two radio options to the listener. Setters, LiveData change notices and invalidateAll
 * each set a bit in mDirtyFlags and request a rebind. executeBindings then takes and clears those
 * bits under the lock and updates only the views whose bits are set. The bits are 0x1 title
 * changed, 0x2 message changed, 0x4 listener set, 0x8 view model set and 0x10 full rebind. Clicks
 * go through ClickListener objects that call back into onCallbackClick with a source id.
 */
package app.payment.binding;

import adapters.BindingAdapters;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.MutableLiveData;

import com.beltara.unicomer.unipay.payment.R;
import com.beltara.unicomer.unipay.payment.otp.channel.DialogOtpChannelViewModel;

import otp.channel.di.OtpChannelCallback;

import variables.BR;
import callback.ClickListener;

import annotation.NonNull;
import annotation.Nullable;

public class OtpChannelDialogBindingImpl extends OtpChannelDialogBinding implements ClickListener.ClickCallback {

    /**
     * There are no included layouts. The sparse array maps the ids of untagged views to their
     * slots 5-8 in the bindings array, while slots 0-4 are located through binding tags.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.InstallmentConstants.titleId, 5);
        sViewsWithIds.put(R.InstallmentConstants.messageId, 6);
        sViewsWithIds.put(R.InstallmentConstants.optionsGroupId, 7);
        sViewsWithIds.put(R.InstallmentConstants.composeViewId, 8);
    }
    /**
     * Starts with every bit set until the constructor's invalidateAll narrows it to 0x10. Every
     * read and write in this class happens inside synchronized(this).
     */
    public long mDirtyFlags = -1L;
    // views
    @NonNull
    public final ConstraintLayout rootLayout;
    /**
     * Each callback wraps this binding with a source id: callback1 carries 1 and callback2 carries
     * 2, which onCallbackClick turns into listener calls.
     */
    @Nullable
    public final View.OnClickListener callback1;
    @Nullable
    public final View.OnClickListener callback2;

    public OtpChannelDialogBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills 9 slots: 0 is the root ConstraintLayout, 1-4 are the tagged views and
        // 5-8 are the views listed in sViewsWithIds.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    public OtpChannelDialogBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of LiveData slots, matching the updateLiveDataRegistration ids 0
        // (title) and 1 (message).
        super(bindingComponent, root, 2
            , (ComposeView) bindings[8]
            , (LinearLayoutCompat) bindings[7]
            , (RadioButton) bindings[4]
            , (RadioButton) bindings[2]
            , (TextView) bindings[5]
            , (TextView) bindings[6]
            , (TextView) bindings[1]
            , (TextView) bindings[3]
            );
        this.rootLayout = (ConstraintLayout) bindings[0];
        // Binding tags are needed only to locate views during mapping, so they are cleared
        // afterwards.
        this.rootLayout.setTag(null);
        this.firstOption.setTag(null);
        this.secondOption.setTag(null);
        this.primaryText.setTag(null);
        this.secondaryText.setTag(null);
        setRootTag(root);
        // listeners
        this.callback1 = new ClickListener(this, 1);
        this.callback2 = new ClickListener(this, 2);
        // Marks everything dirty so the first binding pass installs the click listeners and reads
        // both title and message.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The flags are overwritten rather than ORed because 0x10 is included in every mask
        // executeBindings tests (0x19, 0x1a and 0x10), so this one bit already forces a full pass.
        synchronized(this) {
            // 0x10 rebinds the click listeners
            mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Any id other than listener or viewModel returns false, telling the caller this layout
        // has no such variable.
        if (BR.listener == variableId) {
            setListener((OtpChannelCallback) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((DialogOtpChannelViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable DialogOtpChannelViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            // 0x8 is part of both the title mask 0x19 and the message mask 0x1a, so a new view
            // model re-reads and re-registers both LiveData fields.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public void setListener(@Nullable OtpChannelCallback Listener) {
        this.listener = Listener;
        synchronized(this) {
            // 0x4 appears in no mask that executeBindings checks. The click handlers read
            // this.listener at click time, so replacing the listener needs no view update.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.listener);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId matches the slot passed to updateLiveDataRegistration: 0 is the title
        // LiveData and 1 is the message. Any other id reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelTitle((MutableLiveData<String>) object, fieldId);
            case 1 :
                return onChangeViewModelMessage((MutableLiveData<String>) object, fieldId);
        }
        return false;
    }

    public final boolean onChangeViewModelTitle(MutableLiveData<String> viewModelTitle, int fieldId) {
        // Only BR._all marks the title dirty; any other field id is ignored.
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    public final boolean onChangeViewModelMessage(MutableLiveData<String> viewModelMessage, int fieldId) {
        // Follows the same rule as the title handler but sets bit 0x2, so only the message-driven
        // text is refreshed.
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and cleared inside the lock. Changes that arrive during this
            // pass then set fresh bits and schedule another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelMessageGetValue = null;
        com.beltara.unicomer.unipay.payment.otp.channel.DialogOtpChannelViewModel viewModel = this.viewModel;
        java.lang.String viewModelTitleGetValue = null;

        // 0x1b is the union of the title mask 0x19 and the message mask 0x1a. For example, a
        // listener-only change (0x4) skips all LiveData work.
        if ((dirtyFlags & 0x1bL) != 0) {
            if ((dirtyFlags & 0x19L) != 0) {
                // read viewModel.title
                androidx.lifecycle.LiveData<java.lang.String> viewModelTitle = null;
                if (viewModel != null) {
                    viewModelTitle = viewModel.title;
                }
                c1Title: {
                    // Observes this LiveData under slot 0 so that its changes reach onFieldChange;
                    // with no view model nothing is observed in that slot.
                    updateLiveDataRegistration(0, viewModelTitle);
                }

                // With no view model or no LiveData the value stays null, and null is what the
                // text adapter receives.
                if (viewModelTitle != null) {
                    // read viewModel.title.getValue()
                    viewModelTitleGetValue = viewModelTitle.getValue();
                }
            }
            if ((dirtyFlags & 0x1aL) != 0) {
                // read viewModel.message
                androidx.lifecycle.LiveData<java.lang.String> viewModelMessage = null;
                if (viewModel != null) {
                    viewModelMessage = viewModel.message;
                }
                updateLiveDataRegistration(1, viewModelMessage);

                if (viewModelMessage != null) {
                    // read viewModel.message.getValue()
                    viewModelMessageGetValue = viewModelMessage.getValue();
                }
            }
        }
        // This runs only on a full rebind: the two listener objects are fixed, so once installed
        // they need no refresh.
        if ((dirtyFlags & 0x10L) != 0) {
            // The first option gets callback2 and the second gets callback1, matching the source
            // ids that onCallbackClick maps to onFirstOptionClick and onSecondOptionClick.
            this.firstOption.setOnClickListener(callback2);
            this.secondOption.setOnClickListener(callback1);
        }
        if ((dirtyFlags & 0x1aL) != 0) {
            // primaryText receives the message value and secondaryText the title value. For
            // example, dirty bit 0x2 refreshes only primaryText and 0x1 refreshes only
            // secondaryText.
            BindingAdapters.setText(this.primaryText, viewModelMessageGetValue);
        }
        if ((dirtyFlags & 0x19L) != 0) {
            BindingAdapters.setText(this.secondaryText, viewModelTitleGetValue);
        }
    }

    // 1: second option clicked, 2: first option clicked
    @Override
    public final void onCallbackClick(int sourceId , android.view.View callbackArg_0) {
        // The listener is read at click time, and a click with no listener set is ignored.
        switch(sourceId) {
            case 1: {
                // listener
                OtpChannelCallback listener = this.listener;
                // listener != null
                boolean listenerJavaLangObjectNull = false;
                listenerJavaLangObjectNull = (listener) != (null);
                if (listenerJavaLangObjectNull) {
                    listener.onSecondOptionClick();
                }
                break;
            }
            case 2: {
                // listener
                OtpChannelCallback listener = this.listener;
                // listener != null
                boolean listenerJavaLangObjectNull = false;
                listenerJavaLangObjectNull = (listener) != (null);
                if (listenerJavaLangObjectNull) {
                    listener.onFirstOptionClick();
                }
                break;
            }
        }
    }
}
