/*
 * These extension functions and one extension property forward to helpers that the fragment base
 * or NavigationView already has, so callers use one set of names. requireActivity and
 * requireContext throw when the fragment is not attached, so call these helpers only while it is.
 */
package com.beltara.unicomer.unipay.home.transactions_history.view

import android.graphics.drawable.ColorDrawable
import androidx.annotation.ColorRes
import androidx.compose.ui.platform.ComposeView
import androidx.core.content.ContextCompat
import app.ui.base.BaseFragment
import app.ui.binding.ComposeContainerBinding
import com.beltara.unicomer.unipay.core.ui.base.NavigationView

// The header and tab helpers the credit-card transactions screen calls on its BaseFragment, acting
// on the host activity's views as BaseFragment's own helpers do (nothing where the host has none).

/** The header's back button. */
fun BaseFragment<*>.showNavigationIcon() = showCloseButton()

/**
 * Hides the tabs, which serve as the bottom navigation here.
 */
fun BaseFragment<*>.hideBottomNavigation() = hideTabs()

/**
 * The toolbar logo goes away by hiding the activity's overlay.
 */
fun BaseFragment<*>.hideToolbarLogo() {
    (requireActivity() as? NavigationView)?.hideOverlay()
}

/** The quick-action menu that the homes open over the screens. */
fun BaseFragment<*>.hideToolbarMenu() {
    (requireActivity() as? NavigationView)?.hideFabOverlay()
}

/**
 * Resolves the colour against the fragment's context and builds a new drawable on each call.
 */
fun BaseFragment<*>.getColorDrawable(@ColorRes id: Int) = ColorDrawable(ContextCompat.getColor(requireContext(), id))

/** The compose_container layout's host view. */
val ComposeContainerBinding.composeContainer: ComposeView get() = composeHost
