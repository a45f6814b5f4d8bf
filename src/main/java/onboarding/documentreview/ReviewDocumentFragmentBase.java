/*
 * Base for the document review fragment: it wires the fragment into a Hilt fragment component and
 * gives its subclass navigation and dialog helpers. On attach, it wraps the host context once,
 * then injects the fragment once through ReviewDocumentFragmentInjector. getContext and
 * onGetLayoutInflater hand out that wrapped context, so views and lookups reach the component. The
 * component manager is built lazily under a lock and shared by generatedComponent and inject.
 * Subclasses supply the layout through getLayoutResId and must be ReviewDocumentFragment
 * instances, because inject casts to that type.
 */
package onboarding.documentreview;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import app.ui.base.BaseFragment;

import com.beltara.unicomer.unipay.onboarding.registration.ixsafen.document.ReviewDocumentFragment;

import androidx.annotation.CallSuper;
import androidx.annotation.MainThread;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;

public abstract class ReviewDocumentFragmentBase<T extends ViewDataBinding> extends BaseFragment<T> implements GeneratedComponentManagerHolder {
    /**
     * Wrapped host context, created on the first attach and kept afterwards; onAttach(Activity)
     * compares a later host activity against it.
     */
    public ContextWrapper contextWrapper;
    /**
     * Volatile so the unlocked first read in componentManager() sees a fully built manager when another thread
     * published it.
     */
    public volatile FragmentComponentManager componentManager;
    /**
     * When true, getContext keeps returning the wrapper after super.getContext() turns null; set
     * from FragmentGetContextFix when the wrapper is first made.
     */
    public boolean contextInjected;
    /**
     * Guards the slow path of componentManager(), so that only one manager is ever created.
     */
    public final Object componentLock = new Object();
    /**
     * Set before injecting, so that when both onAttach overloads run for one attach, injection
     * still happens only once.
     */
    public boolean injected = false;

    @Override
    @CallSuper
    public void onAttach(Context context) {
        super.onAttach(context);
        // Context wrapping comes before injection; both calls return early after their first run,
        // so repeated attaches change nothing.
        initContextWrapper();
        inject();
    }

    @Override
    @MainThread
    @CallSuper
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper contextWrapper = this.contextWrapper;
        // Fails with the given message when the existing wrapper belongs to another activity, as
        // when a retained fragment is reattached; on the first attach the wrapper is null and the
        // check passes.
        Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initContextWrapper();
        inject();
    }

    private void initContextWrapper() {
        // Only the first call builds the wrapper; later calls keep it even if the host context
        // changes.
        if (this.contextWrapper == null) {
            Context context = super.getContext();
            this.contextWrapper = FragmentComponentManager.createContextWrapper(context, this);
            this.contextInjected = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public Context getContext() {
        // With no host context, returns null unless contextInjected is set; in that case the
        // earlier wrapper keeps being returned.
        if (super.getContext() == null && !this.contextInjected) {
            return null;
        }
        initContextWrapper();
        return this.contextWrapper;
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Hands the default factory to Hilt's fragment factory, which handles the view models the
        // component knows about.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(bundle);
        // Inflated views get a context wrapped for this fragment, so they can reach this
        // fragment's component rather than only the activity's.
        return onGetLayoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(onGetLayoutInflater, this));
    }

    @Override
    public FragmentComponentManager componentManager() {
        // Double-checked: the unlocked read skips locking once the manager exists, and the second
        // read inside the lock stops two threads from each creating one.
        if (this.componentManager == null) {
            synchronized (this.componentLock) {
                if (this.componentManager == null) {
                    this.componentManager = createComponentManager();
                }
            }
        }
        return this.componentManager;
    }

    /**
     * Overridable hook for supplying another manager; componentManager() calls it at most once per
     * fragment.
     */
    protected FragmentComponentManager createComponentManager() {
        return new FragmentComponentManager(this);
    }

    @Override
    public Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    // Members the review screen calls on its base.

    /** The screen's layout. */
    public abstract int getLayoutResId();

    @Override
    public int getLayoutId() {
        return getLayoutResId();
    }

    /** Opens a screen by its deep link. */
    public void navigateTo(String deepLink) {
        navigateToDeeplink(deepLink);
    }

    /** Opens a screen by its deep link in place of this one. */
    public void navigateToReplacing(String deepLink) {
        androidx.navigation.NavController controller = androidx.navigation.fragment.FragmentKt.findNavController(this);
        androidx.navigation.NavDestination current = controller.getCurrentDestination();
        // Pops the current destination inclusively before navigating, so Back skips this screen;
        // with no current destination the options are null and the target is simply pushed.
        androidx.navigation.NavOptions options = current == null ? null
                : new androidx.navigation.NavOptions.Builder().setPopUpTo(current.getId(), true).build();
        // The string is parsed as a Uri and matched against the navigation graph; a link that
        // matches no destination makes navigate throw.
        controller.navigate(androidx.navigation.NavDeepLinkRequest.Builder.fromUri(android.net.Uri.parse(deepLink)).build(), options);
    }

    /** The error dialog whose retry runs [retry]. */
    public void showErrorWithRetry(kotlin.jvm.functions.Function0<kotlin.Unit> retry) {
        showRetryDialog(retry);
    }

    /** The review screen shows no toolbar. */
    public void setupView() {
        hideToolbar();
    }

    protected void inject() {
        if (!this.injected) {
            // The flag is raised before the injection runs, so a failed injection is not repeated
            // by a later attach.
            this.injected = true;
            // Requires the component to implement ReviewDocumentFragmentInjector and this object
            // to be a ReviewDocumentFragment; otherwise the casts throw ClassCastException during
            // attach.
            ReviewDocumentFragmentInjector injector = (ReviewDocumentFragmentInjector) generatedComponent();
            ReviewDocumentFragment fragment = (ReviewDocumentFragment) this;
            injector.injectFragment(fragment);
        }
    }
}
