/*
 * Retrofit interface posting form-encoded fields to the relative path "token" and receiving an
 * AccessTokenResponse; both methods are suspend-style, ending in a Kotlin Continuation.
 * DefaultImpls fills in defaults for grant type and client id.
 */
package analytics;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

import org.jetbrains.annotations.NotNull;

import com.beltara.unicomer.unipay.core.data.external.response.AccessTokenResponse;

import kotlin.coroutines.Continuation;

public interface TokenApi {
    /**
     * Sends grant_type, client_id, client_secret and refresh_token; differs from refreshToken only
     * by the extra refresh_token field.
     */
    @FormUrlEncoded
    @POST("token")
    Object refreshTokenUpdate(@Field("grant_type") @NotNull String grantType, @Field("client_id") @NotNull String clientId,
            @Field("client_secret") @NotNull String clientSecret, @Field("refresh_token") @NotNull String refreshToken,
            @NotNull Continuation<? super AccessTokenResponse> continuation);

    /**
     * Same endpoint without a refresh_token field, so only the three credential fields are posted.
     */
    @FormUrlEncoded
    @POST("token")
    Object refreshToken(@Field("grant_type") @NotNull String grantType, @Field("client_id") @NotNull String clientId,
            @Field("client_secret") @NotNull String clientSecret, @NotNull Continuation<? super AccessTokenResponse> continuation);

    // Default-argument bridges: bit 0 of the mask selects the default grant type, bit 1 the default client id.
    final class DefaultImpls {
        /**
         * Mask 3 replaces both grant type and client id with the defaults; mask 0 posts the
         * caller's values; the client secret and continuation pass through unchanged in both
         * bridges.
         */
        public static Object refreshToken$default(TokenApi api, String grantType, String clientId, String clientSecret,
                Continuation continuation, int mask, Object handler) {
            // A non-null handler means a super call with default arguments, which this bridge
            // refuses with UnsupportedOperationException.
            if (handler != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: refreshToken");
            }
            return api.refreshToken((mask & 1) != 0 ? "client_credentials" : grantType,
                    (mask & 2) != 0 ? "YOUR_CLIENT_ID" : clientId, clientSecret, continuation);
        }

        public static Object refreshTokenUpdate$default(TokenApi api, String grantType, String clientId,
                String clientSecret, String refreshToken, Continuation continuation, int mask, Object handler) {
            if (handler != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: refreshTokenUpdate");
            }
            return api.refreshTokenUpdate((mask & 1) != 0 ? "client_credentials" : grantType,
                    (mask & 2) != 0 ? "YOUR_CLIENT_ID" : clientId, clientSecret, refreshToken, continuation);
        }
    }
}
