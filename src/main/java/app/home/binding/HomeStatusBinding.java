/*
 * Binds a status layout with five included child bindings and two views found by id: a text view
 * and a ComposeView. The public constructor maps the inflated tree into a ten-slot array. The
 * second constructor assigns those slots to fields, registers the children and schedules a first
 * rebind. Afterwards, invalidation, pending checks, lifecycle changes and execution are each
 * forwarded to the five children in a fixed order. A long bit set, read and written under the
 * instance lock, records which parts still need rebinding.
 */
package app.home.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.compose.ui.platform.ComposeView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.beltara.unicomer.unipay.home.HomeIds;

import constants.BindingConstants;

/**
 * Only statusContainer is declared here; every other view and child binding it touches is a field
 * of HomeStatusBindingBase.
 */
public class HomeStatusBinding extends HomeStatusBindingBase  {

    @Nullable
    public static final IncludedLayouts includedLayouts;
    @Nullable
    public static final SparseIntArray viewsWithIds;
    static {
        // Ten slots: 0 to 2 are views carrying binding tags, 3 to 7 are included layouts, and 8
        // and 9 are views matched by id, so mapBindings must be given this same size.
        includedLayouts = new IncludedLayouts(10);
        // The view at slot 1 hosts one include, whose binding lands in slot 3.
        includedLayouts.setIncludes(1, new String[] {"home_header_view"}, new int[] {3}, new int[] {HomeIds.Layout.homeHeaderView});
        // The view at slot 2 hosts four includes, and the three arrays line up by position: the
        // n-th name goes to the n-th slot (4 to 7) with the n-th layout id.
        includedLayouts.setIncludes(2, new String[] {"pending_payments_count_emma", "pending_payments_count_view", "home_status_approved_amount_approved", "home_status_approved_installments_to_pay"},
            new int[] {4, 5, 6, 7},
            new int[] {HomeIds.Layout.pendingPaymentsCountEmma, HomeIds.Layout.pendingPaymentsCountView,
                HomeIds.Layout.homeStatusApprovedAmountApproved,
                HomeIds.Layout.homeStatusApprovedInstallmentsToPay});
        // Views with these ids get slots 8 and 9 even though they carry no binding tag.
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(HomeIds.ViewIds.statusTextView, 8);
        viewsWithIds.put(HomeIds.ViewIds.statusComposeView, 9);
    }
    @NonNull
    public final LinearLayout statusContainer;

