/*
 * Runs the onboarding step where the user enters name, phone and email, and checks them against
 * the server before moving on. CreateUserViewModel is scoped to this screen and holds the form,
 * its validity flag and the country policies. OnBoardingViewModel is shared with the activity and
 * carries the user being built across onboarding screens. onViewCreated seeds the form from the
 * shared user, installs input filters and the phone mask, and loads the policies into a Compose
 * header. The Compose continue button opens a confirmation dialog, whose confirm runs
 * showLoading2; that maps the server's existence check to a dialog, a login deep link or
 * navigateBack.
 */
package com.beltara.unicomer.unipay.onboarding.registration.createUser

import android.os.Bundle
import android.text.InputFilter
import android.view.View
import androidx.core.content.ContextCompat
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import annotations.Screen
import com.beltara.unicomer.unipay.core.common.onboardingutilities.OnBoardingViewModel
import com.beltara.unicomer.unipay.core.data.external.response.onboarding.CheckUserExistsResponse
import com.beltara.unicomer.unipay.core.data.external.response.onboarding.UserExistsResultType
import com.beltara.unicomer.unipay.onboarding.R
import com.beltara.unicomer.unipay.core.R as CoreR
import app.onboarding.createuser.CreateUserFragmentBase
import app.onboarding.createuser.CreateUserViewForm as CountryPolicies
import app.onboarding.createuser.CreateUserScreen as CreateUserActions
import app.binding2.CreateUserBinding as FragmentCreateUserBinding
import analytics.ConfirmDialogFragment as ActionErrorDialog
import filters.FullNameInputFilter
import app.common.AppKeys
import app.common.DialogInfo as AlertMessageDialog
import app.common.IconType as DialogIcon
import ui.MaskFormatter
import com.beltara.unicomer.unipay.core.ui.base.NavigationView
import androidx.compose.runtime.collectAsState
import analytics.ConfirmDialogFragment as MessageDialog
import analytics.UiState as Resource
import analytics.formatBoldSegments as toSpannableFromHtml
import dagger.hilt.android.AndroidEntryPoint
import ui.components.compose.EmmaButton as PrimaryButton
import ui.components.compose.BodyType as DialogIconStyle
import ui.components.compose.ValidateInputOnboardingDialog as StorePrimaryDialog

/**
 * The layout receives this fragment as formData, and the Compose policy list calls showMessage, so
 * these overrides also serve as callbacks from the view layer.
 */
@Screen
@AndroidEntryPoint
class CreateUserFragment : CreateUserFragmentBase<FragmentCreateUserBinding>(), CreateUserActions {

    /**
     * Scoped to this fragment, so policiesData and the form state outlive a destroyed view while
     * the fragment stays on the back stack.
     */
    private val createUserViewModel: CreateUserViewModel by viewModels()
    /**
     * Scoped to the host activity, so the user and policy list written here are the ones later
     * onboarding screens read.
     */
    private val onBoardingViewModel: OnBoardingViewModel by activityViewModels()

    override val layoutId: Int
        get() = R.layout.fragment_create_user

