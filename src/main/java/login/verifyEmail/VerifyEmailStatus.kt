/*
 * Two separate state sets, one for sending the code and one for checking it, so a screen can
 * follow both at once.
 */
package login.verifyEmail

/** Where sending the verification code stands (VerifyEmailViewModel.requestOtp). */
sealed class OtpStatus {
    /**
     * The data-less states are singletons, so a when over them matches by identity.
     */
    object Idle : OtpStatus()
    object Sending : OtpStatus()
    object Error : OtpStatus()
    /** Set when the code could not be sent for want of network. */
    object Sent : OtpStatus()
    /**
     * The only state that carries data; its flag tells the screen whether a resend took place.
     */
    data class Resend(val didResend: Boolean) : OtpStatus()
}

/** Where checking the typed code stands (VerifyEmailViewModel.submit). */
sealed class SubmitStatus {
    object Idle : SubmitStatus()
    object Submitting : SubmitStatus()
    object Error : SubmitStatus()
    object NetworkError : SubmitStatus()
    object Success : SubmitStatus()
}
