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
import app.ui.base.BaseFragment
import common.CountryPolicies
import common.CreateUserActions
import components.DialogIconStyle
import components.PrimaryButton
import components.StorePrimaryDialog
import databinding.FragmentCreateUserBinding
import dialogs.ActionErrorDialog
import filters.FullNameInputFilter
import navigation.navigate
import ui.AlertMessageDialog
import ui.DialogIcon
import ui.MaskFormatter
import utils.MessageDialog
import utils.Resource
import utils.toSpannableFromHtml

/**
 * This screen collects name, email and phone. It confirms them, asks whether the user exists, and
 * then continues onboarding or shows a dialog for the result.
 */
@Screen
class CreateUserFragment : BaseFragment<FragmentCreateUserBinding>(), CreateUserActions {

    private val createUserViewModel: CreateUserViewModel by viewModels()
    /**
     * This is activity-scoped, so it is shared with the other onboarding fragments and outlives
     * this screen. createUserViewModel is scoped to this fragment.
     */
    private val onBoardingViewModel: OnBoardingViewModel by activityViewModels()

    override val layoutId: Int
        get() = R.layout.fragment_create_user

    companion object {
        const val ERROR_DIALOG_TAG = "error_dialog"
    }

    override fun onResume() {
        super.onResume()
        // This refreshes on every resume, including a return from the policy screen.
        createUserViewModel.refresh()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // initialize runs before the binding receives the view model.
        createUserViewModel.initialize()
        binding.viewModel = createUserViewModel
        binding.onBoardingViewModel = onBoardingViewModel
        // This replaces any filters already set on the full-name input.
        binding.fullNameInput.filters = arrayOf<InputFilter>(FullNameInputFilter())
        setStatusBarColor(ContextCompat.getColor(requireContext(), R.color.onboarding_background))
        setNavigationBarColor(ContextCompat.getColor(requireContext(), R.color.onboarding_background))
        showToolbar()
        observeAppFeatures()
        createUserViewModel.setCountry(onBoardingViewModel.country)
        // Throws a NullPointerException if the onboarding user is not yet present when the view is
        // created.
        createUserViewModel.setOnBoardingUser(onBoardingViewModel.onBoardingUser.f()!!)
        createUserViewModel.setPhoneNumberInput(binding.phoneNumberInput)
        createUserViewModel.setEmailInput(binding.emailInput)
        createUserViewModel.setFullNameInput(binding.fullNameInput)
        setComposeContent({
            val buttonText = getString(R.string.prompt_continue)
            val isEnabled = createUserViewModel.isFormValid.value
            PrimaryButton(
                buttonText = buttonText,
                addBorder = false,
                isEnabled = isEnabled,
                isLoading = false,
                onClickListener = {
                    showLoading()
                }
            )
        }, binding.buttonContinue)
        binding.listener = this
        observeServiceError()
        applyPhoneFormat()
        installEmailFilter()
        // If the view model already holds policies, they are drawn directly. Otherwise they are
        // fetched first and drawn on success.
        if (createUserViewModel.policies.isEmpty()) {
            observeSignupResult()
        } else {
            setCountryPolicies()
        }
        // Back clears the shared onboarding state before leaving, so a later visit starts over.
        setOnBackPressed {
            onBoardingViewModel.reset()
            navigateUp()
        }
    }