    companion object {
        /**
         * Shared by the three AlertMessageDialog error dialogs for USER_HAS_YP_ERROR, USER_DELETED
         * and USER_OVERWRITE.
         */
        const val ERROR_DIALOG_TAG = "error_dialog"
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, including a return from the policy screen; the Idle retry in
        // observeAppFeatures calls refresh too.
        createUserViewModel.refresh()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Both layout variables are set before the bind calls and observers below, so layout
        // expressions read live view models.
        binding.viewModel = createUserViewModel
        binding.onBoardingViewModel = onBoardingViewModel
        // Assigning filters replaces any filters set in XML; the phone and email fields get the
        // same treatment further down.
        binding.nameInput.filters = arrayOf<InputFilter>(FullNameInputFilter())
        setStatusBarColor(ContextCompat.getColor(requireContext(), R.color.onboarding_background))
        (requireActivity() as NavigationView).setNavigationBarColor(ContextCompat.getColor(requireContext(), R.color.onboarding_background))
        showToolbar()
        observeAppFeatures()
        // Requires an earlier onboarding screen to have set the shared user; a null value here
        // throws NullPointerException.
        createUserViewModel.setUser(onBoardingViewModel.user.value!!)
        createUserViewModel.bindPhoneValidation(binding.phoneInput)
        createUserViewModel.bindEmailValidation(binding.emailInput)
        createUserViewModel.bindNameValidation(binding.nameInput)
        initComposeView({
            val buttonText = getString(R.string.prompt_continue)
            // collectAsState recomposes the button whenever formValidFlow changes, so
            // showLoading2's setFormValid(false) greys it out while a request runs.
            val isEnabled = createUserViewModel.formValidFlow.collectAsState().value
            PrimaryButton(
                buttonText = buttonText,
                enabled = isEnabled,
                loading = false,
                onButtonClick = {
                    showConfirmDialog()
                }
            )
        }, binding.footerCompose)
        // Lets layout bindings call back into the CreateUserActions overrides of this fragment.
        binding.formData = this
        observeServiceError()
        applyPhoneFormat()
        installEmailFilter()
        // An empty policiesData means the fetch has not succeeded yet; a non-empty one, kept by
        // the view model across view recreation, is drawn at once without a new request.
        if (createUserViewModel.policiesData.isEmpty()) {
            observeSignupResult()
        } else {
            setCountryPolicies()
        }
        // Clears the shared policy list before leaving, so it does not carry over to earlier
        // screens.
        addBackPressCallback {
            onBoardingViewModel.clearPolicies()
            navigateUp()
        }
    }

    private fun observeAppFeatures(){
        // Loading shows progress, and every other state first calls enableNavigation; Error shows
        // the server message, and Idle offers a retry that calls refresh.
        createUserViewModel.getAppFeatureList().observe(viewLifecycleOwner, { result ->
            when(result){
                is Resource.Loading -> {
                    showProgress()
                }
                is Resource.Ready -> {
                    enableNavigation()
                }
                is Resource.Error -> {
                    enableNavigation()
                    MessageDialog(
                            message = result.errorMessage
                    ).s0(childFragmentManager, "Confirm Basic Dialog")
                }
                is Resource.Idle -> {
                    enableNavigation()
                    showRetryDialog{
                        createUserViewModel.refresh()
                    }
                }
            }
        })
    }
    /**
     * Apply phone format
     */
    private fun applyPhoneFormat(){
        // Uses the shared user's country data; if the user is null the phone field keeps its
        // default prefix, filter and mask.
        onBoardingViewModel.user.value?.let {
            binding.phoneLayout.prefixText = it.prefix

            // The maximum length is the mask's full length, separators included, and it replaces
            // the field's other filters.
            binding.phoneInput.filters = arrayOf<InputFilter>(
                    InputFilter.LengthFilter(it.mask.length)
            )
            if (it.mask.isNotEmpty()) {
                // formatMask rewrites the mask with 'X' as the placeholder character before
                // setMask installs it; an empty mask skips this step and keeps only the length
                // limit.
                val maskWithSpecialChar = MaskFormatter.formatMask(it.mask, 'X')
                binding.phoneInput.setMask(maskWithSpecialChar)
            }
        }
    }

    /**
     * Shown for USER_HAS_YP_ERROR; toSpannableFromHtml turns the string resource into styled body
     * text.
     */
    private fun showErrorDialog() {
        AlertMessageDialog(
            type = DialogIcon.INFO_ERROR_OUTLINED,
            title = getString(R.string.error_dialog_tittle),
            bodySpanned = requireContext().toSpannableFromHtml(R.string.error_dialog_message),
            primaryButtonText = getString(R.string.error_dialog_button)
        ).s0(childFragmentManager, ERROR_DIALOG_TAG)
    }

