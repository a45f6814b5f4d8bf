/*
 * Implements the credit status binding: it shows the view model's balance LiveData in amountText
 * and keeps the included header in step. There are two observed slots, 0 for the balance LiveData
 * and 1 for the header, and the change callback for each sets a bit in dirtyFlags. setViewModel
 * sets the view-model bit and requests a rebind. executeBindings then snapshots and clears the
 * flags and, only when the balance, view-model or full-invalidate bit is set, re-registers the
 * balance observer and writes the text. It always flushes the header.
 */
package app.home.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import adapters.BindingAdapters;
import bindingids.BR;
import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.textview.MaterialTextView;
import com.beltara.unicomer.unipay.home.HomeIds;
import com.beltara.unicomer.unipay.home.home.HomeCreditStatusViewModel;

public class CreditStatusBindingImpl extends CreditStatusBinding {

    @Nullable
    public static final IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray viewsWithIds;

    // Bits: 1 balance, 2 header, 4 view model, 8 invalidate all.
    public long dirtyFlags;

    @NonNull
    public final ConstraintLayout rootLayout;
    @NonNull
    public final MaterialTextView amountText;

    static {
        // Ten slots: 0 is the root refresh layout, 1 the inner constraint layout holding the
        // include, 2 amountText, 3 the header, and 4 to 9 the views with ids.
        sIncludes = new IncludedLayouts(10);
        sIncludes.setIncludes(1, new String[]{"home_header_view"}, new int[]{3}, new int[]{com.beltara.unicomer.unipay.home.HomeIds.Layout.HOME_HEADER_VIEW});
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(HomeIds.Id.loadingAnimation, 4);
        viewsWithIds.put(HomeIds.Id.balanceText, 5);
        viewsWithIds.put(HomeIds.Id.limitText, 6);
        viewsWithIds.put(HomeIds.Id.contentLayout, 7);
        viewsWithIds.put(HomeIds.Id.statusText, 8);
        viewsWithIds.put(HomeIds.Id.creditComposeView, 9);
    }

    public CreditStatusBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, viewsWithIds));
    }

    public CreditStatusBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count of 2 matches the balance and header slots handled in
        // onFieldChange.
        super(bindingComponent, root, 2, (ComposeView) bindings[9], (HeaderContentView) bindings[3], (LinearLayoutCompat) bindings[7], (LottieAnimationView) bindings[4], (MaterialTextView) bindings[5], (MaterialTextView) bindings[6], (MaterialTextView) bindings[8], (SwipeRefreshLayout) bindings[0]);
        this.dirtyFlags = -1L;
        setContainedBinding(this.homeHeader);
        this.rootLayout = (ConstraintLayout) bindings[1];
        this.rootLayout.setTag(null);
        this.amountText = (MaterialTextView) bindings[2];
        this.amountText.setTag(null);
        this.refreshLayout.setTag(null);
        setRootTag(root);
        // Replaces the initial -1 with bit 8 and schedules the first pass; with no view model yet,
        // that pass sets amountText from a null string.
        invalidateAll();
    }

    private boolean onChangeHeader(HeaderContentView _all, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                this.dirtyFlags |= 2L;
            }
            return true;
        }
        return false;
    }

    public final boolean onChangeBalance(LiveData<String> liveData, int fieldId) {
        // Only BR._all sets the balance bit; any other id returns false and requests no rebind.
        if (fieldId == BR._all) {
            synchronized (this) {
                this.dirtyFlags |= 1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.homeHeader.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0L) {
                return true;
            }
        }
        if (this.homeHeader.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 8L;
        }
        this.homeHeader.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        if (BR.viewModel != variableId) {
            return false;
        }
        setViewModel((HomeCreditStatusViewModel) variable);
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        if (localFieldId != 0) {
            // Slot 1 is the header and slot 0 is the balance LiveData registered in
            // executeBindings; higher slots are ignored.
            if (localFieldId != 1) {
                return false;
            }
            return onChangeHeader((HeaderContentView) object, fieldId);
        }
        return onChangeBalance((LiveData) object, fieldId);
    }

    @Override
    public void setViewModel(@Nullable HomeCreditStatusViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            this.dirtyFlags |= 4L;
        }
        notifyPropertyChanged(BR.viewModel);
        // Requests the rebind that re-reads the balance under the view-model bit.
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        LiveData<String> liveData;
        synchronized (this) {
            // Snapshots and clears the flags under the lock, so changes that arrive during the
            // pass set fresh bits for the next pass.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        HomeCreditStatusViewModel homeCreditStatusViewModel = this.viewModel;
        String str = null;
        // 13 is bits 1, 4 and 8. A header-only change (flags 2) gives 2 & 13 = 0 and skips the
        // balance work, while setViewModel (flags 4) gives 4 and re-reads it.
        if ((dirtyFlags & 13) != 0) {
            liveData = homeCreditStatusViewModel != null ? homeCreditStatusViewModel.balance : null;
            // Re-registering slot 0 moves observation to the current view model's balance; a null
            // view model passes null here.
            updateLiveDataRegistration(0, liveData);
            if (liveData != null) {
                str = liveData.getValue();
            }
        }
        if ((dirtyFlags & 13) != 0) {
            // str stays null when the view model or its balance is null or the balance holds no
            // value.
            BindingAdapters.setText(this.amountText, str);
        }
        // Runs on every pass, even when only bit 2 is set.
        this.homeHeader.executePendingBindings();
    }
}
