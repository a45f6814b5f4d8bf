/*
 * Declares a Retrofit form-encoded POST to the "token" endpoint that sends five credential fields
 * and resumes a Kotlin continuation with an AccessTokenResponse. The nested AuthApiDefaults helper
 * swaps in fixed values for arguments flagged in a bitmask, then forwards to the interface method
 * on the AuthApi it is given.
 */
package app.vellelix;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import com.beltara.unicomer.unipay.core.data.external.response.AccessTokenResponse;

import kotlin.coroutines.Continuation;

public interface AuthApi {

    @FormUrlEncoded
    @POST("token")
    Object loginUser(
        @Field("grant_type") @NotNull String grantType,
        @Field("client_id") @NotNull String clientId,
        @Field("client_secret") @NotNull String clientSecret,
        @Field("username") @NotNull String username,
        @Field("password") @NotNull String password,
        @NotNull Continuation<? super AccessTokenResponse> continuation);

    final class AuthApiDefaults {
        // Uses the default value for every argument whose bit is set in mask.
        public static Object loginUser(
            AuthApi authApi, String grantType, String clientId, String clientSecret,
            String username, String password,
            Continuation continuation,
            int mask, Object handler) {
            // A non-null handler means a super call with defaults, which this helper refuses by
            // throwing before any request is built.
            if (handler != null) {
                throw new UnsupportedOperationException("Super calls with default " +
                    "arguments not supported in this target, function: loginUser");
            }
            // Only bits 1 and 2 are read. Mask 3 replaces both the grant type and the client id,
            // and mask 1 replaces only the grant type. The secret, username and password pass
            // through unchanged.
            return authApi.loginUser(
                (mask & 1) != 0 ? "password" : grantType,
                (mask & 2) != 0 ? "YOUR_CLIENT_ID" : clientId,
                clientSecret, username, password, continuation);
        }
    }
}
