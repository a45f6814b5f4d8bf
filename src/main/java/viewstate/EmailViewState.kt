package viewstate

/**
 * The e-mail verification form (VerifyEmailViewModel, VerifyEmailScreen): the e-mail the code went
 * to, the code typed so far, whether it may be submitted, and whether the last code was refused.
 */
data class EmailViewState(
    val email: String = "",
    val pin: String = "",
    val isSubmitEnabled: Boolean = false,
    val showError: Boolean = false,
)
