/*
 * Declares the Retrofit calls for managing Keycloak users: creating a user, searching by username
 * and sending password credentials for a user id. The paths are relative with no leading slash, so
 * they resolve under the Retrofit base URL's path.
 */
package app.vellelix;

import com.beltara.unicomer.unipay.core.data.external.response.keycloak.KeycloakUserResponse;
import com.beltara.unicomer.unipay.core.models.NewUser;
import com.beltara.unicomer.unipay.core.models.PasswordCredentials;

import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Path;
import retrofit2.http.Query;

public interface KeycloakUserService {
    @POST("users")
    Object createKeycloakUser(@Body @NotNull NewUser body, @NotNull Continuation<? super Unit> $completion);

    /**
     * Returns a list, so a username search can yield zero users or several.
     */
    @GET("users?")
    Object getKeycloakUsers(@Query("username") @NotNull String username, @NotNull Continuation<? super List<KeycloakUserResponse>> $completion);

    /**
     * Retrofit URL-encodes the id and puts it into the {id} path segment, and the
     * PasswordCredentials object is sent as the body.
     */
    @PUT("users/{id}")
    Object updateKeycloakUser(
            @Path("id") @NotNull String id,
            @Body @NotNull PasswordCredentials body,
            @NotNull Continuation<? super Unit> $completion
    );
}
