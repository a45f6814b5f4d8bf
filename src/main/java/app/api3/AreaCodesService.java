/*
 * Declares one suspending lookup that takes a country and a token. It hands back an ApiResult
 * wrapping an AreaCodesResponse through the Kotlin Continuation.
 */
package app.api3;

import analytics.ApiResult;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import com.beltara.unicomer.unipay.core.data.external.response.area_codes.AreaCodesResponse;

import kotlin.coroutines.Continuation;

/**
 * Service for getting area codes
 */
public interface AreaCodesService {
    Object getAreaCodes(@NotNull String country, @NotNull String token, @NotNull Continuation<? super ApiResult<AreaCodesResponse>> $completion);
}
