package app.vellelix.api;

import analytics.ApiResult;

import com.beltara.unicomer.unipay.core.data.external.response.cash_loan.SalesTypesResponse;

import kotlin.coroutines.Continuation;

public interface SalesTypesService {
  /**
   * Both strings precede $completion, which stays last as in every suspend call.
   */
  @bo.m_2
  Object getSalesTypes(@bo.l_2 String xApiKey, @bo.l_2 String documentNumber,
      @bo.l_2 Continuation<? super ApiResult<SalesTypesResponse>> $completion);
}
