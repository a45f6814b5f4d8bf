package login.updatePin

import android.os.Bundle
import android.view.View
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.livedata.observeAsState
import androidx.fragment.app.viewModels
import com.beltara.unicomer.unipay.core.data.external.response.ixsafen.IxsafenStatus
import com.beltara.unicomer.unipay.core.models.ixsafen.OnboardingRedirectState
import com.beltara.unicomer.unipay.core.models.ixsafen.OnboardingRedirectState.*
import com.beltara.unicomer.unipay.home.HomeResources.ColorRes
import com.beltara.unicomer.unipay.home.HomeResources.DrawableRes
import com.beltara.unicomer.unipay.home.HomeResources.LayoutRes
import com.beltara.unicomer.unipay.home.HomeResources.StringRes
import common.ErrorDialog
import common.RedirectResolver
import common.TextStyles
import databinding.UpdatePinBinding
import dialogs.DialogType
import dialogs.InfoDialog
import navigation.UpdatePinNavigator
import r3.d_2
import ui.BaseBindingFragment
import ui.UpdatePinScreen

@dk.b_2
internal class UpdatePinFragment : BaseBindingFragment<UpdatePinBinding>(), UpdatePinNavigator {
    private val viewModel: UpdatePinViewModel by viewModels()

    override fun getLayoutResId(): Int = LayoutRes.fragment_update_pin

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.bindLifecycleOwnerForCompose(viewLifecycleOwner)
        setupViews()
        setupButtons()
        setupTextFields()
        showToolbar()
        setupToolbarNavigation()
        setToolbarTitle(getString(StringRes.update_pin_title))
        configureToolbar()

        // The toolbar and the status bar use the same toolbar_background colour.
        val color = d_2.b_2.a(requireContext(), ColorRes.toolbar_background)
        setToolbarBackground(color)
        changeStatusBarColor(d_2.b_2.a(requireContext(), ColorRes.toolbar_background))

        val screenContent =
            @Composable {
                // observeAsState yields null until the LiveData holds a value, so uiState must
                // already be set by the first composition for the !! below to pass.
                val uiState by viewModel.uiState.observeAsState()

                UpdatePinScreen(
                    uiState = uiState!!,
                    onNewPinChanged = { pin -> viewModel.updatePin(pin) },
                    onConfirmPinChanged = { pin -> viewModel.confirmPin(pin) },
                    onSubmit = {
                        viewModel.resetPinState()
                        viewModel.clearError()
                        viewModel.submit()
                    },
                )
            }

        setComposeContent(screenContent, binding.composeContainer)

