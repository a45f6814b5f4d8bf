/*
 * Maps the welcome layout's root and its three Compose hosts into slots by id, then hands the
 * hosts to FragmentWelcomeBinding. It runs the same dirty-flag cycle as a bound layout, but
 * executeBindings writes no view, so a rebind only clears the flag hasPendingBindings reads.
 */
package databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.beltara.unicomer.unipay.welcome.R;

/**
 * The welcome layout has no variables and no observed fields: this class maps the root and the
 * three Compose hosts.
 */
public class WelcomeFragmentBindingImpl extends FragmentWelcomeBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts includes;
    @Nullable
    public static final SparseIntArray viewsWithIds;
    static {
        includes = null;
        // mapBindings puts each view whose id is listed here into the given slot of the views
        // array.
        viewsWithIds = new SparseIntArray();
        // The root is slot 0; the hosts with ids follow.
        viewsWithIds.put(R.id.country_dropdown, 1);
        viewsWithIds.put(R.id.button_sign_up, 2);
        viewsWithIds.put(R.id.button_already_have_account, 3);
    }

    public final @NonNull ConstraintLayout rootLayout;

    public long dirtyFlags = -1;
    public WelcomeFragmentBindingImpl(@Nullable final DataBindingComponent bindingComponent, @NonNull final View root) {
        // 4 slots: the root and the three Compose hosts.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, includes, viewsWithIds));
    }
    public WelcomeFragmentBindingImpl(final DataBindingComponent bindingComponent, final View root, final Object[] views) {
        // Slots reach the superclass in its parameter order: views[3] to buttonAlreadyHaveAccount,
        // views[2] to buttonSignUp and views[1] to countryDropdown, matching the ids registered
        // above; swapping them would hand a field the wrong host.
        super(bindingComponent, root, 0, (ComposeView) views[3], (ComposeView) views[2], (ComposeView) views[1]);
        this.rootLayout = (ConstraintLayout) views[0];
        // Clears the root's unkeyed tag; setRootTag then stores the binding under the keyed tag
        // that DataBindingUtil.getBinding reads.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Sets bit 0 of dirtyFlags and asks for a rebind, which runs executeBindings and brings
        // dirtyFlags back to 0.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
                // Only clears the pending flag. No view is written.
                this.dirtyFlags = 0;
        }
    }
}
