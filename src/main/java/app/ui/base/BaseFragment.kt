/*
 * Serves as the abstract base for fragments that inflate their layout through data binding and
 * forward common screen actions to the host activity. In onCreateView, the fragment applies the
 * requested orientation and inflates layoutId into binding, which is tied to the view lifecycle.
 * onViewCreated then resolves navController from the view, and the navigation helpers use it once
 * it is set. Most UI helpers cast requireActivity() to BaseActivity, so a fragment hosted by any
 * other activity throws ClassCastException when they are called. Back handling either forwards to
 * the dispatcher or registers callbacks that run a listener or swallow the press.
 */
package app.ui.base

import android.content.Context
import android.content.pm.ActivityInfo
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import androidx.activity.OnBackPressedCallback
import androidx.annotation.ColorInt
import androidx.annotation.DrawableRes
import androidx.annotation.IdRes
import androidx.annotation.StringRes
import androidx.annotation.VisibleForTesting
import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.ComposeView
import androidx.core.content.ContextCompat
import androidx.core.net.toUri
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import androidx.navigation.NavController
import androidx.navigation.NavDeepLinkRequest
import androidx.navigation.NavDirections
import androidx.navigation.NavOptions
import androidx.navigation.Navigation
import androidx.navigation.fragment.findNavController
import com.beltara.unicomer.unipay.core.R
import com.beltara.unicomer.unipay.core.models.firebase.PushNotification
import logging.Logger
import app.ui.theme.EmmaTheme as AppTheme

@Suppress("EmptyClassBlock")
abstract class BaseFragment<T : ViewDataBinding> : Fragment() {

    /**
     * Assigned in onViewCreated; the navigate helpers check isInitialized and do nothing before
     * that, but navigateUp does not check and throws UninitializedPropertyAccessException if
     * called earlier.
     */
    lateinit var navController: NavController

    /**
     * Back press callback that ignores the press.
     */
    class BackPressCallback(enabled: Boolean = true) : OnBackPressedCallback(enabled) {
        /**
         * An enabled callback with an empty body consumes the press, so callbacks registered
         * earlier and the activity's default back behaviour never run while it is enabled.
         */
        override fun handleOnBackPressed() {
            // No-op
        }
    }

    /**
     * Applied in onCreateView on every view creation, before inflation; subclasses override it to
     * allow another orientation.
     */
    open val screenOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT

    /**
     * Holds the binding for the current view only; it is assigned in onCreateView, and reading it
     * earlier throws UninitializedPropertyAccessException.
     */
    @VisibleForTesting(otherwise = VisibleForTesting.PROTECTED)
    lateinit var binding: T

