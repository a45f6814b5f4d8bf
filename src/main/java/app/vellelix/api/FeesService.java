/*
 * Declares one suspending fee lookup that takes only the continuation and yields an ApiResult of
 * FeesResponse.
 */
package app.vellelix.api;

import analytics.ApiResult;

import com.beltara.unicomer.unipay.core.data.external.response.cash_loan.FeesResponse;

import kotlin.coroutines.Continuation;

public interface FeesService {
  Object getFees(@org.jetbrains.annotations.NotNull Continuation<? super ApiResult<FeesResponse>> $completion);
}
