/*
 * Declares one suspend call taking a single non-null string and resolving to an ApiResult of
 * GetValidationCodeResponse.
 */
package app.api;

import com.beltara.unicomer.unipay.core.data.external.response.scan_and_pay.GetValidationCodeResponse;

import analytics.ApiResult;
import kotlin.coroutines.Continuation;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface ValidationCodeApi {
   Object getValidationCode(@NotNull String value, @NotNull Continuation<? super ApiResult<GetValidationCodeResponse>> continuation);
}
