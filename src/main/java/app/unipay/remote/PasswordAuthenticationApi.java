/*
 * Java form of a Kotlin suspend call that checks PasswordCredentials against an organisation id,
 * yielding an ApiResult of Unit, so only success or failure returns.
 */
package app.unipay.remote;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import analytics.ApiResult;

import com.beltara.unicomer.unipay.core.models.PasswordCredentials;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

public interface PasswordAuthenticationApi {

    Object authenticate(
            @NonNull String organisationId,
            @NonNull PasswordCredentials credentials,
            @NonNull Continuation<? super ApiResult<Unit>> continuation
    );
}
