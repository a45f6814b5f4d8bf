/*
 * Hosts the PIN update screen. A Compose screen drawn inside the binding's host view sends PIN
 * edits and submit clicks to UpdatePinViewModel. The view model's screenState drives that UI, and
 * its events stream drives loading, dialogs and navigation. Each event goes through
 * onUpdatePinState. A success carries a redirect state and a status that handleRedirect maps to
 * one deep-link destination. The class also implements UpdatePinNavigator, so its navigation
 * methods can be called through that interface as well as from handleRedirect.
 */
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
import com.beltara.unicomer.unipay.home.R.color as ColorRes
import com.beltara.unicomer.unipay.home.R.drawable as DrawableRes
import com.beltara.unicomer.unipay.home.R.layout as LayoutRes
import com.beltara.unicomer.unipay.home.R.string as StringRes
import analytics.ErrorDialogFragment as ErrorDialog
import analytics.NotificationService as RedirectResolver
import analytics.formatBoldSegments
import app.ui.binding.ComposeContainerBinding as UpdatePinBinding
import app.common.IconType as DialogType
import app.common.DialogInfo as InfoDialog
import navigation.UpdatePinNavigator
import androidx.core.content.ContextCompat
import app.ui.base.BaseFragment
import dagger.hilt.android.AndroidEntryPoint
import login.updatePin2.UpdatePinScreen

/**
 * Hilt injects this fragment, which reaches BaseFragment through its Hilt_ superclass with the
 * compose container binding as the type argument.
 */
@AndroidEntryPoint(BaseFragment::class)
internal class UpdatePinFragment : Hilt_UpdatePinFragment<UpdatePinBinding>(), UpdatePinNavigator {
    /**
     * Scoped to this fragment and created on first access, so the Compose lambdas, the event
     * observer and the retry callback all share one instance.
     */
    private val viewModel: UpdatePinViewModel by viewModels()

    override val layoutId: Int get() = LayoutRes.fragment_update_pin

    /**
     * Order matters here: super runs before binding is touched, the binding gets the view
     * lifecycle owner before anything else, and event observation starts last, after the Compose
     * content and the token fetch are set up.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.lifecycleOwner = viewLifecycleOwner
        setupViews()
        setupButtons()
        setupTextFields()
        showToolbar()
        setupToolbarNavigation()
        setToolbarTitle(getString(StringRes.update_pin_title))
        configureToolbar()

        // The same toolbar_background colour paints both the toolbar and the status bar, so the
        // two match.
        val color = ContextCompat.getColor(requireContext(), ColorRes.toolbar_background)
        changeToolbarColor(color)
        setStatusBarColor(ContextCompat.getColor(requireContext(), ColorRes.toolbar_background))

        val screenContent =
            @Composable {
                // observeAsState recomposes the screen whenever screenState posts a new UI state.
                val uiState by viewModel.screenState.observeAsState()

                // PIN edits go to the view model one field at a time. A submit click records the
                // tracking event before onSubmit, while the Failure retry below calls onSubmit
                // alone.
                UpdatePinScreen(
                    updatePinUiState = uiState!!,
                    onPinChange = { pin -> viewModel.onNewPinChanged(pin) },
                    onConfirmPinChange = { pin -> viewModel.onConfirmPinChanged(pin) },
                    onSubmitClick = {
                        viewModel.trackVirtualEvent()
                        viewModel.onSubmit()
                    },
                )
            }

        initComposeView(screenContent, binding.composeHost)

        // The token request starts before the observer is attached. Events are tied to
        // viewLifecycleOwner, so delivery stops when the view is destroyed.
        viewModel.fetchFirebaseToken()
        viewModel.events.observe(viewLifecycleOwner, ::onUpdatePinState)
    }

    private fun navigateToCreditCard() {
        // Private, because the HOME_CARD branch of handleRedirect is its only caller in this
        // class.
        navigateToDeepLink("android-app://com.beltara.unicomer.unipay.home/homeCreditCardFragment")
    }

    override fun navigateToCarousel() {
        navigateToDeepLink("android-app://com.beltara.unicomer.unipay.onboarding.registration.carousel/CarouselFragment")
    }

    override fun navigateToCreditLine() {
        // A link from RedirectResolver takes priority; the credit-line home opens only when the
        // resolver returns an empty string.
        val redirect = RedirectResolver().getDeeplink(requireContext())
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
                body = getString(StringRes.already_registered_message),
                bodySpanned = requireContext().formatBoldSegments(StringRes.already_registered_detail),
                primaryButtonText = getString(StringRes.already_registered_action),
                customIconRes = DrawableRes.ic_already_registered,
                onPrimaryClick = {
                    // Opens the email login with an empty email field
                    navigateTo("android-app://com.beltara.unicomer.unipay.home.login.email/loginEmailFragment?email=")
                },
            )

        // Shown on the child fragment manager, so the dialog belongs to this fragment.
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
        // The status text goes into the link as its last path segment, as given, with no encoding
        // applied here.
        navigateToDeepLink(
            "android-app://com.beltara.unicomer.unipay.credit.ixsafen.error/errorMessageFragment/$ixsafenStatus",
        )
    }

    override fun onEmptyAction() {
        // No empty actions for this fragment
    }

    override fun navigateToCreditStatusView(forceRefresh: Boolean) {
        // forceRefresh becomes the last path segment as true or false; the stepper states in
        // handleRedirect pass false.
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

    /**
     * Maps a redirect state to one destination. The view model is reset before any branch runs,
     * including the error branch, which may return without navigating.
     */
    private fun handleRedirect(
        state: OnboardingRedirectState,
        status: IxsafenStatus? = null,
    ) {
        viewModel.reset()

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
                // Navigates only when the event brought a status. With a null status the method
                // ends after the reset, and the screen stays where it is.
                status?.let { navigateToIxsafenError(it.toString()) } ?: return
            }

