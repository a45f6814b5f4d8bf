/*
 * Shows the prequalification-rejected home screen: once the view exists, it hides the toolbar,
 * shows the loading state, colours the status bar, blanks the header greeting and sends the
 * settings button to a deeplink.
 */
package com.beltara.unicomer.unipay.home.home

import android.os.Bundle
import android.view.View
import app.ui.base.BaseFragment
import app.home.binding.LoadingGuidelineBinding
import androidx.core.content.ContextCompat as ColorResolver
import com.beltara.unicomer.unipay.home.R

class HomePrequalificationRejectedFragment : BaseFragment<LoadingGuidelineBinding>() {

    override val layoutId: Int = R.layout.fragment_home_prequalification_rejected

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        hideToolbar()
        showLoading()
        castToBaseActivity()
        setStatusBarColor(ColorResolver.getColor(requireContext(), R.color.status_bar_color))
        binding.homeHeader.apply {
            // The greeting is set to empty text, so no user greeting appears on this screen.
            greetingText.text = ""
            settingsButton.setOnClickListener {
                openSettings(it)
            }
        }
    }

    private fun openSettings(view: View) {
        // Settings is reached through a deeplink URI for the settings fragment, not a direct
        // navigation action.
        navigateToDeeplink("android-app://com.beltara.unicomer.unipay.home/settingsFragment")
    }
}
