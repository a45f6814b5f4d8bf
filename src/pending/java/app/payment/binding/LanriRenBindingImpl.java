/*
 * Concrete binding for calculate_installment that shows five LiveData<String> values of the view
 * model in five text views. The constructor maps the tree into 25 slots, hands them to the parent,
 * clears tags and calls invalidateAll. Seven dirty bits drive updates: bits 0–4 mark one LiveData
 * each, bit 5 the view model and bit 6 invalidate-all. setViewModel sets bit 5, and LiveData
 * changes come back through onFieldChange as local fields 0–4 and set bits 0–4. executeBindings
 * snapshots and clears the flags, then re-reads each affected LiveData, re-registers its observer
 * and writes the text.
 */
package app.payment.binding;

import android.view.View;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.ViewDataBinding;

import binding.BR;

import com.beltara.unicomer.unipay.payment.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class LanriRenBindingImpl extends LanriRenBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // No included layouts are handed to mapBindings, so the nested item bindings are built in
        // the constructor from their mapped slots instead.
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Views reached by id take slots 7–24. Slot 0 is the root, and slots 1–6 carry no id here,
        // so mapBindings fills them from the layout's binding tags.
        sViewsWithIds.put(R.id.twoTextItem, 7);
        sViewsWithIds.put(R.id.threeTextItem, 8);
        sViewsWithIds.put(R.id.cardItem, 9);
        sViewsWithIds.put(R.id.linearLayoutCompat, 10);
        sViewsWithIds.put(R.id.fourthLabel, 11);
        sViewsWithIds.put(R.id.fourthLinearLayout, 12);
        sViewsWithIds.put(R.id.fifthLabel, 13);
        sViewsWithIds.put(R.id.secondComposeView, 14);
        sViewsWithIds.put(R.id.sixthLinearLayout, 15);
        sViewsWithIds.put(R.id.contentLayout, 16);
        sViewsWithIds.put(R.id.thirdLinearLayout, 17);
        sViewsWithIds.put(R.id.secondLinearLayout, 18);
        sViewsWithIds.put(R.id.firstLinearLayout, 19);
        sViewsWithIds.put(R.id.firstLabel, 20);
        sViewsWithIds.put(R.id.secondLabel, 21);
        sViewsWithIds.put(R.id.fifthLinearLayout, 22);
        sViewsWithIds.put(R.id.thirdLabel, 23);
        sViewsWithIds.put(R.id.firstComposeView, 24);
    }
    // views
    @NonNull
    public final LinearLayoutCompat compatBarLayout;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public LanriRenBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 25 is the slot count, one more than the highest slot index 24.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 25, sIncludes, sViewsWithIds));
    }
    public LanriRenBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 5 is the number of local observed fields, one per LiveData registered in executeBindings
        // with ids 0–4. Slots 2–6 are the five text views written by executeBindings: 2
        // shareAmountText, 3 firstInstallmentValueText, 4 secondRowFirstText, 5
        // secondRowSecondText and 6 totalText.
        super(bindingComponent, root, 5
            , (android.widget.LinearLayout) bindings[19]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[20]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[16]
            , (androidx.compose.ui.platform.ComposeView) bindings[24]
            , (android.widget.LinearLayout) bindings[18]
            , (android.widget.LinearLayout) bindings[17]
            , (android.widget.LinearLayout) bindings[12]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[10]
            , (android.widget.LinearLayout) bindings[22]
            , (android.widget.LinearLayout) bindings[15]
            , bindings[9] != null ? CardItemBinding.bind((android.view.View) bindings[9]) : null
            , (androidx.compose.ui.platform.ComposeView) bindings[14]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[2]
            , bindings[7] != null ? TwoTextBinding.bind((android.view.View) bindings[7]) : null
            , bindings[8] != null ? ThreeTextBinding.bind((android.view.View) bindings[8]) : null
            );
        // Each view found through a binding tag has that tag cleared once it has been mapped.
        this.secondRowFirstText.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Slot 1 is a LinearLayoutCompat that only this subclass holds; no field of the parent
        // refers to it.
        androidx.appcompat.widget.LinearLayoutCompat _old = (androidx.appcompat.widget.LinearLayoutCompat) bindings[1];
        this.compatBarLayout = _old;
        this.compatBarLayout.setTag(null);
        this.firstInstallmentValueText.setTag(null);
        this.secondRowSecondText.setTag(null);
        this.totalText.setTag(null);
        this.shareAmountText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x40 alone is enough for a full pass, because every update mask in
                // executeBindings includes bit 6.
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while any dirty bit is set, including straight after construction.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Accepts only BR.viewModel. Any other id returns false and changes nothing, and a value
        // of the wrong type fails the cast.
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((com.beltara.unicomer.unipay.payment.installments.LanriRenEmmaViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.beltara.unicomer.unipay.payment.installments.LanriRenEmmaViewModel ViewModel) {
        // The model is stored before bit 5 is set, so the rebind that follows reads the new model.
        // Every text block's mask includes bit 5, so a new model refreshes every text and moves
        // every LiveData registration.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        // Notifies listeners of the binding itself that the viewModel property changed, then
        // schedules executeBindings.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the index given to updateLiveDataRegistration; unknown indexes return
        // false.
        switch (localFieldId) {
            case 0 :
                return onViewModelShareAmountLiveChanged((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onViewModelSecondRowFirstLiveChanged((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onViewModelFirstInstallmentValueLiveChanged((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 3 :
                return onViewModelTotalLiveChanged((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 4 :
                return onViewModelSecondRowSecondLiveChanged((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    /**
     * Marks bit 0 only for BR.all, and returning true asks the base class for a rebind; any other
     * fieldId is ignored.
     */
    public final boolean onViewModelShareAmountLiveChanged(androidx.lifecycle.LiveData<java.lang.String> ViewModelShareAmountLive, int fieldId) {
        if (fieldId == BR.all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same pattern for the other four LiveData: bit 1 here, then bits 2, 3 and 4 for
     * firstInstallmentValueLive, totalLive and secondRowSecondLive.
     */
    public final boolean onViewModelSecondRowFirstLiveChanged(androidx.lifecycle.LiveData<java.lang.String> ViewModelSecondRowFirstLive, int fieldId) {
        if (fieldId == BR.all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    public final boolean onViewModelFirstInstallmentValueLiveChanged(androidx.lifecycle.LiveData<java.lang.String> ViewModelFirstInstallmentValueLive, int fieldId) {
        if (fieldId == BR.all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    public final boolean onViewModelTotalLiveChanged(androidx.lifecycle.LiveData<java.lang.String> ViewModelTotalLive, int fieldId) {
        if (fieldId == BR.all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    public final boolean onViewModelSecondRowSecondLiveChanged(androidx.lifecycle.LiveData<java.lang.String> ViewModelSecondRowSecondLive, int fieldId) {
        if (fieldId == BR.all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Flags are copied and cleared under the lock, so a change arriving while the views are
        // written sets fresh bits and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Each value defaults to null, so a null view model or null LiveData leads to null being
        // passed to setText for its view.
        androidx.lifecycle.LiveData<java.lang.String> viewModelShareAmountLive = null;
        java.lang.String viewModelShareAmountLiveGetValue = null;
        androidx.lifecycle.LiveData<java.lang.String> viewModelSecondRowFirstLive = null;
        java.lang.String viewModelSecondRowFirstLiveGetValue = null;
        androidx.lifecycle.LiveData<java.lang.String> viewModelFirstInstallmentValueLive = null;
        java.lang.String viewModelFirstInstallmentValueLiveGetValue = null;
        androidx.lifecycle.LiveData<java.lang.String> viewModelSecondRowSecondLive = null;
        java.lang.String viewModelSecondRowSecondLiveGetValue = null;
        androidx.lifecycle.LiveData<java.lang.String> viewModelTotalLive = null;
        java.lang.String viewModelTotalLiveGetValue = null;
        com.beltara.unicomer.unipay.payment.installments.LanriRenEmmaViewModel viewModel = mViewModel;

        // 0x7f covers all seven bits, and each inner block then tests its own mask. For example,
        // 0x61 is bits 0, 5 and 6, so shareAmountLive is re-read when it changed, when the model
        // changed or on invalidate-all.
        if ((dirtyFlags & 0x7fL) != 0) {


            if ((dirtyFlags & 0x61L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.shareAmountLive
                        viewModelShareAmountLive = viewModel.shareAmountLive;
                    }
                    // Registration runs even when the LiveData is null, re-pointing local field 0
                    // at the current LiveData, or at nothing when it is null.
                    updateLiveDataRegistration(0, viewModelShareAmountLive);


                    if (viewModelShareAmountLive != null) {
                        // read viewModel.shareAmountLive.getValue()
                        viewModelShareAmountLiveGetValue = viewModelShareAmountLive.getValue();
                    }
            }
            if ((dirtyFlags & 0x62L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.secondRowFirstLive
                        viewModelSecondRowFirstLive = viewModel.secondRowFirstLive;
                    }
                    updateLiveDataRegistration(1, viewModelSecondRowFirstLive);


                    if (viewModelSecondRowFirstLive != null) {
                        // read viewModel.secondRowFirstLive.getValue()
                        viewModelSecondRowFirstLiveGetValue = viewModelSecondRowFirstLive.getValue();
                    }
            }
            // 0x64 is bits 2, 5 and 6. If only totalLive changed, flags are 0x08, so this block
            // and three others skip and only the 0x68 block runs.
            if ((dirtyFlags & 0x64L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.firstInstallmentValueLive
                        viewModelFirstInstallmentValueLive = viewModel.firstInstallmentValueLive;
                    }
                    updateLiveDataRegistration(2, viewModelFirstInstallmentValueLive);


                    if (viewModelFirstInstallmentValueLive != null) {
                        // read viewModel.firstInstallmentValueLive.getValue()
                        viewModelFirstInstallmentValueLiveGetValue = viewModelFirstInstallmentValueLive.getValue();
                    }
            }
            if ((dirtyFlags & 0x68L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.totalLive
                        viewModelTotalLive = viewModel.totalLive;
                    }
                    updateLiveDataRegistration(3, viewModelTotalLive);


                    if (viewModelTotalLive != null) {
                        // read viewModel.totalLive.getValue()
                        viewModelTotalLiveGetValue = viewModelTotalLive.getValue();
                    }
            }
            if ((dirtyFlags & 0x70L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.secondRowSecondLive
                        viewModelSecondRowSecondLive = viewModel.secondRowSecondLive;
                    }
                    updateLiveDataRegistration(4, viewModelSecondRowSecondLive);


                    if (viewModelSecondRowSecondLive != null) {
                        // read viewModel.secondRowSecondLive.getValue()
                        viewModelSecondRowSecondLiveGetValue = viewModelSecondRowSecondLive.getValue();
                    }
            }
        }
        // Views are written only after all reads, each under the same mask used for its read, so a
        // text view is touched only when its value was re-read.
        if ((dirtyFlags & 0x62L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.secondRowFirstText, viewModelSecondRowFirstLiveGetValue);
        }
        if ((dirtyFlags & 0x64L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.firstInstallmentValueText, viewModelFirstInstallmentValueLiveGetValue);
        }
        if ((dirtyFlags & 0x70L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.secondRowSecondText, viewModelSecondRowSecondLiveGetValue);
        }
        if ((dirtyFlags & 0x68L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.totalText, viewModelTotalLiveGetValue);
        }
        // Right after construction the flags are 0x40, so 0x40 & 0x61 is non-zero and
        // shareAmountText gets the current value, as do the other four texts.
        if ((dirtyFlags & 0x61L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.shareAmountText, viewModelShareAmountLiveGetValue);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.shareAmountLive
        flag 1 (0x2L): viewModel.secondRowFirstLive
        flag 2 (0x4L): viewModel.firstInstallmentValueLive
        flag 3 (0x8L): viewModel.totalLive
        flag 4 (0x10L): viewModel.secondRowSecondLive
        flag 5 (0x20L): viewModel
        flag 6 (0x40L): invalidate all
    flag mapping end*/
}
