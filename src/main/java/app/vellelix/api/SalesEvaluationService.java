package app.vellelix.api;

import analytics.ApiResult;

import com.beltara.unicomer.unipay.core.data.external.response.cash_loan.v4.SalesEvaluationResponse;
import com.beltara.unicomer.unipay.core.models.cash_loan.v4.SalesEvaluationRequest;

import kotlin.coroutines.Continuation;

/**
 * Seen from Java, a suspend call returns either the result or a suspension marker; $completion
 * receives the ApiResult.
 */
public interface SalesEvaluationService {
  @bo.m_2
  Object evaluateSales(@bo.l_2 SalesEvaluationRequest payload, @bo.l_2 String xApiKey,
      @bo.l_2 Continuation<? super ApiResult<SalesEvaluationResponse>> $completion);
}
