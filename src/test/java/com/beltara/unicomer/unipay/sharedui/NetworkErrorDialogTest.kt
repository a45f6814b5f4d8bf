/*
 * Checks NavigationActivity's network error dialog, a DialogInfo found under
 * NETWORK_ERROR_DIALOG_TAG. The first test opens the dialog with a retry listener. While it is
 * open, the test calls again and reports a lost network through the shadow ConnectivityManager's
 * callbacks, and expects one dialog and only the first listener to run. The second test checks
 * that the form without a listener opens nothing while a network is active, and opens the dialog
 * once the active network info is null.
 */
package com.beltara.unicomer.unipay.sharedui

import android.content.Context
import android.net.ConnectivityManager
import app.common.DialogInfo
import com.beltara.unicomer.unipay.NavigationActivity
import com.beltara.unicomer.unipay.R
import com.beltara.unicomer.unipay.sharedui.SharedUi.button
import com.beltara.unicomer.unipay.sharedui.SharedUi.click
import com.beltara.unicomer.unipay.sharedui.SharedUi.settle
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class NetworkErrorDialogTest {

    private val tag = NavigationActivity.NETWORK_ERROR_DIALOG_TAG

    @Test
    fun networkErrorDialogOpensOnceAndItsRetryRunsTheListenerAndCloses() {
        val activity = SharedUi.launch()
        val fragments = activity.supportFragmentManager
        assertNull(fragments.findFragmentByTag(tag))

        var retries = 0
        activity.showNetworkError { retries++ }
        settle()
        // The dialog can be found only after settle, because the fragment commit runs on the main
        // looper.
        val dialog = fragments.findFragmentByTag(tag) as DialogInfo
        assertTrue(dialog.requireDialog().isShowing)
        assertEquals(activity.getString(R.string.no_internet_connection), dialog.binding.errorText.text.toString())

        // While it is open, another call and a lost network (the activity's own watch) open no second dialog.
        activity.showNetworkError { retries += 100 }
        val connectivity = activity.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        val network = connectivity.activeNetwork
        // networkCallbacks holds every callback registered with the shadow manager, and calling
        // onLost on each is what the system does when the network goes.
        shadowOf(connectivity).networkCallbacks.forEach { it.onLost(network!!) }
        settle()
        assertEquals(1, fragments.fragments.count { it.tag == tag })
        // Also counts the dialogs still showing, so a second window added without the tagged
        // fragment would fail too.
        assertEquals(1, SharedUi.shownDialogs().size)

        click(button(dialog.binding.leadingCompose, activity.getString(R.string.common_retry)))
        // The count is 1, not 101: the listener passed while the dialog was open never runs.
        assertEquals(1, retries)
        assertNull(fragments.findFragmentByTag(tag))
        assertFalse(dialog.dialog?.isShowing == true)
    }

    @Test
    fun theNoArgumentFormOpensTheDialogOnlyWithoutANetwork() {
        val activity = SharedUi.launch()
        activity.showNetworkError()
        settle()
        // The shadow's default state has an active network, so the check finds a connection and
        // opens nothing.
        assertNull(activity.supportFragmentManager.findFragmentByTag(tag))

        val connectivity = activity.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        shadowOf(connectivity).setActiveNetworkInfo(null)
        activity.showNetworkError()
        settle()
        assertTrue((activity.supportFragmentManager.findFragmentByTag(tag) as DialogInfo).requireDialog().isShowing)
    }
}
