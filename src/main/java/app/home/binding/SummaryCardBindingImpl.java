/*
 * Implements a swipe-refresh layout binding whose only observed part is the included header,
 * reached through the inherited headerContent field. The static tables size the mapBindings array
 * at six: slot 0 is the root, 1 the header include, and 2 to 5 the refresh layout, subtitle, title
 * and icon. The constructor passes these slots to the superclass, registers the header as
 * contained, and ends with invalidateAll. In dirtyFlags, bit 1 marks a header change and bit 2 a
 * full invalidation; executeBindings clears both and runs the header's bindings.
 */
package app.home.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.LifecycleOwner;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import constants.BindingConstants;
import com.beltara.unicomer.unipay.home.R;

public class SummaryCardBindingImpl extends SwipeRefreshBinding {

    @Nullable
    public static final IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray viewsWithIds;

    /**
     * Set to -1 before the constructor body runs; invalidateAll at the end of the body replaces it
     * with 2.
     */
    public long dirtyFlags = -1L;

    @NonNull
    public final LinearLayout rootLayout;

    static {
        sIncludes = new IncludedLayouts(6);
        sIncludes.setIncludes(0, new String[]{"home_header_view"}, new int[]{1}, new int[]{R.layout.home_header_view});
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.refreshLayout, 2);
        viewsWithIds.put(R.id.subtitleText, 3);
        viewsWithIds.put(R.id.titleText, 4);
        viewsWithIds.put(R.id.iconImage, 5);
    }

    /**
     * Maps the tree once, then casts the slots in the array constructor below.
     */
    public SummaryCardBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(
                bindingComponent,
                root,
                mapBindings(bindingComponent, root, 6, sIncludes, viewsWithIds)
        );
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner owner) {
        super.setLifecycleOwner(owner);
        // Keeps the included header's observers on the same lifecycle owner.
        this.headerContent.setLifecycleOwner(owner);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0L) {
                return true;
            }
        }
        // Pending work in the header counts as pending here.
        if (this.headerContent.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 2L;
        }
        // The header is invalidated too, so a full rebind refreshes its views.
        this.headerContent.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object value) {
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        if (localFieldId != 0) {
            return false;
        }
        return onChangeHeader((HeaderContentView) object, fieldId);
    }

    public final boolean onChangeHeader(HeaderContentView header, int fieldId) {
        // Only this field id sets the header bit; other ids return false, so no rebind is
        // requested.
        if (fieldId == BindingConstants.LIVE_DATA) {
            synchronized (this) {
                this.dirtyFlags |= 1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
        executeBindingsOn(this.headerContent);
    }

    public SummaryCardBindingImpl(
            DataBindingComponent bindingComponent,
            View root,
            Object[] bindings
    ) {
        super(
                bindingComponent,
                root,
                1,
                (HeaderContentView) bindings[1],
                (ImageView) bindings[5],
                (TextView) bindings[4],
                (TextView) bindings[3],
                (SwipeRefreshLayout) bindings[2]
        );
        // The superclass constructor sets headerContent, so this call must come after super.
        setContainedBinding(this.headerContent);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
}
