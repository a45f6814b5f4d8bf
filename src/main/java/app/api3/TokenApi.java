/*
 * Declares one suspending call that trades a refresh token and an auth token for an
 * AccessTokenResponse wrapped in ApiResult, delivered through the Kotlin continuation.
 */
package app.api3;

import analytics.ApiResult;

import com.beltara.unicomer.unipay.core.data.external.response.AccessTokenResponse;

import kotlin.coroutines.Continuation;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public interface TokenApi {

    @Nullable
    Object refreshAccessToken(
            @NonNull String refreshToken,
            @NonNull String authToken,
            @NonNull Continuation<? super ApiResult<AccessTokenResponse>> continuation
    );
}