    /**
     * Shown for USER_DELETED, with its own icon instead of a standard DialogIcon.
     */
    private fun showDeletedUserDialog() {
        AlertMessageDialog(
            type = DialogIcon.CUSTOM,
            customIconRes = R.drawable.ic_deleted_user,
            title = getString(R.string.text_deleted_user_error_title),
            bodySpanned = requireContext().toSpannableFromHtml(R.string.text_deleted_user_error_message),
            primaryButtonText = getString(R.string.text_accept)
        ).s0(childFragmentManager, ERROR_DIALOG_TAG)
    }
    /**
     * Shown for USER_OVERWRITE.
     */
    private fun showEmailSignupErrorDialog() {
        AlertMessageDialog(
            type = DialogIcon.CUSTOM,
            customIconRes = R.drawable.ic_email_signup_error,
            title = getString(R.string.text_email_signup_error_title),
            bodySpanned = requireContext().toSpannableFromHtml(R.string.text_email_signup_error_message),
            primaryButtonText = getString(R.string.text_accept)
        ).s0(childFragmentManager, ERROR_DIALOG_TAG)
    }

    /**
     * Shown only for UserExistsResultType.UNKNOWN.
     */
    private fun showUnexpectedErrorDialog(){
        MessageDialog(
                message = "Unexpected Error"
        ).s0(childFragmentManager, "ConfirmDialog")
    }

    /**
     * Ready draws the policies through setCountryPolicies; the Idle retry runs this method again,
     * which starts a new getPolicies call with a new observer.
     */
    private fun observeSignupResult(){
        createUserViewModel.getPolicies().observe(viewLifecycleOwner, { result ->
            when (result) {
                is Resource.Loading -> {
                    showProgress()
                }
                is Resource.Ready -> {
                    enableNavigation()
                    setCountryPolicies()
                }
                is Resource.Idle -> {
                    enableNavigation()
                    showRetryDialog{
                        observeSignupResult()
                    }
                }
                is Resource.Error -> {
                    enableNavigation()
                    MessageDialog(
                            message = result.errorMessage
                    ).s0(childFragmentManager, "ConfirmDialog")
                }
            }
        })
    }

    private fun observeServiceError(){
        // Acts only when the flag turns true, and reads the code and description at that moment,
        // so the view model must set them before raising the flag.
        createUserViewModel.errorShownData.observe(viewLifecycleOwner) {
            if(it){
                val errorCode: String? = createUserViewModel.errorCodeData.value
                // A "409" code gets a dialog whose confirm leaves this screen; any other code only
                // shows the message. Both fall back to "Unexpected Error" when no description is
                // set.
                if(errorCode == "409"){
                    val messageError: String = createUserViewModel.errorDescriptionData.value ?: "Unexpected Error"
                    ActionErrorDialog(
                            message = messageError,
                            confirmText = getString(R.string.txt_action_try_another_trn),
                            onConfirm = {
                                navigateUp()
                            }
                    ).s0(childFragmentManager, "ErrorDialog")
                }else{
                    val messageError: String = createUserViewModel.errorDescriptionData.value ?: "Unexpected Error"
                    MessageDialog(
                            message = messageError
                    ).s0(childFragmentManager, "ConfirmDialog")
                }

            }
        }
    }

    /**
     * Despite the local names, phoneNumber gets the prefix-formatted phone number and email
     * gets the email text. If either the phone or the prefix is missing, phoneNumber is an empty
     * string.
     */
    fun showConfirmDialog(){
        val title = getString(R.string.confirm_input_title)
        val logoId = DialogIconStyle.USERINFO
        val name = createUserViewModel.phoneNumberData.value
        // The phone is formatted only when both phoneNumberData and prefixData are non-null;
        // otherwise the dialog shows an empty phone.
        val email = name?.let {
            createUserViewModel.prefixData.value
                    ?.let { it1 -> MaskFormatter.formatPhone(it1, name) }
        } ?: ""
        val phoneNumber = binding.emailInput.text.toString()
        val messageWarning = getString(R.string.confirm_input_ok)
        val secondButtonText = getString(R.string.confirm_input_cancel)
        // Confirm logs the event and starts the existence check; cancel only logs, leaving the
        // form open for edits.
        StorePrimaryDialog(
            title = title,
            description = "",
            bodyType = logoId,
            phoneNumber = email,
            email = phoneNumber,
            buttonConfirmText = messageWarning,
            onConfirm = {
                createUserViewModel.trackConfirmContactEvent()
                showLoading2()
            },
            buttonCancelText = secondButtonText,
            onCancel = { createUserViewModel.trackChangeContactEvent() }
        ).s0(childFragmentManager, "Dialog info")
    }

