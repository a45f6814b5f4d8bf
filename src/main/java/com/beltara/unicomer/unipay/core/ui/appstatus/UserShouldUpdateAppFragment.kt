/*
 * Shows a full-screen prompt telling the user to update the app, with a button that opens the
 * app's store listing. onViewCreated ties the binding to the view lifecycle and runs the base
 * fragment's setup hooks. It then recolours the status bar and hosts an AppStatusScreen composable
 * in the layout's composeHost. The button tries the market: scheme first and falls back to the
 * store web page when no activity handles that scheme.
 */
package com.beltara.unicomer.unipay.core.ui.appstatus

import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import androidx.compose.runtime.remember
import androidx.compose.ui.res.stringResource
import androidx.core.content.ContextCompat
import dagger.hilt.android.AndroidEntryPoint as FragmentEntryPoint
import app.status.ui.AppStatusFragment
import app.status.ui.AppStatusScreen
import app.ui.binding.ComposeContainerBinding
import com.beltara.unicomer.unipay.core.R

@FragmentEntryPoint
class UserShouldUpdateAppFragment : AppStatusFragment<ComposeContainerBinding>() {

    override val layoutID: Int
        get() = R.layout.compose_container

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Setting the owner to viewLifecycleOwner makes bound observations follow the view's
        // lifecycle rather than the fragment's.
        this.binding.lifecycleOwner = viewLifecycleOwner
        initViews()
        hideToolbar()
        setupObservers()
        setStatusBarColor(ContextCompat.getColor(requireContext(), R.color.update_app_status_bar))
        setComposeContent({
            // Wrapping the click lambda in remember(this) keeps the same instance across
            // recompositions while this fragment is the key.
            AppStatusScreen(
                title = stringResource(R.string.update_app_title),
                message = stringResource(R.string.update_app_description),
                icon = R.drawable.img_update_app,
                buttonText = stringResource(R.string.update_app_button),
                onButtonClick = remember(this) { { openAppStore() } }
            )
        }, this.binding.composeHost)
    }

    private fun openAppStore() {
        try {
            startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=$APP_PACKAGE_NAME")))
        } catch (exception: ActivityNotFoundException) {
            // This branch is reached only when no activity can resolve the market: URI. It opens
            // the same listing over https instead.
            startActivity(
                Intent(
                    Intent.ACTION_VIEW,
                    Uri.parse(
                        "https://play.google.com/store/apps/details?id=$APP_PACKAGE_NAME"
                    )
                )
            )
        }
    }

    companion object {
        /**
         * Both store URIs use this fixed package id, whatever package the running build actually
         * has.
         */
        const val APP_PACKAGE_NAME =
            "com.beltara.unicomer.unipay.prod"
    }
}
