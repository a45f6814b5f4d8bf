/*
 * Builds a two-line Compose view from the navigation arguments into the container binding's
 * composeHost, after hiding the toolbar. Empty arguments fall back to the module's rejection
 * strings, so the screen always shows some title and message.
 */
package com.beltara.unicomer.unipay.home.home

import android.os.Bundle
import android.view.View
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.navigation.fragment.navArgs
import app.home.credit.HomeStatusRejectedFragmentArgs
import app.home.credit.RejectedStatusFragmentBase
import app.ui.binding.ComposeContainerBinding
import com.beltara.unicomer.unipay.home.R
import dagger.hilt.android.AndroidEntryPoint

/**
 * The home of a user whose credit request was rejected and who may not apply again yet (deep link
 * homeStatusRejectedFragment): the state's title and message, or the plain rejection when the
 * action brings none.
 */
@AndroidEntryPoint
class HomeStatusRejectedFragment : RejectedStatusFragmentBase<ComposeContainerBinding>() {

    /**
     * navArgs is lazy, so the arguments are first read in onViewCreated, once the fragment holds
     * them.
     */
    private val args by navArgs<HomeStatusRejectedFragmentArgs>()

    override val layoutId: Int = R.layout.fragment_home_status_rejected

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        hideToolbar()
        // ifEmpty replaces only an empty string: an empty stateTitle gives
        // R.string.rejected_title, while a title of spaces is kept and shows as a blank line.
        val title = args.stateTitle.ifEmpty { getString(R.string.rejected_title) }
        val message = args.stateMessage.ifEmpty { getString(R.string.rejected_message) }
        initComposeView({
            Column(modifier = Modifier.padding(16.dp)) {
                Text(text = title)
                Text(text = message)
            }
        }, binding.composeHost)
    }
}
