/*
 * Declares one Kotlin suspend call taking three non-null strings; its Object return is either an
 * ApiResult holding an AccessTokenResponse or the coroutine suspension marker.
 */
package app.api;

import com.beltara.unicomer.unipay.core.data.external.response.AccessTokenResponse;

import analytics.ApiResult;
import kotlin.coroutines.Continuation;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface AccessTokenApi {
   Object getAccessToken(@NotNull String first, @NotNull String second, @NotNull String third, @NotNull Continuation<? super ApiResult<AccessTokenResponse>> continuation);
}
