/*
 * Fragments call these on their host to change shared parts of the screen, such as the header, app
 * bar scrolling, bottom navigation, overlays and loaders. No method returns a value, so each call
 * only asks the host to act.
 */
package com.beltara.unicomer.unipay.core.ui.base

/**
 * What the navigation host activity does for the screens it shows: its header, app bar, bottom
 * navigation, overlays, dialogs, window colours, floating menu, links and home refresh.
 */
interface NavigationView {

    fun handleIntentData()

    fun hideTransparentOverlay()

    fun showTransparentOverlay()

    /**
     * Its counterpart is hideLongLoader, not hideProgress or hideLoadingState.
     */
    fun showLongProgress(description: String)

    fun hideLongLoader()

    fun setSoftInputAdjust(enabled: Boolean)

    fun hideNotice()

    fun showNotice()

    fun setHeaderTitle(title: String)

    fun hideHeader()

    fun showHeader()

    fun hideProgress()

    fun showLoadingState()

    fun hideLoadingState()

    fun hideOverlay()

    fun hideBottomNavigation()

    fun showBottomNavigation()

    fun hideAppBarScrolling()

    fun showAppBarScrolling()

    fun setToolbarBackground(color: Int)

    fun setNavigationBarColor(color: Int)

    fun enableHomeMenu()

    fun hideFabOverlay()

    fun showNetworkError(listener: () -> Unit)

    fun requestInAppReview()

    fun onIgnoredEvent()

    fun onOtherEvent()

    fun loadHome()

    fun refreshHomeData()
}