    /**
     * Only re-enables navigation; showLoading2 shows no progress through this method.
     */
    override fun hideLoading2() {
        enableNavigation()
    }

    override fun showLoading2(){
        // Each call starts a new existence request and observer. Loading sets formValid to false,
        // which disables the continue button; Ready, Error and Idle set it back to true.
        createUserViewModel.checkUserExistsFromApi().observe(viewLifecycleOwner, { result ->
            when(result){
                is Resource.Loading -> {
                    showProgress()
                    createUserViewModel.setFormValid(false)
                }
                is Resource.Ready -> {
                    enableNavigation()
                    createUserViewModel.setFormValid(true)
                    // Casts the Ready value, so any other value type throws ClassCastException.
                    val userExists = result.value as CheckUserExistsResponse
                    when(userExists.getResultType()){
                        UserExistsResultType.USER_NOT_FOUND -> {
                            navigateBack()
                        }
                        // USER_ALREADY_REGISTERED, USER_HAS_YP_APP and USER_BLOCKED show the same
                        // email dialog: the primary button opens login, and the secondary button
                        // has an empty handler.
                        UserExistsResultType.USER_ALREADY_REGISTERED -> {
                            val title = getString(R.string.txt_title_email_has_already_registered)
                            val message = getString(R.string.txt_description_do_you_want_to_log_in_instead)

                            AlertMessageDialog(
                                type = DialogIcon.NO_ICON,
                                title = title,
                                body = message,
                                primaryButtonText = getString(R.string.txt_action_log_in),
                                onPrimaryClick = {
                                    navigateToLogin()
                                },
                                secondaryButtonText = getString(R.string.txt_action_use_another_email),
                                onSecondaryClick = {}
                            ).s0(childFragmentManager, "ErrorDialog")
                        }
                        UserExistsResultType.USER_PHONE_ALREADY_REGISTERED -> {
                            val title = getString(R.string.txt_title_phone_has_already_registered)
                            // The message comes from the core module's resources, while the title
                            // comes from this module's resources.
                            val message = getString(CoreR.string.txt_description_do_you_want_to_log_in_instead)
                            AlertMessageDialog(
                                type = DialogIcon.NO_ICON,
                                title = title,
                                body = message,
                                primaryButtonText = getString(R.string.txt_action_log_in),
                                onPrimaryClick = {
                                    navigateToLogin()
                                },
                                secondaryButtonText = getString(R.string.txt_action_use_another_phone),
                                onSecondaryClick = {}
                            ).s0(childFragmentManager, "ErrorDialog")
                        }
                        UserExistsResultType.USER_OVERWRITE -> {
                            showEmailSignupErrorDialog()
                        }

                        UserExistsResultType.USER_DELETED -> {
                            showDeletedUserDialog()
                        }
                        UserExistsResultType.USER_HAS_YP_APP -> {
                            val title = getString(R.string.txt_title_email_has_already_registered)
                            val message = getString(R.string.txt_description_do_you_want_to_log_in_instead)

                            AlertMessageDialog(
                                type = DialogIcon.NO_ICON,
                                title = title,
                                body = message,
                                primaryButtonText = getString(R.string.txt_action_log_in),
                                onPrimaryClick = {
                                    navigateToLogin()
                                },
                                secondaryButtonText = getString(R.string.txt_action_use_another_email),
                                onSecondaryClick = {}
                            ).s0(childFragmentManager, "ErrorDialog")
                        }
                        UserExistsResultType.USER_BLOCKED -> {
                            val title = getString(R.string.txt_title_email_has_already_registered)
                            val message = getString(R.string.txt_description_do_you_want_to_log_in_instead)
                            AlertMessageDialog(
                                type = DialogIcon.NO_ICON,
                                title = title,
                                body = message,
                                primaryButtonText = getString(R.string.txt_action_log_in),
                                onPrimaryClick = {
                                    navigateToLogin()
                                },
                                secondaryButtonText = getString(R.string.txt_action_use_another_email),
                                onSecondaryClick = {}
                            ).s0(childFragmentManager, "ErrorDialog")
                        }
                        UserExistsResultType.USER_HAS_YP_ERROR -> {
                            showErrorDialog()
                        }
                        UserExistsResultType.UNKNOWN -> {
                            showUnexpectedErrorDialog()
                        }
                    }
                }
                is Resource.Error -> {
                    // Re-enables the form but shows nothing from this observer.
                    enableNavigation()
                    createUserViewModel.setFormValid(true)
                }
                is Resource.Idle -> {
                    enableNavigation()
                    createUserViewModel.setFormValid(true)
                    // The retry calls showLoading2 again, which sends a fresh request.
                    showRetryDialog{
                        showLoading2()
                    }
                }
            }
        })
    }

