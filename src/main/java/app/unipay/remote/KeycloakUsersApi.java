/*
 * Java form of a Kotlin suspend call that, given a bearer token, yields an ApiResult holding a
 * list of KeycloakUserResponse through the Continuation.
 */
package app.unipay.remote;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import analytics.ApiResult;

import com.beltara.unicomer.unipay.core.data.external.response.keycloak.KeycloakUserResponse;

import java.util.List;

import kotlin.coroutines.Continuation;

public interface KeycloakUsersApi {

    Object fetchKeycloakUsers(
            @NonNull String bearerAuthToken,
            @NonNull Continuation<? super ApiResult<? extends List<KeycloakUserResponse>>> continuation
    );
}
