/*
 * Home screen data binding. The constructor has mapBindings fill nine slots, passes the typed
 * views to HomeScreenBinding and keeps the scroll view and constraint layout itself. The header is
 * registered as a contained binding, so invalidateAll, hasPendingBindings, setLifecycleOwner and
 * executeBindings each forward to it after handling this binding's own flags. The view model is
 * only stored, and executeBindings reads nothing from it. Bit 0x1 marks a header change and 0x4 a
 * full invalidation.
 */
package app.home.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.beltara.unicomer.unipay.home.home.HomeScreenViewModel;

import constants.BindingConstants;

/**
 * Binds the home screen layout: one included header binding, a settings card bound from slot 3
 * when that view exists, and the views listed in viewsWithIds.
 */
public class HomeScreenBindingImpl extends HomeScreenBinding  {

    @Nullable
    public static final IncludedLayouts includedLayouts;
    @Nullable
    public static final SparseIntArray viewsWithIds;
    static {
        // Nine slots, the same count passed to mapBindings below. The include declared on slot 1
        // places the header binding in slot 4.
        includedLayouts = new IncludedLayouts(9);
        // The three arrays run in parallel: the include tag, its target slot and its layout id
        // must line up index by index, so adding an include means extending all three.
        includedLayouts.setIncludes(1, new String[] {"home_header_view"}, new int[] {4}, new int[] {com.beltara.unicomer.unipay.home.R.layout.home_header_view});
        viewsWithIds = new SparseIntArray();
        // Maps each view id to its slot in the bindings array, which the constructor reads back by
        // index.
        viewsWithIds.put(com.beltara.unicomer.unipay.home.R.id.section, 3);
        // Slots 0, 1 and 2 are not listed here; mapBindings finds those views by the tags the
        // constructor later clears.
        viewsWithIds.put(com.beltara.unicomer.unipay.home.R.id.actionsLayout, 5);
        viewsWithIds.put(com.beltara.unicomer.unipay.home.R.id.titleText, 6);
        viewsWithIds.put(com.beltara.unicomer.unipay.home.R.id.subtitleText, 7);
        viewsWithIds.put(com.beltara.unicomer.unipay.home.R.id.composeView, 8);
    }
    @NonNull
    public final ScrollView scrollView;
    @NonNull
    public final ConstraintLayout constraintLayout;

    public HomeScreenBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, includedLayouts, viewsWithIds));
    }
    public HomeScreenBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observable local field, id 0 for the header, as handled in onFieldChange. Slot 3 may
        // be empty, and the settings card binding is then null.
        super(bindingComponent, root, 1
            , (ComposeView) bindings[8]
            , (FrameLayout) bindings[2]
            , (HeaderContentView) bindings[4]
            , bindings[3] != null ? HomeSectionView.bind((View) bindings[3]) : null
            , (LinearLayoutCompat) bindings[5]
            , (AppCompatTextView) bindings[6]
            , (AppCompatTextView) bindings[7]
            );
        // The tag only marked this view for mapBindings, so it is cleared once the view is held.
        this.contentFrame.setTag(null);
        // Registers the header as a child, so its rebind requests climb to this binding and its
        // executeBindings runs from here.
        setContainedBinding(this.homeHeader);
        // Slot 0 is the root view itself, held by this class rather than by HomeScreenBinding.
        this.scrollView = (ScrollView) bindings[0];
        this.scrollView.setTag(null);
        this.constraintLayout = (ConstraintLayout) bindings[1];
        this.constraintLayout.setTag(null);
        // Stores this binding on the root so it can be looked up again from that view.
        setRootTag(root);
        // Runs after setContainedBinding so the header's rebind request goes through this binding.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: 0x4 marks everything invalid and drops the header bit
                // 0x1.
                mDirtyFlags = 0x4L;
        }
        // Invalidating the header sets its own flag, so hasPendingBindings stays true until
        // executeBindingsOn clears it.
        this.homeHeader.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // A new binding reports true here, since the field starts with every bit set.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the header counts as pending here too. It is read outside this binding's
        // lock.
        if (homeHeader.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner owner) {
        super.setLifecycleOwner(owner);
        // The header gets the same owner, so its observers follow this screen's lifecycle.
        homeHeader.setLifecycleOwner(owner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeHeaderViewModel((HeaderContentView) object, fieldId);
        }
        return false;
    }
    /**
     * The object passed in is the header binding itself, and fieldId says which of its properties
     * changed.
     */
    private boolean onChangeHeaderViewModel(HeaderContentView HeaderViewModel, int fieldId) {
        // Any field id other than BR.all returns false and requests no rebind.
        if (fieldId == BindingConstants.LIVE_DATA) {
            synchronized(this) {
                    // The bit is recorded, but executeBindings clears all flags without reading
                    // them, so a header change triggers one rebind pass and nothing more.
                    mDirtyFlags |= 0x1L;
            }
            // Returning true tells the base class to request a rebind.
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // A value of another type for BR.viewModel throws ClassCastException, while null is
        // accepted.
        if (BindingConstants.viewModel == variableId) {
            // The cast happens before setViewModel runs, so a value of the wrong type leaves the
            // previous view model in place.
            setViewModel((HomeScreenViewModel) variable);
        }
        else {
            variableSet = false;
        }
            // Returns true only for BR.viewModel, which tells the caller that this binding
            // accepted that variable.
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable HomeScreenViewModel ViewModel) {
        // Stores the reference only and sets no dirty bit.
        this.viewModel = ViewModel;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Cleared before the header runs, so a change raised meanwhile sets a fresh bit.
            this.mDirtyFlags = 0;
        }
        // Runs the header's pending bindings on this thread, after this binding's own work, of
        // which there is none.
        executeBindingsOn(this.homeHeader);
    }
    // Bit set of parts waiting to be rebound
    public long mDirtyFlags = 0xffffffffffffffffL;
}
