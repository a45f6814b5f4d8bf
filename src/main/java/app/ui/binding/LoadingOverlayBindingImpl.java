/*
 * Ties a loading layout's root, animation and message views to one binding object. The constructor
 * maps the views into three slots, casts them into fields, tags the root with this binding and
 * marks it dirty. executeBindings then only clears the flags, since nothing is bound. dirtyFlags
 * is read and written only under the instance's monitor.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.beltara.unicomer.unipay.core.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Binding for a layout with a ConstraintLayout root that holds the loading animation and message.
 * It declares no variables, so a rebind only clears the dirty flags.
 */
public class LoadingOverlayBindingImpl extends LoadingOverlayBinding
{
    /**
     * Null, because the layout includes no other layouts.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts includes = null;
    @Nullable
    public static final SparseIntArray viewIdMap = new SparseIntArray();
    /**
     * -1 sets every bit, so the binding counts as pending until the first executeBindings sets it
     * to 0.
     */
    public long dirtyFlags = -1L;
    @NonNull
    public final ConstraintLayout rootLayout;
    
    public LoadingOverlayBindingImpl(@Nullable final DataBindingComponent bindingComponent, @NonNull final View view) {
        // Three slots: index 0 is the root, and viewIdMap puts loadingAnimation at 1 and
        // loadingMessage at 2.
        this(bindingComponent, view, mapBindings(bindingComponent, view, 3, LoadingOverlayBindingImpl.includes, LoadingOverlayBindingImpl.viewIdMap));
    }
    
    /**
     * The 0 is ViewDataBinding's count of observed fields. None are observed, which is why
     * onFieldChange always returns false.
     */
    public LoadingOverlayBindingImpl(final DataBindingComponent bindingComponent, final View view, final Object[] bindings) {
        super(bindingComponent, view, 0, (LottieAnimationView)bindings[1], (TextView)bindings[2]);
        (this.rootLayout = (ConstraintLayout)bindings[0]).setTag((Object)null);
        // Stores this binding on the root view, where DataBindingUtil.getBinding finds it.
        setRootTag(view);
        // invalidateAll sets one dirty bit and requests a rebind, so hasPendingBindings is true
        // right after construction.
        this.invalidateAll();
    }
    
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0L;
        }
    }
    
    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1L;
        }
        // Called outside the lock; it schedules a pass that ends in executeBindings.
        this.requestRebind();
    }
    
    @Override
    public boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        return false;
    }
    
    @Override
    public boolean setVariable(final int variableId, @Nullable final Object variable) {
        // Returns true for any id, although nothing is stored.
        return true;
    }
    
    @Override
    public void executeBindings() {
        // This is the same monitor that hasPendingBindings holds, so a concurrent read sees either
        // the old value or zero.
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
    }
    
    static {
        // These indices must match the casts in the three-argument constructor. If one changes
        // without the other, the wrong view is cast.
        LoadingOverlayBindingImpl.viewIdMap.put(R.id.loadingAnimation, 1);
        LoadingOverlayBindingImpl.viewIdMap.put(R.id.loadingMessage, 2);
    }
}
