/*
 * Reports only whether an OTP channel step succeeded or failed, with no payload either way.
 */
package otp.channel.di;

public interface OtpChannelCallback {
    void onSuccess();
    void onFailure();
}
