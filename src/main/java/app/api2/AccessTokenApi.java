/*
 * Declares one suspending call that takes two non-null strings and delivers an AccessTokenResponse
 * wrapped in ApiResult through the trailing Continuation.
 */
package app.api2;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import analytics.ApiResult;

import com.beltara.unicomer.unipay.core.data.external.response.AccessTokenResponse;

import kotlin.coroutines.Continuation;

public interface AccessTokenApi {

    Object getAccessToken(@NonNull String str, @NonNull String str2, @NonNull Continuation<? super ApiResult<AccessTokenResponse>> continuation);
}
