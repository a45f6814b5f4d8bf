/*
 * Binds a layout that contains the home_header_view include and two ComposeView slots. The
 * included header binding becomes a child of this binding. Every operation here pairs its own
 * dirty flag with a forwarded call on headerBinding: setting the lifecycle owner, checking for
 * pending work in X, invalidating in Z, and clearing in r. The only observed slot, 0, holds the
 * header binding itself, so a change there marks this binding dirty.
 */
package app.home.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import constants.BindingConstants;

import com.beltara.unicomer.unipay.home.HomeIds;

import n.O_2;
import n.Q_2;

public class HomeFragmentBinding extends HomeComposeBindingBase {
    @Q_2
    public static final ViewDataBinding.IncludedLayouts includedLayouts;
    @Q_2
    public static final SparseIntArray viewsWithIds;
    // Bit 1 marks the included header, bit 2 a full rebind.
    public long dirtyFlags;
    @O_2
    public final ConstraintLayout rootLayout;

    static {
        // The size of 4 matches the mapped array. Index 0 (the root) declares one include, whose
        // view lands at index 1; the two compose views are located by id at indices 2 and 3.
        ViewDataBinding.IncludedLayouts layouts = new ViewDataBinding.IncludedLayouts(4);
        includedLayouts = layouts;
        layouts.setIncludes(0, new String[]{"home_header_view"}, new int[]{1}, new int[]{HomeIds.Layout.homeHeaderView});
        SparseIntArray sparseIntArray = new SparseIntArray();
        viewsWithIds = sparseIntArray;
        sparseIntArray.put(HomeIds.Ids.firstComposeView, 2);
        sparseIntArray.put(HomeIds.Ids.secondComposeView, 3);
    }

    public HomeFragmentBinding(@Q_2 DataBindingComponent bindingComponent, @O_2 View view) {
        // mapBindings fills four slots, and the second constructor reads them by position.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 4, includedLayouts, viewsWithIds));
    }

    /**
     * Sets bit 1 and reports true only for a LIVE_DATA change; other field ids return false.
     */
    private boolean onChangeHeaderState(HeaderContentView headerContentView, int fieldId) {
        if (fieldId == BindingConstants.LIVE_DATA) {
            synchronized (this) {
                this.dirtyFlags |= 1;
                return true;
            }
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Q_2 LifecycleOwner lifecycleOwner) {
        // The header binding is given the same owner, so its observations follow this binding's
        // lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        this.headerBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean X() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        if (this.headerBinding.X()) {
            return true;
        }
        return false;
    }

    @Override
    public void Z() {
        synchronized (this) {
            // Assigns bit 2 instead of or-ing, cascades the same call into the header binding, and
            // then calls u0.
            this.dirtyFlags = 2;
        }
        this.headerBinding.Z();
        u0();
    }

    @Override
    public boolean setVariable(int variableId, @Q_2 Object object) {
        // Accepts every variable id and stores nothing.
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only slot 0, the header binding, is observed, so any other slot returns false.
        if (localFieldId != 0) {
            return false;
        }
        return this.onChangeHeaderState((HeaderContentView) object, fieldId);
    }

    @Override
    public void r() {
        // Clears this binding's flags before handing over to the header binding's s.
        synchronized (this) {
            this.dirtyFlags = 0;
        }
        this.headerBinding.s();
    }

    public HomeFragmentBinding(DataBindingComponent bindingComponent, View view, Object[] object) {
        // The 1 gives one observable slot, used for the header. Index 1 is the included header's
        // binding, and indices 2 and 3 are the compose views.
        super(bindingComponent, view, 1, (ComposeView) object[2], (ComposeView) object[3], (HeaderContentView) object[1]);
        this.dirtyFlags = -1;
        // Registers the header as a child binding, which must happen before Z cascades to it.
        this.setContainedBinding(this.headerBinding);
        this.rootLayout = (ConstraintLayout) object[0];
        this.rootLayout.setTag(null);
        this.setRootTag(view);
        // Replaces the -1 set above with the full-rebind bit and schedules the first pass.
        this.Z();
    }
}