    private fun observeAppFeatures(){
        createUserViewModel.fetchAppFeatures().observe(viewLifecycleOwner, { result ->
            when(result){
                is Resource.Loading -> {
                    showProgress()
                }
                is Resource.Success -> {
                    enableNavigation()
                }
                is Resource.Error -> {
                    enableNavigation()
                    MessageDialog(
                            message = result.message
                    ).s0(childFragmentManager, "Confirm Basic Dialog")
                }
                is Resource.NetworkError -> {
                    enableNavigation()
                    // The retry runs refresh rather than subscribing to fetchAppFeatures again.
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
        onBoardingViewModel.onBoardingUser.f()?.let {
            binding.phoneNumberLayout.prefixText = it.prefix

            // Assigning filters replaces any filters already on the phone input. Input length is
            // capped at the mask length, so a mask "XXXX-XXXX" allows 9 characters.
            binding.phoneNumberInput.filters = arrayOf<InputFilter>(
                    InputFilter.LengthFilter(it.mask.length)
            )
            // With an empty mask, no mask is set and only the length filter applies.
            if (it.mask.isNotEmpty()) {
                val maskWithSpecialChar = MaskFormatter.formatMask(it.mask, 'X')
                binding.phoneNumberInput.setMask(maskWithSpecialChar)
            }
        }
    }

    private fun showErrorDialog() {
        AlertMessageDialog(
            icon = DialogIcon.INFO_ERROR_OUTLINED,
            title = getString(R.string.error_dialog_tittle),
            messageSpannable = requireContext().toSpannableFromHtml(R.string.error_dialog_message),
            positiveLabelButton = getString(R.string.error_dialog_button)
        ).s0(childFragmentManager, ERROR_DIALOG_TAG)
    }

    private fun showDeletedUserDialog() {
        AlertMessageDialog(
            icon = DialogIcon.CUSTOM,
            customIcon = R.drawable.ic_deleted_user,
            title = getString(R.string.text_deleted_user_error_title),
            messageSpannable = requireContext().toSpannableFromHtml(R.string.text_deleted_user_error_message),
            positiveLabelButton = getString(R.string.text_accept)
        ).s0(childFragmentManager, ERROR_DIALOG_TAG)
    }
    private fun showEmailSignupErrorDialog() {
        AlertMessageDialog(
            icon = DialogIcon.CUSTOM,
            customIcon = R.drawable.ic_email_signup_error,
            title = getString(R.string.text_email_signup_error_title),
            messageSpannable = requireContext().toSpannableFromHtml(R.string.text_email_signup_error_message),
            positiveLabelButton = getString(R.string.text_accept)
        ).s0(childFragmentManager, ERROR_DIALOG_TAG)
    }

    private fun showUnexpectedErrorDialog(){
        MessageDialog(
                message = "Unexpected Error"
        ).s0(childFragmentManager, "ConfirmDialog")
    }

    private fun observeSignupResult(){
        createUserViewModel.fetchCountryPolicies().observe(viewLifecycleOwner, { result ->
            when (result) {
                is Resource.Loading -> {
                    showProgress()
                }
                is Resource.Success -> {
                    enableNavigation()
                    setCountryPolicies()
                }
                is Resource.NetworkError -> {
                    enableNavigation()
                    showRetryDialog{
                        // Retrying calls fetchCountryPolicies again and attaches a new observer to
                        // its result.
                        observeSignupResult()
                    }
                }
                is Resource.Error -> {
                    enableNavigation()
                    MessageDialog(
                            message = result.message
                    ).s0(childFragmentManager, "ConfirmDialog")
                }
            }
        })
    }

    private fun observeServiceError(){
        createUserViewModel.serviceHasError.observe(viewLifecycleOwner) {
            if(it){
                val errorCode: String? = createUserViewModel.errorCode.f()
                // The code is compared as a string. Only "409" gets the dialog whose button
                // navigates up. Any other code, including null, gets a plain message.
                if(errorCode == "409"){
                    // If no message is available, the fixed text "Unexpected Error" is shown.
                    val messageError: String = createUserViewModel.errorMessage.f() ?: "Unexpected Error"
                    ActionErrorDialog(
                            message = messageError,
                            buttonText = getString(R.string.txt_action_try_another_trn),
                            onButtonClick = {
                                navigateUp()
                            }
                    ).s0(childFragmentManager, "ErrorDialog")
                }else{
                    val messageError: String = createUserViewModel.errorMessage.f() ?: "Unexpected Error"
                    MessageDialog(
                            message = messageError
                    ).s0(childFragmentManager, "ConfirmDialog")
                }

            }
        }
    }

    /**
     * Despite the local names, logoText gets the prefix-formatted phone number and textWarning
     * gets the email text. If either the phone or the prefix is missing, logoText is an empty
     * string.
     */
    override fun showLoading(){
        val title = getString(R.string.confirm_input_title)
        val logoId = DialogIconStyle.USERINFO
        val name = createUserViewModel.phoneNumber.f()
        val email = name?.let {
            createUserViewModel.phonePrefix.f()
                    ?.let { it1 -> MaskFormatter.formatPhone(it1, name) }
        } ?: ""
        val phoneNumber = binding.emailInput.text.toString()
        val messageWarning = getString(R.string.confirm_input_ok)
        val secondButtonText = getString(R.string.confirm_input_cancel)
        StorePrimaryDialog(
            title = title,
            message = "",
            iconStyle = logoId,
            logoText = email,
            textWarning = phoneNumber,
            firstButtonText = messageWarning,
            firstButtonOnClickListener = {
                createUserViewModel.confirmUserInfo()
                showLoading2()
            },
            secondButtonText = secondButtonText,
            secondButtonOnClickListener = { createUserViewModel.cancelUserInfo() }
        ).s0(childFragmentManager, "Dialog info")
    }

    override fun showLoading2(){
        createUserViewModel.checkUserExists().observe(viewLifecycleOwner, { result ->
            when(result){
                is Resource.Loading -> {
                    // Continue stays disabled while the check is loading and is re-enabled on
                    // every final result.
                    showProgress()
                    createUserViewModel.setContinueEnabled(false)
                }
                is Resource.Success -> {
                    enableNavigation()
                    createUserViewModel.setContinueEnabled(true)
                    // This cast throws ClassCastException if the success data is not a
                    // CheckUserExistsResponse.
                    val userExists = result.data as CheckUserExistsResponse
                    when(userExists.resultType){
                        UserExistsResultType.USER_NOT_FOUND -> {
                            // navigateBack moves forward only when the form is valid, so this
                            // result can still leave the user on the form.
                            navigateBack()
                        }
                        UserExistsResultType.USER_ALREADY_REGISTERED -> {
                            val title = getString(R.string.txt_title_email_has_already_registered)
                            val message = getString(R.string.txt_description_do_you_want_to_log_in_instead)

                            AlertMessageDialog(
                                icon = DialogIcon.NO_ICON,
                                title = title,
                                message = message,
                                positiveLabelButton = getString(R.string.txt_action_log_in),
                                positiveButtonListener = {
                                    navigateBack()
                                },
                                negativeLabelButton = getString(R.string.txt_action_use_another_email),
                                negativeButtonListener = { navigateBack() }
                            ).s0(childFragmentManager, "ErrorDialog")
                        }
                        UserExistsResultType.USER_PHONE_ALREADY_REGISTERED -> {
                            val title = getString(R.string.txt_title_phone_has_already_registered)
                            val message = getString(CoreR.string.txt_description_do_you_want_to_log_in_instead)
                            AlertMessageDialog(
                                icon = DialogIcon.NO_ICON,
                                title = title,
                                message = message,
                                positiveLabelButton = getString(R.string.txt_action_log_in),
                                positiveButtonListener = {
                                    navigateBack()
                                },
                                negativeLabelButton = getString(R.string.txt_action_use_another_phone),
                                negativeButtonListener = { navigateBack() }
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
                                icon = DialogIcon.NO_ICON,
                                title = title,
                                message = message,
                                positiveLabelButton = getString(R.string.txt_action_log_in),
                                positiveButtonListener = {
                                    navigateBack()
                                },
                                negativeLabelButton = getString(R.string.txt_action_use_another_email),
                                negativeButtonListener = { navigateBack() }
                            ).s0(childFragmentManager, "ErrorDialog")
                        }
                        UserExistsResultType.USER_BLOCKED -> {
                            val title = getString(R.string.txt_title_email_has_already_registered)
                            val message = getString(R.string.txt_description_do_you_want_to_log_in_instead)
                            AlertMessageDialog(
                                icon = DialogIcon.NO_ICON,
                                title = title,
                                message = message,
                                positiveLabelButton = getString(R.string.txt_action_log_in),
                                positiveButtonListener = {
                                    navigateBack()
                                },
                                negativeLabelButton = getString(R.string.txt_action_use_another_email),
                                negativeButtonListener = { navigateBack() }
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
                    enableNavigation()
                    createUserViewModel.setContinueEnabled(true)
                }
                is Resource.NetworkError -> {
                    enableNavigation()
                    createUserViewModel.setContinueEnabled(true)
                    showRetryDialog{
                        createUserViewModel.checkUserExists()
                    }
                }
            }
        })
    }

    /**
     * Navigates to the country policy whose slug matches the given id.
     */
    override fun showMessage(id: String) {
        // This copies the typed values into the activity-scoped user before leaving for the policy
        // screen.
        syncUserFromForm()
        // updates the country policies in the onboarding view model
        onBoardingViewModel.setPolicies(createUserViewModel.policies)
        // The id must match a policy slug. If none matches, the !! below throws a
        // NullPointerException.
        val policySlug = createUserViewModel.policies.firstOrNull {
            it.slug == id
        }
        navigate(CreateUserFragmentDirections.actionCreateUserFragmentToPolicyFragment(policySlug!!))
    }

    /**
     * Copies the form into the onboarding user and navigates forward when the form is valid.
     */
    override fun navigateBack() {
        // This runs on every call, even when the form is invalid and nothing else happens.
        syncPhoneToUser()
        val code = onBoardingViewModel.onBoardingUser.f()?.phoneAreaCode
        // The flow only moves on when the value is exactly true. False or null leaves the user on
        // this screen with no message.
        if(createUserViewModel.isFormValid.value == true){
            syncUserFromForm()
            //updates ViewModel from Onboard
            createUserViewModel.user.f()?.let {
                onBoardingViewModel.updateUser(it)
            }
            onBoardingViewModel.setPolicies(createUserViewModel.policies)
            onBoardingViewModel.saveUser()
            onBoardingViewModel.userDataCompleted.r(true)
            navigateToDestination(R.id.action_create_user_to_next)
        }
    }

    private fun syncPhoneToUser() {
        createUserViewModel.user.f()?.let { onBoardingUser ->
            val phoneText = onBoardingUser.phoneNumber
            phoneText?.let {
                onBoardingViewModel.setPhoneNumber(phoneText)
            }
            // This copies the area code from the onboarding user into the create-user model's
            // user. It must run before syncUserFromForm, or that copy would overwrite the
            // onboarding area code with the create-user value.
            onBoardingUser.phoneAreaCode = onBoardingViewModel.onBoardingUser.f()?.phoneAreaCode
        }
    }

    /**
     * Each field is overwritten, not merged. When createUserViewModel.user yields no user, all six
     * fields become null.
     */
    private fun syncUserFromForm() {
        onBoardingViewModel.onBoardingUser.f()?.apply {
            fullName = createUserViewModel.user.f()?.fullName
            email = createUserViewModel.user.f()?.email
            phoneNumber = createUserViewModel.user.f()?.phoneNumber
            documentId = createUserViewModel.user.f()?.documentId
            dateOfBirth = createUserViewModel.user.f()?.dateOfBirth
            phoneAreaCode = createUserViewModel.user.f()?.phoneAreaCode
        }
    }


    private fun setCountryPolicies(){
        setComposeContent({
            CountryPolicies(
                onPolicyClick = { showMessage(it) },
                createUserViewModel = createUserViewModel
            )
        }, binding.policies)
    }

    // Forces the email input to lower case
    private fun installEmailFilter() {
        val toLowercase: (Char) -> Char = { it.lowercaseChar() }
        val mFilter = InputFilter { source, start, end, _, _, _ ->
            source.map { toLowercase(it) }.joinToString("")
        }
        // This replaces any filters already set on the email input.
        binding.emailInput.apply { filters = arrayOf(mFilter) }
    }
}
