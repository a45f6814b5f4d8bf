package app.ui.base

import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.ComposeView
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import androidx.navigation.NavController
import androidx.navigation.NavDeepLinkRequest
import androidx.navigation.NavDirections
import androidx.navigation.fragment.NavHostFragment
import androidx.annotation.VisibleForTesting
import app.ui.theme.EmmaTheme as AppTheme
import timber.log.Timber

/**
 * Inflates the data-binding layout named by layoutId and routes navigation through navigator.
 */
abstract class BaseBindingFragment<T : ViewDataBinding> : Fragment() {

    @VisibleForTesting(otherwise = 4)
    lateinit var binding: T
    var navigator: NavController? = null

    /**
     * The host activity must be a BaseActivity, otherwise the cast throws ClassCastException.
     */
    fun navigateBack() {
        (requireActivity() as BaseActivity).navigateBack()
    }

    /**
     * Sets the content of the compose view
     */
    open fun setComposeContent(content: @Composable () -> Unit, composeView: ComposeView) {
        composeView.setContent {
            AppTheme(content = { content() })
        }
    }

    /**
     * Does nothing while navigator is null, which is the case until onViewCreated has run.
     */
    fun navigateToId(id: Int) {
        navigator?.navigate(id)
    }

    /**
     * Navigates to the destination action id
     * @param id the destination id
     * @param bundle the extras
     */
    fun navigateToIdWithBundle(id: Int, bundle: Bundle) {
        navigator?.navigate(id, bundle)
    }

    /**
     * Navigates to destination with a NavDirections Class
     * @param action NavDirections
     */
    fun navigateToAction(action: NavDirections) {
        navigator?.navigate(action)
    }

    /**
     * Navigates to the given deeplink
     * @param deeplinkString String
     */
    fun navigateToDeeplink(deeplinkString: String) {
        // Any parse or navigation failure is logged and swallowed, so a bad deeplink leaves the
        // current screen in place.
        try {

            val uri = Uri.parse(deeplinkString)
            val nmdRequest = NavDeepLinkRequest.Builder.fromUri(uri).build()
            NavHostFragment.findNavController(this).navigate(nmdRequest)

        } catch (e: Exception) {
            Timber.d("Navigation exception: ${e.message}")
        }
    }

    fun hideLoader() {
        (requireActivity() as BaseActivity).hideLoader()
    }

    /**
     * Register a back press listener to the BaseActivity
     *
     * @param listener callback to invoke
     */
    fun registerBackListener(listener: () -> Unit) {
        (requireActivity() as BaseActivity).registerBackListener(listener)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        // binding is first assigned here, so reading it before onCreateView throws.
        binding = DataBindingUtil.inflate(inflater, layoutId, container, false)
        // Binds observers to the view lifecycle rather than the fragment's, so they stop when the
        // view is destroyed.
        binding.lifecycleOwner = viewLifecycleOwner
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding.unbind()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Throws if this fragment has no parent fragment, so it must be hosted inside one.
        val fragmentNavController = requireParentFragment()
        navigator = NavHostFragment.findNavController(fragmentNavController)
    }

    /**
     * Returns the layout id of the fragment
     * @return Int
     */
    abstract val layoutId: Int
}
