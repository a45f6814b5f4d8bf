/*
 * Declares a suspend call that takes a SalesEvaluationRequest and resolves to an ApiResult
 * wrapping a SalesEvaluationResponse; its Object return may instead be the suspension marker.
 */
package app.api;

import com.beltara.unicomer.unipay.core.data.external.response.cash_loan.v4.SalesEvaluationResponse;
import com.beltara.unicomer.unipay.core.models.cash_loan.v4.SalesEvaluationRequest;

import analytics.ApiResult;
import kotlin.coroutines.Continuation;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface SalesEvaluationApi {
   Object evaluateSales(@NotNull SalesEvaluationRequest request, @NotNull Continuation<? super ApiResult<SalesEvaluationResponse>> continuation);
}
