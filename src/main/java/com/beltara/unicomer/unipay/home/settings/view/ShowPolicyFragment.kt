/*
 * Shows a policy passed in through navigation arguments. It sets the system bar colours, puts the
 * policy title in the subtitle and a "last updated" line built from the policy date in the title,
 * renders the policy text in the header Compose slot, and puts a back button in the footer slot.
 * Everything is read from the arguments once, in onViewCreated.
 */
package com.beltara.unicomer.unipay.home.settings.view

import android.os.Bundle
import android.view.View
import androidx.navigation.fragment.navArgs
import dagger.hilt.android.AndroidEntryPoint as ScreenEntryPoint
import app.home.binding.SettingsHeaderBinding
import app.ui.base.BaseFragment
import app.ui.base.navigateBack
import app.ui.base.setComposeContent
import app.ui.base.setNavigationBarColor
import app.ui.policy.ShowPolicyFragmentArgs
import com.beltara.unicomer.unipay.home.R
import ui.components.compose.EmmaButton as ActionButton
import ui.components.compose.TermsAndConditions
import state.ViewState
import java.text.SimpleDateFormat
import java.util.Locale

@ScreenEntryPoint(BaseFragment::class)
class ShowPolicyFragment : Hilt_ShowPolicyFragment<SettingsHeaderBinding>() {
    /**
     * Despite its name, this holds the navigation arguments from navArgs(), and they are read
     * lazily the first time they are used.
     */
    private val viewModel: ShowPolicyFragmentArgs by navArgs()
    override val layoutId: Int
        get() = R.layout.fragment_show_policy

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        showToolbar()
        setStatusBarColor(ViewState.Resolver.resolve(requireContext(), R.color.system_bar_color))
        setNavigationBarColor(ViewState.Resolver.resolve(requireContext(), R.color.system_bar_color))
        binding.lifecycleOwner = viewLifecycleOwner
        binding.subtitleText.setText(viewModel.policyData.title)
        // Only a leading yyyy-MM-dd part of updatedAt is parsed, and trailing text after it is
        // ignored by SimpleDateFormat.parse.
        val policyDate = viewModel.policyData.updatedAt
        val formatDate = SimpleDateFormat(
            "yyyy-MM-dd",
            Locale.getDefault()
        ).parse(policyDate)
        // The day and the month-year are formatted apart so the string resource can arrange them.
        // Month names and language follow the device's default locale.
        val dayDate = formatDate?.let {
            SimpleDateFormat(
                "dd",
                Locale.getDefault()
            ).format(it)
        }
        val monthYearDate = formatDate?.let {
            SimpleDateFormat(
                "MMMM yyyy",
                Locale.getDefault()
            ).format(it)
        }

        // If the parsed date is null, both format arguments are null.
        binding.titleText.setText(getString(R.string.text_last_updated, dayDate, monthYearDate))
        setComposeContent({
            // Tabs in the policy text are shown as three spaces
            TermsAndConditions(
                text = viewModel.policyData.text.replace(
                    "\t",
                    "   "
                )
            )
        }, binding.headerCompose)
        // The footer button only pops back through navigateBack, and nothing is passed back to
        // settings.
        setComposeContent({
            ActionButton(getString(R.string.text_back_to_settings), onButtonClick = {
                navigateBack()
            })
        }, binding.footerCompose)
    }
}
