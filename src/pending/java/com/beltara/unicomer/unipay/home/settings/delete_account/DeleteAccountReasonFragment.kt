package com.beltara.unicomer.unipay.home.settings.delete_account

import android.os.Bundle
import android.view.View
import androidx.compose.runtime.remember
import app.ui.binding.ComposeContainerBinding
import colors.ColorHelper
import com.beltara.unicomer.unipay.home.HomeIds
import compose.DeleteAccountReasonScreen
import compose.HiltDeleteAccountReasonFragment
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class DeleteAccountReasonFragment : HiltDeleteAccountReasonFragment<ComposeContainerBinding>() {

    override val layoutId: Int
        get() = HomeIds.Layout.fragmentComposeContainer

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Binding observes the view lifecycle rather than the fragment's, which can outlive its
        // view.
        binding.lifecycleOwner = viewLifecycleOwner
        showLoading(); showToolbar(); castToBaseActivity(); hideTabs()

        showNetworkError()
        // The title is fixed here; this screen takes no navigation arguments.
        val titleToolbar = getString(HomeIds.Res.textDeleteAccount)
        setToolbarTitle(titleToolbar)
        setStatusBarColor(ColorHelper.Resolver.getColor(requireActivity(), HomeIds.Str.statusBarColor))
        setUpToolbar()
        dismissDialog()
        setUpScreen()
    }

    private fun setUpScreen() {
        val containerView = binding.composeContainer

        // Keying remember on the fragment keeps both lambda instances stable, so recompositions
        // pass the same callbacks instead of new ones.
        initComposeView(
            {
                // Callbacks are remembered per fragment instance across recompositions
                DeleteAccountReasonScreen(
                    remember(this@DeleteAccountReasonFragment) { { handleBackPress() } },
                    remember(this@DeleteAccountReasonFragment) { { navigateTo(DeleteAccountNavigation.defaultAction()) } }
                )
            }, containerView
        )
    }
}
