package analytics;

import Yo.o_2;

import bo.l_2;

import com.beltara.unicomer.unipay.core.data.external.response.AccessTokenResponse;

import kotlin.coroutines.Continuation;

public interface TokenApi {
    /**
     * Same "token" target as refreshToken, but also sends refresh_token.
     */
    @Yo.e_2
    @o_2("token")
    @bo.m_2
    Object refreshTokenUpdate(@Yo.c_2("grant_type") @l_2 String grantType, @Yo.c_2("client_id") @l_2 String clientId,
            @Yo.c_2("client_secret") @l_2 String clientSecret, @Yo.c_2("refresh_token") @l_2 String refreshToken,
            @l_2 Continuation<? super AccessTokenResponse> continuation);

    /**
     * Sends grant_type, client_id and client_secret only.
     */
    @Yo.e_2
    @o_2("token")
    @bo.m_2
    Object refreshToken(@Yo.c_2("grant_type") @l_2 String grantType, @Yo.c_2("client_id") @l_2 String clientId,
            @Yo.c_2("client_secret") @l_2 String clientSecret, @l_2 Continuation<? super AccessTokenResponse> continuation);

    // Default-argument bridges: bit 0 of the mask selects the default grant type, bit 1 the default client id.
    final class DefaultImpls {
        public static Object refreshToken$default(TokenApi api, String grantType, String clientId, String clientSecret,
                Continuation continuation, int mask, Object handler) {
            // A non-null handler always throws, so only plain calls reach the API.
            if (handler != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: refreshToken");
            }
            // Example: mask 1 swaps in "client_credentials" and keeps the caller's clientId; mask
            // 3 swaps both. clientSecret has no default.
            return api.refreshToken((mask & 1) != 0 ? "client_credentials" : grantType,
                    (mask & 2) != 0 ? "YOUR_CLIENT_ID" : clientId, clientSecret, continuation);
        }

        public static Object refreshTokenUpdate$default(TokenApi api, String grantType, String clientId,
                String clientSecret, String refreshToken, Continuation continuation, int mask, Object handler) {
            if (handler != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: refreshTokenUpdate");
            }
            // The mask works as in refreshToken. refreshToken itself is always passed through
            // unchanged.
            return api.refreshTokenUpdate((mask & 1) != 0 ? "client_credentials" : grantType,
                    (mask & 2) != 0 ? "YOUR_CLIENT_ID" : clientId, clientSecret, refreshToken, continuation);
        }
    }
}
