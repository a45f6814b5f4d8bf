/*
 * Declares the Retrofit API for user validation and for sending and checking one-time codes; each
 * method is a Kotlin suspend function with a trailing Continuation. Retrofit leaves a nullable
 * @Query value such as channel or phoneNumber out of the URL when it is null. DefaultImpls holds
 * default-argument entry points for the three methods that have defaults: a bit mask says which
 * arguments were omitted, and each entry point fills those in before calling the interface method.
 */
package app.vellelix;

import com.beltara.unicomer.unipay.core.data.external.response.onboarding.CheckUserExistsResponse;
import com.beltara.unicomer.unipay.core.data.external.response.otp.SendOtpResponse;
import com.beltara.unicomer.unipay.core.data.external.response.otp.ValidateUserResponse;
import kotlin.coroutines.Continuation;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.Query;

public interface OtpApiService {
    /**
     * The request annotations below spell out their path prefixes directly and do not read these
     * version strings.
     */
    final class Versions {

        @NotNull
        public static final String version1 = "v1";

        @NotNull
        public static final String version2 = "v2";

        public static final Versions INSTANCE = new Versions();

        public Versions() {}
    }
    @NotNull public static final OtpApiService.Versions INSTANCE = OtpApiService.Versions.INSTANCE;

    @GET("v1/api/validation-user")
    @Headers({
        "access: application/json",
        "Client-Id: androidApp"
    })
    Object validateUser(
        @Query("email") @NotNull String email,
        @Query("identification") @NotNull String identification,
        @Query("identificationType") @NotNull String identificationType,
        @NotNull Continuation<? super ValidateUserResponse> $completion);

    /**
     * Shares the v2/api/otp/send path with sendOtpResetPin; only the Action header, create_user
     * here, tells the server which flow the code is for.
     */
    @GET("v2/api/otp/send")
    @Headers({
        "Action: create_user",
        "access: application/json",
        "Client-Id: androidApp"
    })
    Object sendOtpCreateUser(@Query("email") @NotNull String email,
        @Query("channel") @Nullable String channel, @Query("phoneNumber") @Nullable String phone,
        @NotNull Continuation<? super SendOtpResponse> $completion);

    /**
     * Returns SendOtpResponse like the send calls, and takes phone before channel, the reverse of
     * the send methods.
     */
    @GET("v2/api/otp/validate")
    @Headers({
        "access: application/json",
        "Client-Id: androidApp"
    })
    Object validateOtp(@Query("otp") @NotNull String otp, @Query("email") @NotNull String email,
        @Query("phoneNumber") @Nullable String phone, @Query("channel") @Nullable String channel,
        @NotNull Continuation<? super SendOtpResponse> $completion);

    /**
     * The query key here is "phone", not "phoneNumber" as in the code calls; a null phone or
     * areaCode leaves that key out.
     */
    @GET("v1/api/validation-user/exists")
    @Headers({
        "access: application/json",
        "Client-Id: androidApp"
    })
    Object checkUserExists(@Query("email") @NotNull String email,
        @Query("phone") @Nullable String phone, @Query("areaCode") @Nullable String areaCode,
        @NotNull Continuation<? super CheckUserExistsResponse> $completion);

    @GET("v2/api/otp/send/template")
    @Headers({
        "access: application/json",
        "Client-Id: androidApp",
        "Transaction-Id: no-transaction"
    })
    Object sendTemplateOtp(@Query("email") @NotNull String email, @Query("name") @NotNull String name,
        @NotNull Continuation<? super SendOtpResponse> $completion);

    @GET("v2/api/otp/send")
    @Headers({
        "Action: forgot_pin",
        "access: application/json",
        "Client-Id: androidApp"
    })
    Object sendOtpResetPin(@Query("email") @NotNull String email,
        @Query("channel") @Nullable String channel, @Query("phoneNumber") @Nullable String phone,
        @NotNull Continuation<? super SendOtpResponse> $completion);

    /**
     * Bit positions follow each method's parameter order, with bit 1 for the first argument, so
     * the bits tested differ between methods.
     */
    final class DefaultImpls {
        // Bits set in the mask mark omitted arguments, which take the default channel "email" or a null phone number.
        public static Object sendOtpCreateUser$default(
            OtpApiService service,
            String email,
            String channel,
            String phone,
            Continuation continuation,
            int mask,
            Object object) {
            // A non-null last argument marks a super call with defaults, which these helpers do
            // not support, so they throw instead of dispatching.
            if (object != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: sendOtpCreateUser");
            }
            // Channel is the second parameter (bit 2) and phone the third (bit 4): mask 6 sends
            // channel "email" with no phone number, mask 0 passes both as given, and bit 1 for
            // email is never tested.
            return service.sendOtpCreateUser(email, (mask & 2) != 0 ? "email" : channel,
                (mask & 4) != 0 ? null : phone, continuation);
        }

        public static Object sendOtpResetPin$default(
            OtpApiService service,
            String email,
            String channel,
            String phone,
            Continuation continuation,
            int mask,
            Object object) {
            if (object != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: sendOtpResetPin");
            }
            return service.sendOtpResetPin(email, (mask & 2) != 0 ? "email" : channel,
                (mask & 4) != 0 ? null : phone, continuation);
        }

        public static Object validateOtp$default(
            OtpApiService service,
            String otp,
            String email,
            String phone,
            String channel,
            Continuation continuation,
            int mask,
            Object object) {
            if (object != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: validateOtp");
            }
            // Here otp and email take bits 1 and 2, so phone is bit 4 and channel bit 8; mask 8
            // keeps the given phone but sends channel "email".
            return service.validateOtp(otp, email, (mask & 4) != 0 ? null : phone,
                (mask & 8) != 0 ? "email" : channel, continuation);
        }
    }
}
