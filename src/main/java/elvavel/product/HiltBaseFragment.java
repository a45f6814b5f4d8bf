/*
 * Adds Hilt dependency injection to a data binding fragment. On attach, initContext wraps the host
 * context in a Hilt context wrapper. Then inject asks the component from the lazily created
 * component manager to inject the fragment as a ScanBarcodeProductFragment. getContext,
 * onGetLayoutInflater and the default view model factory all go through Hilt helpers, so views and
 * view models built from this fragment see the same component. Both onAttach overloads call super
 * first, because initContext reads super.getContext().
 */
package elvavel.product;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import app.ui.base.BaseFragment;

import com.beltara.unicomer.unipay.payment.elvaVel.product.ScanBarcodeProductFragment;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

import androidx.annotation.CallSuper;
import androidx.annotation.MainThread;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;

public abstract class HiltBaseFragment<T extends ViewDataBinding> extends BaseFragment<T> implements GeneratedComponentManagerHolder
{
    /**
     * Created once by componentManager using double-checked locking; volatile makes the finished
     * manager visible to threads that skip the lock.
     */
    public volatile FragmentComponentManager component;
    public final Object componentLock;
    public ContextWrapper contextWrapper;
    /**
     * Set from FragmentGetContextFix when the wrapper is built. While it is true, getContext
     * returns the wrapper even when super.getContext() is null.
     */
    public boolean injected;
    public boolean injectionDone;
    
    public HiltBaseFragment() {
        this.componentLock = new Object();
        this.injectionDone = false;
    }
    
    private void initContext() {
        if (this.contextWrapper == null) {
            // Built only once, and later attaches reuse it; this is why onAttach(Activity) checks
            // that the activity matches.
            this.contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.injected = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }
    
    @Override
    public FragmentComponentManager componentManager() {
        if (this.component == null) {
            synchronized (this.componentLock) {
                if (this.component == null) {
                    this.component = this.createComponentManager();
                }
            }
        }
        return this.component;
    }
    
    protected FragmentComponentManager createComponentManager() {
        return new FragmentComponentManager(this);
    }
    
    protected void inject() {
        // The guard means a second call, such as one from each onAttach overload during the same
        // attach, injects only once. The cast to ScanBarcodeProductFragment throws
        // ClassCastException for any other subclass.
        if (!this.injectionDone) {
            this.injectionDone = true;
            ((ScanBarcodeProductFragmentInjector)this.generatedComponent()).inject((ScanBarcodeProductFragment)this);
        }
    }
    
    @Override
    public Context getContext() {
        // Returns null before attach or after detach, unless the flag from FragmentGetContextFix
        // is set.
        if (super.getContext() == null && !this.injected) {
            return null;
        }
        this.initContext();
        return this.contextWrapper;
    }
    
    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }
    
    @Override
    @CallSuper
    public void onAttach(final Context context) {
        super.onAttach(context);
        this.initContext();
        this.inject();
    }
    
    @Override
    public LayoutInflater onGetLayoutInflater(final Bundle bundle) {
        final LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(bundle);
        // Cloning with the wrapper makes views inflated by this fragment see the Hilt context
        // rather than the plain host context.
        return onGetLayoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(onGetLayoutInflater, this));
    }
    
    @Override
    public Object generatedComponent() {
        return this.componentManager().generatedComponent();
    }
    
    @Override
    @MainThread
    @CallSuper
    public void onAttach(final Activity activity) {
        super.onAttach(activity);
        final ContextWrapper contextWrapper = this.contextWrapper;
        // Fails when a wrapper already exists for a different activity, which happens if the same
        // fragment instance is attached again to a new activity.
        Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        this.initContext();
        this.inject();
    }
}
