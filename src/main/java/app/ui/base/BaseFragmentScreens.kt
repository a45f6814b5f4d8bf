package app.ui.base

import androidx.annotation.ColorInt
import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.ComposeView
import androidx.core.net.toUri
import androidx.navigation.NavDeepLinkRequest
import androidx.navigation.NavOptions
import androidx.navigation.fragment.findNavController

// Toolbar, window and navigation helpers that the settings screens call on their BaseFragment,
// on the host's BaseActivity. Extensions, so that a screen's own helper of the same name stays.

fun BaseFragment<*>.showBackButton() = showCloseButton()

fun BaseFragment<*>.showActionBar() = showToolbar()

fun BaseFragment<*>.hideActionBar() = hideToolbar()

fun BaseFragment<*>.setupToolbar() = showToolbar()

fun BaseFragment<*>.setUpToolbar() = setupToolbar()

/** A back press goes up in the navigation graph. */
fun BaseFragment<*>.setupBackPressed() = addBackPressCallback { navigateUp() }

fun BaseFragment<*>.setTitle(title: String) = setToolbarTitle(title)

fun BaseFragment<*>.changeStatusBarColor(@ColorInt color: Int) = setStatusBarColor(color)

fun BaseFragment<*>.setToolbarColor(color: Int) = changeToolbarColor(color)

fun BaseFragment<*>.setNavigationBarColor(@ColorInt color: Int) {
    requireActivity().window.navigationBarColor = color
}

fun BaseFragment<*>.navigateBack() = (requireActivity() as BaseActivity).navigateBack()

fun BaseFragment<*>.setComposeContent(content: @Composable () -> Unit, composeView: ComposeView) =
    initComposeView(content, composeView)

fun BaseFragment<*>.navigateDeepLink(deeplinkString: String) = navigateToDeeplink(deeplinkString)

/** Opens the link with the whole back stack removed, so back leaves the app from there. */
fun BaseFragment<*>.navigateDeepLinkAndClear(deeplinkString: String) {
    val request = NavDeepLinkRequest.Builder.fromUri(deeplinkString.toUri()).build()
    val options = NavOptions.Builder().setPopUpTo(findNavController().graph.id, true).build()
    findNavController().navigate(request, options)
}

/**
 * A call refused for its token: AuthRefreshInterceptor has renewed the token by then, so the call
 * is made again.
 */
fun BaseFragment<*>.handleUnauthorized(retry: () -> Unit) = retry()

fun BaseFragment<*>.navigateToDeepLink(deeplinkString: String) = navigateToDeeplink(deeplinkString)

/** The host's network error dialog, whose retry button runs [retry]. */
fun BaseFragment<*>.showNetworkErrorDialog(retry: () -> Unit) = showRetryDialog(retry)

/** A call the backend refused: the error dialog, whose button runs [retry]. */
fun BaseFragment<*>.showApiErrorDialog(retry: () -> Unit) = app.common.DialogInfo(
    type = app.common.IconType.INFO_ERROR_OUTLINED,
    title = getString(com.beltara.unicomer.unipay.core.R.string.error_dialog_title),
    body = getString(com.beltara.unicomer.unipay.core.R.string.technical_issues_error),
    primaryButtonText = getString(com.beltara.unicomer.unipay.core.R.string.common_retry),
    onPrimaryClick = retry,
).show(childFragmentManager, "ApiErrorDialog")
