/*
 * Shows the delete-account reason screen in a Compose container under a fixed delete-account
 * toolbar title. onViewCreated sets up the base-fragment chrome and status bar color before it
 * builds the composable. The screen's back callback runs handleBackPress, and its continue
 * callback navigates with the default delete-account action.
 */
package com.beltara.unicomer.unipay.home.settings.delete_account

import android.os.Bundle
import android.view.View
import androidx.compose.runtime.remember
import app.ui.binding.ComposeContainerBinding
import androidx.core.content.ContextCompat
import com.beltara.unicomer.unipay.home.R as HomeIds
import compose.DeleteAccountReasonScreen
import compose.HiltDeleteAccountReasonFragment
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class DeleteAccountReasonFragment : HiltDeleteAccountReasonFragment<ComposeContainerBinding>() {

    override val layoutId: Int
        get() = HomeIds.layout.fragment_compose_container

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Ties data binding to the view lifecycle rather than the fragment, so bound observers
        // stop when the view is destroyed.
        binding.lifecycleOwner = viewLifecycleOwner
        showLoading(); showToolbar(); castToBaseActivity(); hideTabs()

        showNetworkError()
        val titleToolbar = getString(HomeIds.string.textDeleteAccount)
        setToolbarTitle(titleToolbar)
        // Looks the color up through the activity context, so it follows that activity's theme and
        // configuration.
        setStatusBarColor(ContextCompat.getColor(requireActivity(), HomeIds.color.statusBarColor))
        dismissDialog()
        setUpScreen()
    }

    private fun setUpScreen() {
        val containerView = binding.composeHost

        initComposeView(
            {
                // Callbacks are remembered per fragment instance across recompositions
                DeleteAccountReasonScreen(
                    remember(this@DeleteAccountReasonFragment) { { handleBackPress() } },
                    remember(this@DeleteAccountReasonFragment) { { navigateToNextFragment(DeleteAccountNavigation.defaultAction()) } }
                )
            }, containerView
        )
    }
}