    /**
     * Navigates to the country policy whose slug matches the given id.
     */
    override fun showMessage(id: String) {
        // Copies the form into the shared user before leaving, so the input is there when the
        // policy screen returns.
        syncUserFromForm()
        // updates the country policies in the onboarding view model
        onBoardingViewModel.setPolicyList(createUserViewModel.policiesData)
        // Takes the first policy whose slug equals id; the !! below requires a match, or it
        // throws.
        val policySlug = createUserViewModel.policiesData.firstOrNull {
            it.slug == id
        }
        navigateToNextFragment(CreateUserDirections.toPolicyFragment(policySlug!!))
    }

    /** The login by e-mail, for a user who is registered already. */
    private fun navigateToLogin() {
        navigateToDeeplink(AppKeys.LOGIN_EMAIL_DEEPLINK)
    }

    /**
     * Copies the form into the onboarding user and navigates forward when the form is valid.
     */
    override fun navigateBack() {
        // Runs before the validity check, so the phone number reaches the shared user even when
        // the form is invalid.
        syncPhoneToUser()
        val code = onBoardingViewModel.user.value?.phoneAreaCode
        // Written as == true, so only a true value passes; false leaves the user on this screen.
        if(createUserViewModel.formValidFlow.value == true){
            // Overwrites all six shared fields; if the form's userData is null, each one becomes
            // null.
            syncUserFromForm()
            //updates ViewModel from Onboard
            createUserViewModel.userData.value?.let {
                onBoardingViewModel.setUserData(it)
            }
            // The list is set before applyPolicies, so applyPolicies acts on this screen's
            // policies.
            onBoardingViewModel.setPolicyList(createUserViewModel.policiesData)
            onBoardingViewModel.applyPolicies()
            onBoardingViewModel.submitEnabled.value = true
            navigateToDestination(R.id.action_create_user_to_next)
        }
    }

    private fun syncPhoneToUser() {
        // Pushes the phone through updatePhoneNumber only when it is non-null. The area code goes
        // the other way, from shared user to form user, so the later syncUserFromForm writes it
        // back unchanged.
        createUserViewModel.userData.value?.let { onBoardingUser ->
            val phoneText = onBoardingUser.phoneNumber
            phoneText?.let {
                onBoardingViewModel.updatePhoneNumber(phoneText)
            }
            onBoardingUser.phoneAreaCode = onBoardingViewModel.user.value?.phoneAreaCode
        }
    }

    private fun syncUserFromForm() {
        // If the shared user is null, apply does not run and nothing is copied.
        onBoardingViewModel.user.value?.apply {
            fullName = createUserViewModel.userData.value?.fullName
            email = createUserViewModel.userData.value?.email
            phoneNumber = createUserViewModel.userData.value?.phoneNumber
            documentId = createUserViewModel.userData.value?.documentId
            dateOfBirth = createUserViewModel.userData.value?.dateOfBirth
            phoneAreaCode = createUserViewModel.userData.value?.phoneAreaCode
        }
    }


    private fun setCountryPolicies(){
        // Draws into the header ComposeView; each selected item passes its slug to showMessage.
        initComposeView({
            CountryPolicies(
                onItemSelected = { showMessage(it) },
                viewModel = createUserViewModel
            )
        }, binding.headerCompose)
    }

    // Forces the email input to lower case
    private fun installEmailFilter() {
        val toLowercase: (Char) -> Char = { it.lowercaseChar() }
        val mFilter = InputFilter { source, start, end, _, _, _ ->
            source.map { toLowercase(it) }.joinToString("")
        }
        // Replaces every filter already on the email field with this one.
        binding.emailInput.apply { filters = arrayOf(mFilter) }
    }
}
