/*
 * Shows a fixed maintenance screen in a Compose host and leaves as soon as the view model reports
 * that the flag is off. Each resume starts a new check, and the observer, bound to the view's
 * lifecycle, turns a false value into navigateUp.
 */
package com.beltara.unicomer.unipay.core.ui.appstatus.maintenance

import android.os.Bundle
import android.view.View
import androidx.compose.ui.res.stringResource
import androidx.fragment.app.viewModels
import app.maintenance.hilt.HiltInjectableFragment
import app.status.ui.AppStatusScreen
import app.ui.binding.ComposeContainerBinding
import com.beltara.unicomer.unipay.core.R
import dagger.hilt.android.AndroidEntryPoint

/**
 * The maintenance screen, reached from the splash and from the deep link
 * R.string.deep_link_app_is_in_maintenance. It blocks the app while Remote Config holds the
 * country's maintenance flag; once a check finds the flag cleared, it goes back to the screen
 * below it (the splash, which routes again).
 */
@AndroidEntryPoint
class AppInMaintenanceFragment : HiltInjectableFragment<ComposeContainerBinding>() {

    private val viewModel: AppMaintenanceViewModel by viewModels()

    override val layoutId: Int
        get() = R.layout.compose_container

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        hideToolbar()
        initComposeView({
            AppStatusScreen(
                title = stringResource(R.string.maintenanceTitle),
                message = stringResource(R.string.maintenanceMessage),
                icon = R.drawable.maintenanceIcon
            )
        }, binding.composeHost)
        // Only false acts here; a true value keeps the screen in place until a later resume checks
        // again.
        viewModel.inMaintenance.observe(viewLifecycleOwner) { inMaintenance ->
            if (!inMaintenance) navigateUp()
        }
    }

    override fun onResume() {
        super.onResume()
        // Because the check runs here and not once in onViewCreated, it repeats each time the user
        // comes back, so a cleared flag is noticed without restarting the app.
        viewModel.checkAppInMaintenance()
    }
}
