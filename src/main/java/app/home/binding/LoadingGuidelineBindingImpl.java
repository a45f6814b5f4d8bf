/*
 * Implements the loading layout binding, whose only observed content is the included header. A
 * static table maps the include and four view ids to slots of the array that mapBindings fills,
 * and the constructor casts those slots into the base fields. dirtyFlags records pending work:
 * onFieldChange sets bit 1 when the header reports a change, and invalidateAll sets bit 2.
 * executeBindings clears the flags and forwards execution to the header. setLifecycleOwner,
 * hasPendingBindings and invalidateAll also pass through to the header.
 */
package app.home.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.LifecycleOwner;

import constants.BindingConstants;
import com.airbnb.lottie.LottieAnimationView;
import com.beltara.unicomer.unipay.home.R;

public class LoadingGuidelineBindingImpl extends LoadingGuidelineBinding {

    @Nullable
    public static final IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray viewsWithIds;

    public long dirtyFlags;

    @NonNull
    public final LinearLayoutCompat rootLayout;

    static {
        // Six slots: 0 is the root, 1 the included header, and 2 to 5 the views with the ids
        // below.
        sIncludes = new IncludedLayouts(6);
        sIncludes.setIncludes(0, new String[]{"home_header_view"}, new int[]{1}, new int[]{R.layout.home_header_view});
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.guidelineAnimation, 2);
        viewsWithIds.put(R.id.subtitleText, 3);
        viewsWithIds.put(R.id.guidelineTitleText, 4);
        viewsWithIds.put(R.id.loadingGuideline, 5);
    }

    public LoadingGuidelineBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, viewsWithIds));
    }

    public LoadingGuidelineBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order differs from constructor order: the guideline is slot 5, the header 1, the
        // animation 2, guidelineTitleText at slot 4 becomes titleText, and slot 3 becomes
        // subtitleText.
        super(bindingComponent, root, 1, (Guideline) bindings[5], (HeaderContentView) bindings[1], (LottieAnimationView) bindings[2], (TextView) bindings[4], (TextView) bindings[3]);
        this.dirtyFlags = -1L;
        setContainedBinding(this.homeHeader);
        this.rootLayout = (LinearLayoutCompat) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Overwrites the initial -1 flags with the invalidate-all bit and schedules the first bind
        // pass.
        invalidateAll();
    }

    private boolean onChangeHeader(HeaderContentView _all, int fieldId) {
        // Other field ids are left unclaimed and return false.
        if (fieldId == BindingConstants.LIVE_DATA) {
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
        // Returns true for any id without keeping the value.
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only slot 0, the header, is observed; other slots are ignored.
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
        executeBindingsOn(this.homeHeader);
    }
}
