package login.verifyEmail

import app.otp.SendOtpWithDeviceApi
import app.otp.SendOtpWithSessionApi

/** Sends the verification code to [email] (the OTP template greeting [fullName]). */
suspend operator fun SendOtpWithDeviceApi.invoke(email: String, fullName: String) =
    sendOtpWithDevice(email, fullName)

/** Checks [otpCode] against the last code sent to [email] on [otpChannel]. */
suspend operator fun SendOtpWithSessionApi.invoke(otpCode: String, email: String, phoneNumber: String, otpChannel: String) =
    sendOtpWithSession(otpCode, email, phoneNumber, otpChannel)
