package app.vellelix.api;

import analytics.ApiResult;

import com.beltara.unicomer.unipay.core.data.external.response.cash_loan.CreditRequestResponse;
import com.beltara.unicomer.unipay.core.models.cash_loan.CreditRequestDetail;

import kotlin.coroutines.Continuation;

public interface CreditRequestService {
  /**
   * Sends the CreditRequestDetail payload; the ApiResult arrives through $completion when the call
   * suspends.
   */
  @bo.m_2
  Object requestCredit(@bo.l_2 CreditRequestDetail payload, @bo.l_2 String xApiKey,
      @bo.l_2 Continuation<? super ApiResult<CreditRequestResponse>> $completion);
}
