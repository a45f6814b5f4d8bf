/*
 * Hosts the contacts screen in a Compose container, with the toolbar title taken from the string
 * resource passed as a navigation argument. onViewCreated first sets up the base-fragment chrome
 * (loading, toolbar, hidden tabs, status bar color) and only then builds the composable. The same
 * title resource decides which body text the screen shows. The screen's two callbacks copy the
 * email or phone card text to the clipboard.
 */
package com.beltara.unicomer.unipay.home.settings.contacts

import android.os.Bundle
import android.view.View
import androidx.navigation.fragment.navArgs
import app.ui.binding.ComposeContainerBinding
import colors.ColorHelper
import com.beltara.unicomer.unipay.home.HomeIds
import app.common.CurrencyUtils
import app.ui.base.BaseFragment
import app.ui.base.setUpToolbar
import contacts.ContactsFragmentArgs
import contacts.ContactsScreen
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint(BaseFragment::class)
class ContactsFragment : Hilt_ContactsFragment<ComposeContainerBinding>() {

    /**
     * Read lazily from the fragment's arguments on first access, so it only works once the
     * fragment was opened with that bundle.
     */
    private val args: ContactsFragmentArgs by navArgs()

    override val layoutId: Int
        get() = HomeIds.Layout.fragmentComposeContainer

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.lifecycleOwner = viewLifecycleOwner
        showLoading(); showToolbar(); castToBaseActivity(); hideTabs()
        showNetworkError()
        val titleToolbar = getString(args.titleRes)
        setToolbarTitle(titleToolbar)
        setStatusBarColor(ColorHelper.Resolver.getColor(requireActivity(), HomeIds.Str.statusBarColor))
        setUpToolbar()
        dismissDialog()
        setUpScreen()
    }

    private fun setUpScreen() {
        val containerView = binding.composeHost

        initComposeView(
            {
                // The screen text depends on which title the fragment was opened with
                ContactsScreen(
                    if (args.titleRes == HomeIds.Res.alternateContactsTitle) HomeIds.Res.alternateContactsText else HomeIds.Res.defaultContactsText,
                    { CurrencyUtils.instance.copyToClipboard(getString(HomeIds.Res.emailContactCardText), requireContext()) }, { CurrencyUtils.instance.copyToClipboard(getString(HomeIds.Res.phoneContactCardText), requireContext()) })
            }, containerView
        )
    }
}
