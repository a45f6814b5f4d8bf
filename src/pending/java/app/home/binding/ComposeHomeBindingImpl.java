/*
 * Implements the Compose home binding, whose only observed content is the included header. Four
 * binding slots are mapped: 0 is the swipe-refresh root, 1 the linear layout that holds the
 * include, 2 the header and 3 the Compose view. A header change sets bit 1 of dirtyFlags and
 * invalidateAll sets bit 2. executeBindings clears the flags and runs the header's pending
 * bindings directly.
 */
package app.home.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;
import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.LifecycleOwner;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import bindingids.BR;
import com.beltara.unicomer.unipay.home.HomeIds;

public class ComposeHomeBindingImpl extends ComposeHomeBinding {

    @Nullable
    public static final IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray viewsWithIds;

    public long dirtyFlags;

    @NonNull
    public final LinearLayout rootLayout;

    static {
        sIncludes = new IncludedLayouts(4);
        // Index 1 is the view containing the include; the header's own binding goes to slot 2.
        sIncludes.setIncludes(1, new String[]{"home_header_view"}, new int[]{2}, new int[]{com.beltara.unicomer.unipay.home.HomeIds.Layout.HOME_HEADER_VIEW});
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(HomeIds.Id.composeView, 3);
    }

    public ComposeHomeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, viewsWithIds));
    }

    public ComposeHomeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 0 is the inflated root, here the refresh layout; the linear layout at slot 1 is
        // kept only in rootLayout.
        super(bindingComponent, root, 1, (ComposeView) bindings[3], (HeaderContentView) bindings[2], (SwipeRefreshLayout) bindings[0]);
        this.dirtyFlags = -1L;
        setContainedBinding(this.homeHeader);
        this.rootLayout = (LinearLayout) bindings[1];
        this.rootLayout.setTag(null);
        // Clears tags on the root refresh layout as well as on the inner layout.
        this.swipeRefresh.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    private boolean onChangeHeader(HeaderContentView _all, int fieldId) {
        // Only BR._all marks the header dirty; other field ids return false and request no rebind.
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
            this.dirtyFlags = 2L;
        }
        this.homeHeader.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only slot 0, the header, is observed.
        if (localFieldId != 0) {
            return false;
        }
        return onChangeHeader((HeaderContentView) object, fieldId);
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
        // Flushes the header's bindings synchronously after the flags are cleared.
        this.homeHeader.executePendingBindings();
    }
}