        // The view model loads before the observer attaches. Observing with viewLifecycleOwner
        // means states are only delivered while the view exists.
        viewModel.load()
        viewModel.updatePinState.observe(viewLifecycleOwner, ::onUpdatePinState)
    }

    private fun navigateToCreditCard() {
        navigateToDeepLink("android-app://com.beltara.unicomer.unipay.home/homeCreditCardFragment")
    }

    override fun navigateToCarousel() {
        navigateToDeepLink("android-app://com.beltara.unicomer.unipay.onboarding.registration.carousel/CarouselFragment")
    }

    override fun navigateToCreditLine() {
        val redirect = RedirectResolver().resolve(requireContext())
        // A non-empty result from RedirectResolver takes priority over the default credit line
        // destination.
        if (redirect.isNotEmpty()) {
            navigateToDeepLink(redirect)
        } else {
            navigateToDeepLink("android-app://com.beltara.unicomer.unipay.home/homeCreditLineFragment")
        }
    }

    override fun navigateToCreditRejected() {
        navigateTo("android-app://com.beltara.unicomer.unipay.home/homeStatusRejectedFragment")
    }

    override fun navigateToPrequalificationRejected() {
        navigateToDeepLink("android-app://com.beltara.unicomer.unipay.home/homePrequalificationRejectedFragment")
    }

    override fun showAlreadyRegisteredDialog() {
        val infoDialog =
            InfoDialog(
                type = DialogType.CUSTOM,
                title = getString(StringRes.already_registered_title),
                firstSection = getString(StringRes.already_registered_message),
                secondSection = TextStyles.createSpannable(requireContext(), StringRes.already_registered_detail),
                endSection = getString(StringRes.already_registered_action),
                icon = DrawableRes.ic_already_registered,
                onButtonListener = {
                    // Opens the email login with an empty email field
                    navigateTo("android-app://com.beltara.unicomer.unipay.home.login.email/loginEmailFragment?email=")
                },
            )

        infoDialog.show(childFragmentManager, "Dialog info")
    }

    override fun navigateToSignDocument() {
        navigateTo("android-app://com.beltara.unicomer.credit.electronic_signature/ElectronicSignatureFragment/")
    }

    override fun navigateToReviewDocument() {
        navigateToDeepLink("android-app://com.beltara.unicomer.unipay.onboarding.registration.ixsafen.document/reviewDocumentFragment")
    }

    override fun navigateToIxsafenOnboarding() {
        navigateToDeepLink("android-app://com.beltara.unicomer.unipay.onboarding.registration.ixsafen/ixsafenOnboardingFragment")
    }

    override fun navigateToIxsafenError(ixsafenStatus: String) {
        // The status's toString() becomes the last path segment of the error deep link.
        navigateToDeepLink(
            "android-app://com.beltara.unicomer.unipay.credit.ixsafen.error/errorMessageFragment/$ixsafenStatus",
        )
    }

    override fun onEmptyAction() {
        // No empty actions for this fragment
    }

    override fun navigateToCreditStatusView(forceRefresh: Boolean) {
        // forceRefresh is written into the path as "true" or "false". Redirects from STEPPER
        // states always pass false.
        navigateToDeepLink(
            "android-app://com.beltara.unicomer.status.view/creditStatusFragment/$forceRefresh",
        )
    }

    override fun navigateToApplicationReview() {
        navigateTo("android-app://com.beltara.unicomer.unipay.home.home.HomeCreditApplicationReviewFragment")
    }

    override fun navigateToCreditStatus() {
        navigateTo("android-app://com.beltara.unicomer.unipay.home/homeCreditStatusFragment")
    }

    private fun handleRedirect(
        state: OnboardingRedirectState,
        status: IxsafenStatus? = null,
    ) {
        // The redirect is cleared before any branch runs, including the early return for a missing
        // status. A missing status therefore drops the redirect without navigating.
        viewModel.clearRedirect()

        when (state) {
            HOME -> navigateToCreditLine()
            HOME_CARD -> navigateToCreditCard()
            STEPPER, STEPPER_COMPLETE -> navigateToCreditStatusView(false)
            REVIEW_DOCUMENT -> navigateToReviewDocument()
            HOME_REJECTED -> navigateToPrequalificationRejected()
            HOME_CREDIT_REJECTED -> navigateToCreditRejected()
            HOME_SIGN_DOCUMENT -> navigateToSignDocument()
            HOME_CREDIT_APPLICATION_REVIEW -> navigateToApplicationReview()
            HOME_CREDIT_STATUS -> navigateToCreditStatus()
            IXSAFEN_ERROR_GENERIC, IXSAFEN_ERROR_WARNING, IXSAFEN_ERROR_AGE_VALIDATION,
            IXSAFEN_ERROR_DOCUMENT_EXPIRED, IXSAFEN_ERROR_DUPLICATE_FACE, IXSAFEN_ERROR_DOCUMENT_NOT_ALLOWED,
                -> {
                // These states need the status from the redirect pair. When it is null, nothing
                // navigates and the user stays on this screen.
                status?.let { navigateToIxsafenError(it.toString()) } ?: return
            }

            CARROUSEL -> navigateToCarousel()
            else -> {
                val titleRes = StringRes.ixsafen_warning_title
                val solveItemRes = StringRes.ixsafen_warning_solution
                val status =
                    IxsafenStatus(
                        status = "WARNING",
                        title = getString(titleRes),
                        solutionItem1 = getString(solveItemRes),
                    )
                navigateToIxsafenError(status.toString())
            }
        }
    }

    private fun onUpdatePinState(state: UpdatePinState) {
        when (state) {
            UpdatePinState.Ready -> hideLoading()
            UpdatePinState.Submitting -> showLoading()
            // Retry resubmits the current PIN values without clearing the earlier error or PIN
            // state.
            UpdatePinState.Retry -> {
                hideLoading()
                showRetry { viewModel.submit() }
            }
            UpdatePinState.UnexpectedError -> {
                hideLoading()
                ErrorDialog("Unexpected Error").show(childFragmentManager, DIALOG_TAG)
            }

            is UpdatePinState.Redirect -> {
                hideLoading()
                // The redirect carries a state and an optional status. HOME_CARD, CARROUSEL and
                // the other plain states ignore the status.
                val (redirectState, status) = state.pair
                handleRedirect(redirectState, status)
            }
        }
    }

    companion object {
        /**
         * The unexpected-error dialog uses this tag. The already-registered dialog uses its own
         * "Dialog info" tag.
         */
        const val DIALOG_TAG = "dialog"
    }
}
