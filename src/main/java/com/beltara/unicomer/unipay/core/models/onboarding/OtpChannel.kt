/*
 * Closed set of two OTP delivery channels, each carrying a lowercase name string.
 */
package com.beltara.unicomer.unipay.core.models.onboarding

sealed class OtpChannel(val name: String) {
    object Sms : OtpChannel("sms")
    object Email : OtpChannel("email")
}
