/*
 * Adapts BaseFragment for status screens. A subclass names its layout once through layoutID, which
 * feeds BaseFragment's layoutId, and passes its composable and ComposeView to setComposeContent.
 */
package app.status.ui

import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.ComposeView
import androidx.databinding.ViewDataBinding
import app.ui.base.BaseFragment

/**
 * Base of the app-status screens (forced update): a screen whose data-binding layout is layoutID
 * and whose content is Compose, set into a ComposeView of that layout.
 */
abstract class AppStatusFragment<T : ViewDataBinding> : BaseFragment<T>() {

    abstract val layoutID: Int

    override val layoutId: Int
        get() = layoutID

    /** Hook for a status screen's own views; a screen whose content is all Compose has none. */
    open fun initViews() {}

    /** Hook for a status screen's observers of its view model; none by default. */
    open fun setupObservers() {}

    /**
     * A public entry to BaseFragment's initComposeView, taking the same arguments in the same
     * order.
     */
    fun setComposeContent(content: @Composable () -> Unit, composeView: ComposeView) =
        initComposeView(content, composeView)
}
