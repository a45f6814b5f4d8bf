/*
 * Retrofit interface with two suspend calls on the key endpoints. A GET fetches a security token,
 * and a POST sends a DecryptTokenRequest body to the decode path and reads a DecryptTokenResponse.
 * Neither method declares static headers.
 */
package app.vellelix;

import com.beltara.unicomer.unipay.core.models.security.DecryptTokenRequest;
import com.beltara.unicomer.unipay.core.models.security.DecryptTokenResponse;
import com.beltara.unicomer.unipay.core.models.security.SecurityTokenResponse;

import kotlin.coroutines.Continuation;
import org.jetbrains.annotations.NotNull;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;

public interface SecurityTokenApi {
    @NotNull
    SecurityEndpoints endpoints = SecurityEndpoints.INSTANCE;

    final class SecurityEndpoints {
        @NotNull
        final public static String KEY = "v1/api/key";
        @NotNull
        final public static String KEY_DECODE = "v1/api/key/decode";
        final public static SecurityEndpoints INSTANCE = new SecurityEndpoints();
    }

    @GET(SecurityEndpoints.KEY)
    Object getSecurityToken(@NotNull Continuation<? super SecurityTokenResponse> callback);

    /**
     * The only call here with a body; the request object is serialized by the Retrofit instance's
     * converter.
     */
    @POST(SecurityEndpoints.KEY_DECODE)
    Object decryptToken(@NotNull @Body DecryptTokenRequest decryptTokenRequest,
                        @NotNull Continuation<? super DecryptTokenResponse> callback);
}
