/*
 * Concrete binding for the loading layout that has nothing to observe. It locates the five child
 * views by id, hands them to LoadingAnimationBinding and keeps only a dirty flag. The constructor
 * ends in invalidateAll, which sets the flag and requests a rebind. executeBindings just clears
 * the flag, and hasPendingBindings reports whether it is still set.
 */
package app.payment.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.beltara.unicomer.unipay.payment.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public  class LoadingAnimationBindingImpl extends LoadingAnimationBinding {


    @Nullable
    public static final ViewDataBinding.IncludedLayouts includes;
    @Nullable
    public static final SparseIntArray viewsWithIds;
    static {
        includes = null;
        // Each id maps to a slot in the array built by mapBindings; slot 0 is the root, so five
        // ids need six slots.
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.loadingAnimation, 1);
        viewsWithIds.put(R.id.loadingImage, 2);
        viewsWithIds.put(R.id.loadingTitle, 3);
        viewsWithIds.put(R.id.loadingSubtitle, 4);
        viewsWithIds.put(R.id.loadingComposeView, 5);
    }




    public final @NonNull ConstraintLayout rootLayout;

    public long dirtyFlags = -1;
    public LoadingAnimationBindingImpl(@Nullable final DataBindingComponent bindingComponent, @NonNull final View root) {
        // 6 is the array size: the root plus the five ids in viewsWithIds.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, includes, viewsWithIds));
    }
    public LoadingAnimationBindingImpl(final DataBindingComponent bindingComponent, final View root, final Object[] views) {
        // Slots follow viewsWithIds: loadingComposeView was put at 5, so views[5] becomes
        // composeView, and loadingAnimation at 1, so views[1] becomes animationView.
        super(bindingComponent, root, 0, (androidx.compose.ui.platform.ComposeView) views[5],(androidx.appcompat.widget.AppCompatImageView) views[2], (com.airbnb.lottie.LottieAnimationView) views[1], (androidx.appcompat.widget.AppCompatTextView) views[4], (androidx.appcompat.widget.AppCompatTextView) views[3]);
        this.rootLayout = (ConstraintLayout) views[0];
        this.rootLayout.setTag(null);


        setRootTag(root);
        // Leaves the flag set, so hasPendingBindings returns true until executeBindings has run
        // once.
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
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The superclass got a local field count of 0, so no field ids are registered and every
        // change returns false.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
                this.dirtyFlags = 0;
        }
    }
}
