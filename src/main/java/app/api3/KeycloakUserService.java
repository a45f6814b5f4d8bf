/*
 * Declares three suspending user-account calls that return ApiResult values through a Kotlin
 * Continuation. They list KeycloakUserResponse entries for a country, change a password, and
 * create a user.
 */
package app.api3;

import analytics.ApiResult;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import com.beltara.unicomer.unipay.core.data.external.response.keycloak.KeycloakUserResponse;
import com.beltara.unicomer.unipay.core.models.NewUser;
import com.beltara.unicomer.unipay.core.models.PasswordCredentials;

import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

/**
 * Service for Keycloak user operations
 */
public interface KeycloakUserService {
    
    Object getKeycloakUsers(@NotNull String country, @NotNull Continuation<? super ApiResult<? extends List<KeycloakUserResponse>>> $completion);
    
    /**
     * The user is selected by email string. As with createKeycloakUser, success yields Unit with
     * no payload.
     */
    Object updatePassword(@NotNull String email, @NotNull PasswordCredentials credentials, @NotNull Continuation<? super ApiResult<Unit>> $completion);
    
    Object createKeycloakUser(@NotNull NewUser user, @NotNull Continuation<? super ApiResult<Unit>> $completion);
}