    public HomeStatusBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root once and returns the slot array that the three-argument
        // constructor indexes.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, includedLayouts, viewsWithIds));
    }
    public HomeStatusBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 5 is the number of observed local fields, matching the five cases of onFieldChange. Each
        // cast must agree with what the layout put in that slot, or a ClassCastException is
        // thrown.
        super(bindingComponent, root, 5
            , (PendingEmmaCountViewModel) bindings[6]
            , (LinearLayout) bindings[2]
            , (HeaderContentView) bindings[3]
            , (ListItemBinding) bindings[7]
            , (AppCompatTextView) bindings[8]
            , (ImageTextBinding) bindings[5]
            , (ComposeHeaderBinding) bindings[4]
            , (SwipeRefreshLayout) bindings[0]
            , (ComposeView) bindings[9]
            );
        // The child fields were set by the super constructor, so registering them as contained
        // bindings can only happen after it returns.
        setContainedBinding(this.emmaCountBinding);
        // Clearing the tag removes the binding marker that the layout left on the view.
        this.statusLayout.setTag(null);
        setContainedBinding(this.headerBinding);
        setContainedBinding(this.approvedAmountBinding);
        this.statusContainer = (LinearLayout) bindings[1];
        this.statusContainer.setTag(null);
        setContainedBinding(this.pendingCountBinding);
        setContainedBinding(this.installmentsBinding);
        this.swipeRefreshLayout.setTag(null);
        // Tags the root with this binding so a later bind on the same view can find it.
        setRootTag(root);
        // Runs last, after the field initializer has set mDirtyFlags to all ones, so it replaces
        // that value with 0x20 and schedules the first rebind once every field is assigned.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 lies above the five bits 0x1 to 0x10 that the onChange handlers set, so it
                // makes the set nonzero without matching any single child.
                mDirtyFlags = 0x20L;
        }
        this.headerBinding.invalidateAll();
        this.installmentsBinding.invalidateAll();
        this.pendingCountBinding.invalidateAll();
        this.emmaCountBinding.invalidateAll();
        this.approvedAmountBinding.invalidateAll();
        // Asks ViewDataBinding to schedule executeBindings instead of running it now.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Own flags are checked first; children are asked only when the set is zero, and the first
        // child with pending work ends the search.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (headerBinding.hasPendingBindings()) {
            return true;
        }
        if (installmentsBinding.hasPendingBindings()) {
            return true;
        }
        if (pendingCountBinding.hasPendingBindings()) {
            return true;
        }
        if (emmaCountBinding.hasPendingBindings()) {
            return true;
        }
        if (approvedAmountBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner owner) {
        // Every child gets the same owner, so LiveData observed by the children follows this
        // binding's lifecycle.
        super.setLifecycleOwner(owner);
        headerBinding.setLifecycleOwner(owner);
        installmentsBinding.setLifecycleOwner(owner);
        pendingCountBinding.setLifecycleOwner(owner);
        emmaCountBinding.setLifecycleOwner(owner);
        approvedAmountBinding.setLifecycleOwner(owner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId 0 to 4 picks a handler; any other id returns false, which tells
        // ViewDataBinding that no rebind is needed.
        switch (localFieldId) {
            case 0 :
                return onChangeEmmaCountViewModel((PendingEmmaCountViewModel) object, fieldId);
            case 1 :
                return onChangeInstallmentsViewModel((ComposeHeaderBinding) object, fieldId);
            case 2 :
                return onChangeHeaderViewModel((HeaderContentView) object, fieldId);
            case 3 :
                return onChangePendingCountViewModel((ImageTextBinding) object, fieldId);
            case 4 :
                return onChangeApprovedAmountViewModel((ListItemBinding) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeEmmaCountViewModel(PendingEmmaCountViewModel EmmaCountViewModel, int fieldId) {
        // Only the LIVE_DATA field id dirties the set. For example, an emma change ORs in 0x1, so
        // 0x20 becomes 0x21 and hasPendingBindings reports true.
        if (fieldId == BindingConstants.LIVE_DATA) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeInstallmentsViewModel(ComposeHeaderBinding InstallmentsViewModel, int fieldId) {
        // Local field 1 maps to bit 0x2; across the handlers, the bit is 1 shifted left by the
        // local field id, up to 0x10 for id 4.
        if (fieldId == BindingConstants.LIVE_DATA) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeHeaderViewModel(HeaderContentView HeaderViewModel, int fieldId) {
        if (fieldId == BindingConstants.LIVE_DATA) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangePendingCountViewModel(ImageTextBinding PendingCountViewModel, int fieldId) {
        if (fieldId == BindingConstants.LIVE_DATA) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeApprovedAmountViewModel(ListItemBinding ApprovedAmountViewModel, int fieldId) {
        if (fieldId == BindingConstants.LIVE_DATA) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        return true;
    }

    @Override
    public void executeBindings() {
        // Flags are cleared before the children run, so a change raised while a child executes
        // sets its bit again and is kept for the next pass.
        synchronized(this) {
            this.mDirtyFlags = 0;
        }
        // Children execute in the same order that invalidateAll visits them.
        executeBindingsOn(this.headerBinding);
        executeBindingsOn(this.installmentsBinding);
        executeBindingsOn(this.pendingCountBinding);
        executeBindingsOn(this.emmaCountBinding);
        executeBindingsOn(this.approvedAmountBinding);
    }
    // Bit set of parts waiting to be rebound
    public long mDirtyFlags = 0xffffffffffffffffL;
}
