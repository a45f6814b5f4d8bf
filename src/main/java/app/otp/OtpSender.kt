/*
 * Takes no arguments and returns nothing, so the implementer must supply the user and handle the
 * outcome.
 */
package app.otp

/** What the one-time code screen's "resend" link calls (OtpCodeBinding's otpSender). */
interface OtpSender {
    fun resendOtp()
}
