/*
 * Supplies a data-binding base for plain dialogs: onCreateView inflates the subclass layout into
 * binding, and onCreateDialog removes the title bar. onViewCreated takes the NavController from
 * the parent fragment for navigateTo and navigateToAction, which do nothing until then. Compose
 * content can be wrapped in the app theme, and goBack forwards to the activity's back handling.
 */
package app.ui.base

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import androidx.annotation.VisibleForTesting
import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.ComposeView
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.DialogFragment
import androidx.navigation.NavController
import androidx.navigation.NavDirections
import androidx.navigation.fragment.findNavController
import app.ui.theme.EmmaTheme as AppTheme

/**
 * Base fragment for dialogs.
 * Provides common functionality for navigation action handling, goBack, etc.
 *
 * @param T The type of data binding associated with this fragment
 */
abstract class DialogBaseFragment<T : ViewDataBinding> : DialogFragment() {
    /**
     * Assigned in onCreateView; because it is lateinit, access before then throws.
     */
    @VisibleForTesting(otherwise = VisibleForTesting.PROTECTED)
    lateinit var binding: T

    /**
     * Navigation controller for navigation actions
     */
    var navController: NavController? = null

    abstract fun getLayoutResId(): Int

    open fun goBack() {
        // Delegates to the host activity, so the result is whatever that activity's back handling
        // does, not only dismissing this dialog.
        requireActivity().onBackPressed()
    }

    /**
     * Provides a bridge for compose in dialog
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

    fun navigateTo(id: Int) {
        navController?.navigate(id)
    }

    fun navigateToAction(action: NavDirections) {
        navController?.navigate(action)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog: Dialog = super.onCreateDialog(savedInstanceState)
        // Window features must be requested before content is added, so this runs on the fresh
        // dialog before the fragment's view is set on it.
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        return dialog
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        binding = DataBindingUtil.inflate(inflater, getLayoutResId(), container, false)
        binding.lifecycleOwner = viewLifecycleOwner
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Throws when there is no parent fragment; the parent's NavController drives navigateTo
        // and navigateToAction.
        val fragment = this.requireParentFragment()
        navController = fragment.findNavController()
    }
}
