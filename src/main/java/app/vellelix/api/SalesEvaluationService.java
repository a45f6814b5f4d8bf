/*
 * Declares one suspending call that sends a SalesEvaluationRequest payload with an API key and
 * yields an ApiResult wrapping a SalesEvaluationResponse through the continuation parameter.
 */
package app.vellelix.api;

import analytics.ApiResult;

import com.beltara.unicomer.unipay.core.data.external.response.cash_loan.v4.SalesEvaluationResponse;
import com.beltara.unicomer.unipay.core.models.cash_loan.v4.SalesEvaluationRequest;

import kotlin.coroutines.Continuation;

public interface SalesEvaluationService {
  Object evaluateSales(@org.jetbrains.annotations.NotNull SalesEvaluationRequest payload, @org.jetbrains.annotations.NotNull String xApiKey,
      @org.jetbrains.annotations.NotNull Continuation<? super ApiResult<SalesEvaluationResponse>> $completion);
}