    abstract val layoutId: Int

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Set before inflating, so the orientation request is issued before the layout exists.
        requireActivity().requestedOrientation = screenOrientation
        // attachToParent is false because the fragment manager adds the returned root to the
        // container itself.
        DataBindingUtil.inflate<T>(inflater, layoutId, container, false).also {
            binding = it
            binding.apply {
                // The view lifecycle owner makes LiveData bound in the layout stop updating when
                // the view is destroyed, even if the fragment instance survives on the back stack.
                lifecycleOwner = this@BaseFragment.viewLifecycleOwner
            }
        }
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // After unbind the lateinit field still refers to the old binding until the next
        // onCreateView replaces it.
        binding.unbind()
    }

    open fun handleBackPress() {
        requireActivity().onBackPressedDispatcher.onBackPressed()
    }

    /**
     * Each call adds another callback owned by the fragment, not its view; the dispatcher runs the
     * most recently added enabled callback first, and it is removed only when the fragment is
     * destroyed.
     */
    open fun addBackPressCallback(listener: () -> Unit) {
        val activity = requireActivity()
        val callback = object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                listener.invoke()
            }
        }
        activity.onBackPressedDispatcher.addCallback(this, callback)
    }

    fun setToolbarTitle(title: String) = (requireActivity() as BaseActivity).setToolbarTitle(title)

    fun loadDrawable(@DrawableRes id: Int) = ContextCompat.getDrawable(requireContext(), id)

    fun dismissDialog() = (requireActivity() as BaseActivity).dismissDialog()

    fun showDialog() = (requireActivity() as BaseActivity).showDialog()

    fun hideDialog() = (requireActivity() as BaseActivity).hideDialog()

    open fun initComposeView(content: @Composable () -> Unit, composeView: ComposeView) {
        composeView.apply {
            setContent {
                AppTheme {
                    content()
                }
            }
        }
    }

    fun enableToolbarMenu() = (requireActivity() as BaseActivity).enableToolbarMenu()

    fun showProgress() = (requireActivity() as BaseActivity).showProgress()

    fun hideProgress() = (requireActivity() as BaseActivity).hideProgress()

    fun showLoading() = (requireActivity() as BaseActivity).showLoading()

    fun hideLoading() = (requireActivity() as BaseActivity).hideLoading()

    fun disableBackButton() = (requireActivity() as BaseActivity).disableBackButton()

    fun showErrorMessage(description: String) =
        (requireActivity() as BaseActivity).showErrorMessage(description)

    fun showRetryDialog(listener: () -> Unit) =
        (requireActivity() as BaseActivity).showRetryDialog(listener)

    fun showNetworkError() = (requireActivity() as BaseActivity).showNetworkError()

    fun showMessageRes(@StringRes messageRes: Int) =
        (requireActivity() as BaseActivity).showMessageRes(messageRes)

    fun setStatusBarColor(@ColorInt color: Int) =
        (requireActivity() as BaseActivity).changeStatusBarColor(color)

    /**
     * The default colour is resolved from the activity at call time, each time the argument is
     * omitted.
     */
    fun changeToolbarColor(
        color: Int = ContextCompat.getColor(requireActivity(), R.color.veryLightPinkColor)
    ) = (requireActivity() as BaseActivity).setToolbarColor(color)

    fun hideSubtitle() = (requireActivity() as BaseActivity).hideSubtitle()

    /**
     * Keeps the screen in the standard (portrait) orientation whatever the device configuration.
     */
    fun forceStandardScreenBetweenConfigurations() {
        requireActivity().requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
    }

    fun castToBaseActivity() {
        requireActivity() as BaseActivity
    }

    fun checkBaseActivity() {
        requireActivity() as BaseActivity
    }

    /**
     * Clearing focus first stops the focused field from keeping the keyboard up; if the service
     * cast fails, the hide call is skipped without error.
     */
    fun hideKeyboard() {
        binding.root.let { view ->
            view.clearFocus()

            (requireActivity().getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager)?.hideSoftInputFromWindow(
                view.windowToken,
                InputMethodManager.RESULT_UNCHANGED_SHOWN
            )
        }
    }

    fun disableToolbar() = (requireActivity() as BaseActivity).disableToolbar()

    fun enableNavigation() = (requireActivity() as BaseActivity).enableNavigation()

    fun showToolbar() = (requireActivity() as BaseActivity).showToolbar()

    fun hideToolbar() = (requireActivity() as BaseActivity).hideToolbar()

    fun showTabs() = (requireActivity() as BaseActivity).showTabs()

    fun hideTabs() = (requireActivity() as BaseActivity).hideTabs()

    fun showCloseButton() = (requireActivity() as BaseActivity).showCloseButton()

    fun clearActivityState() = (requireActivity() as BaseActivity).clearActivityState()

    fun clearToolbarState() = (requireActivity() as BaseActivity).clearToolbarState()

    /**
     * Allows child fragments to handle links
     */
    open fun onLinkReceived(link: String) {}

    open fun onPushNotificationReceived(pushNotification: PushNotification) {}

    // NAVIGATION EXTENSIONS

    fun cleanBackStack(function: () -> Unit = {}) {
        // Reads the back stack size once, then pops that many times; with three entries the loop
        // runs three popBackStack calls, each removing the current top.
        val backQueueEmpty = findNavController().currentBackStack.value.size
        for (i in 0 until backQueueEmpty) {
            findNavController().popBackStack()
        }
        // Runs only after all pops, which is what the Deferred navigation helpers rely on to start
        // from an emptied stack.
        function.invoke()
    }

    fun navigateWithBundleDeferred(@IdRes destination: Int, bundle: Bundle) {
        cleanBackStack { navigateWithBundle(destination, bundle) }
    }

    fun navigateDeeplinkDeferred(deeplinkString: String) {
        cleanBackStack { navigateToDeeplink(deeplinkString) }
    }

    /**
     * Before onViewCreated assigns the controller, the request is dropped with no error or log.
     */
    fun navigateToDestination(@IdRes destination: Int) {
        if (::navController.isInitialized) {
            navController.navigate(destination)
        }
    }

    fun navigateWithBundle(@IdRes destination: Int, bundle: Bundle) {
        if (::navController.isInitialized) {
            navController.navigate(destination, bundle)
        }
    }

    /**
     * Uses findNavController() instead of the field, so it does not depend on onViewCreated having
     * run.
     */
    fun navigateToDeeplink(deeplinkString: String) {
        try {
            val request = NavDeepLinkRequest.Builder
                .fromUri(deeplinkString.toUri())
                .build()
            findNavController().navigate(request)
        } catch (e: Exception) {
            Logger.d("Navigation exception: ${e.message}")
        }
    }

    fun navigateToDestinationDeferred(@IdRes destination: Int) {
        cleanBackStack { navigateToDestination(destination) }
    }

    fun navigateToNextFragment(action: NavDirections, options: NavOptions? = null) {
        if (::navController.isInitialized) {
            navController.navigate(action, options)
        }
    }

    /**
     * Popping first makes the new destination replace the current entry rather than stack on top
     * of it.
     */
    fun popAndNavigate(@IdRes destination: Int) {
        if (::navController.isInitialized) {
            navController.popBackStack()
            navController.navigate(destination)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Navigation.findNavController walks up the view's parents to find a NavController and
        // throws IllegalStateException if none is attached.
        navController = Navigation.findNavController(view)
    }

    fun navigateUp() {
        // Logs only when the controller actually moved up; a false result is ignored silently.
        if (navController.navigateUp())
            Logger.log("NAVIGATE UP SUCCESSFUL")
    }

    // Navigation extension end

    fun registerBackPressCallback() {
        // Tied to viewLifecycleOwner, so it must be called after the view exists; it blocks back
        // presses while the view is at least started and is removed when the view is destroyed.
        requireActivity().onBackPressedDispatcher.addCallback(
            viewLifecycleOwner,
            BackPressCallback(true)
        )
    }
}