            // Any state not listed above gets a WARNING status built from the warning title and
            // solution strings, and its toString() becomes the error link segment.
            CARROUSEL -> navigateToCarousel()
            else -> {
                val titleRes = StringRes.ixsafen_warning_title
                val solveItemRes = StringRes.ixsafen_warning_solution
                val status =
                    IxsafenStatus(
                        status = "WARNING",
                        title = getString(titleRes),
                        message = getString(solveItemRes),
                    )
                navigateToIxsafenError(status.toString())
            }
        }
    }

    /**
     * Every branch except Loading hides the loader first, so a dialog or a navigation never starts
     * while it is still shown.
     */
    private fun onUpdatePinState(state: UpdatePinEvent) {
        when (state) {
            UpdatePinEvent.Reset -> hideLoading()
            UpdatePinEvent.Loading -> showLoading()
            UpdatePinEvent.Failure -> {
                hideLoading()
                // Retrying calls onSubmit again on the same view model instance, without the
                // tracking call.
                showRetryDialog { viewModel.onSubmit() }
            }
            UpdatePinEvent.Error -> {
                hideLoading()
                // Shown under DIALOG_TAG on the child fragment manager, alongside this fragment.
                ErrorDialog("Unexpected Error").show(childFragmentManager, DIALOG_TAG)
            }

            is UpdatePinEvent.Success -> {
                hideLoading()
                // data is destructured into the redirect state and the status, which match the two
                // parameters of handleRedirect.
                val (redirectState, status) = state.data
                handleRedirect(redirectState, status)
            }
        }
    }

    /** BaseFragment's deep-link navigation, which keeps the screens behind. */
    private fun navigateToDeepLink(link: String) = navigateToDeeplink(link)

    /** BaseFragment's deep-link navigation after clearing the back stack. */
    private fun navigateTo(link: String) = navigateDeeplinkDeferred(link)

    private fun setupViews() {
        // Hides BaseFragment's tabs for this screen.
        hideTabs()
    }

    /** The PIN fields and the submit button are the Compose screen's (UpdatePinScreen). */
    private fun setupButtons() = Unit

    private fun setupTextFields() = Unit

    /** The activity's toolbar already goes back up the graph. */
    private fun setupToolbarNavigation() = Unit

    private fun configureToolbar() {
        // Only the subtitle is hidden; the title set in onViewCreated stays.
        hideSubtitle()
    }

    companion object {
        /**
         * Tag for the unexpected-error dialog; the already-registered dialog is shown under its
         * own tag.
         */
        const val DIALOG_TAG = "dialog"
    }
}
