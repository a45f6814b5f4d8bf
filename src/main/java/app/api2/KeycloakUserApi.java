/*
 * Declares three suspending user-directory calls: a string search that yields a list of
 * KeycloakUserResponse, a password update keyed by one string with a PasswordCredentials body, and
 * user creation from a NewUser. Both write calls return ApiResult<Unit> and carry no response
 * body.
 */
package app.api2;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import analytics.ApiResult;

import com.beltara.unicomer.unipay.core.data.external.response.keycloak.KeycloakUserResponse;
import com.beltara.unicomer.unipay.core.models.NewUser;
import com.beltara.unicomer.unipay.core.models.PasswordCredentials;

import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

public interface KeycloakUserApi {

    Object searchUsers(@NonNull String str, @NonNull Continuation<? super ApiResult<? extends List<KeycloakUserResponse>>> continuation);

    Object updatePassword(@NonNull String str, @NonNull PasswordCredentials passwordCredentials, @NonNull Continuation<? super ApiResult<Unit>> continuation);

    Object createUser(@NonNull NewUser newUser, @NonNull Continuation<? super ApiResult<Unit>> continuation);
}
