/*
 * Supplies a data-binding base for bottom sheet dialogs: onCreateView inflates the subclass layout
 * into binding, and onViewCreated makes the sheet container transparent and takes the
 * NavController from the parent fragment. The helper methods then navigate, hide the keyboard,
 * wrap Compose content in the app theme, or ask the host BaseActivity to close itself or dismiss
 * the sheet. navigateTo and navigateToAction depend on onViewCreated having run first, since
 * navController stays null until then.
 */
package app.ui.base

import android.app.Dialog
import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Color
import android.graphics.PorterDuff
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import androidx.annotation.VisibleForTesting
import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.ComposeView
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.navigation.NavController
import androidx.navigation.NavDeepLinkRequest
import androidx.navigation.NavDirections
import androidx.navigation.fragment.findNavController
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import logging.Logger
import app.ui.theme.EmmaTheme as AppTheme

/**
 * Base fragment for bottom sheet dialogs.
 * Provides common functionality for navigation action handling, dismiss, etc.
 *
 * @param T The type of data binding associated with this fragment
 */
abstract class BottomSheetDialogBaseFragment<T : ViewDataBinding> : BottomSheetDialogFragment() {

    /**
     * Set in onCreateView; because it is lateinit, reading it earlier throws.
     */
    @VisibleForTesting(otherwise = VisibleForTesting.PROTECTED)
    lateinit var binding: T

    /**
     * Navigation controller for navigation actions
     */
    var navController: NavController? = null

    /**
     * Layout inflated by onCreateView; it must be a data-binding layout whose generated class
     * matches T.
     */
    abstract fun getLayoutResId(): Int

    open fun hideKeyboard(view: View) {
        val imm: InputMethodManager =
            requireActivity().getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        // Uses the given view's window token, so a view not attached to a window leaves the
        // keyboard open.
        imm.hideSoftInputFromWindow(view.windowToken, 0)
    }

    /**
     * Requires the host activity to be a BaseActivity; any other activity makes the cast throw.
     */
    fun closeHostActivity() {
        (requireActivity() as BaseActivity).closeHost()
    }

    /**
     * Provides a bridge for compose in bottoms sheet
     */
    open fun setComposeContent(
        content: @Composable () -> Unit,
        composeView: ComposeView
    ) {
        composeView.setContent {
            AppTheme(
                content = {
                    content()
                }
            )
        }
    }

    /**
     * Silently does nothing while navController is null, that is, before onViewCreated.
     */
    fun navigateTo(id: Int) {
        navController?.navigate(id)
    }

    fun navigateToAction(action: NavDirections) {
        navController?.navigate(action)
    }

    /**
     * Resolves the link with this fragment's own NavController, not the parent's one held in
     * navController; a malformed URI or unmatched destination is caught and only logged.
     */
    fun navigateToDeeplink(deeplinkString: String) {
        try {
            val navDeepLinkRequest: NavDeepLinkRequest =
                NavDeepLinkRequest.Builder.fromUri(Uri.parse(deeplinkString)).build()
            findNavController().navigate(navDeepLinkRequest)
        } catch (e: Exception) {
            Logger.d("Navigation exception: ${e.message}")
        }
    }

    fun dismissHostSheet() {
        (requireActivity() as BaseActivity).dismissSheet()
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog: Dialog = super.onCreateDialog(savedInstanceState)
        setStyle(STYLE_NO_FRAME, 0)
        return dialog
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        // attachToParent is false because the fragment machinery adds the returned root itself;
        // using the view lifecycle lets bound observers stop when the view is destroyed.
        binding = DataBindingUtil.inflate(inflater, getLayoutResId(), container, false)
        binding.lifecycleOwner = viewLifecycleOwner
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Clear the sheet container's background so only the layout's own background shows
        (view.parent as View).backgroundTintMode = PorterDuff.Mode.CLEAR
        (view.parent as View).backgroundTintList = ColorStateList.valueOf(Color.TRANSPARENT)
        (view.parent as View).setBackgroundColor(Color.TRANSPARENT)

        // Throws if this sheet has no parent fragment; navigation then goes through the parent's
        // graph.
        val fragment = this.requireParentFragment()
        navController = fragment.findNavController()
    }
}
