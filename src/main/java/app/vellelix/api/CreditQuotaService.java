package app.vellelix.api;

import analytics.ApiResult;

import com.beltara.unicomer.unipay.core.models.cash_loan.v4.CreditQuotaResponse;

import kotlin.coroutines.Continuation;

public interface CreditQuotaService {
  /**
   * Lookup by customer and account number.
   */
  @bo.m_2
  Object getCreditQuota(@bo.l_2 String xApiKey, @bo.l_2 String customerId,
      @bo.l_2 String accountNumber,
      @bo.l_2 Continuation<? super ApiResult<CreditQuotaResponse>> $completion);

  /**
   * Alternative lookup by document type, number and account; returns the same CreditQuotaResponse
   * type.
   */
  @bo.m_2
  Object getCreditQuotaByDocument(@bo.l_2 String xApiKey, @bo.l_2 String xDocumentType,
      @bo.l_2 String xDocumentNumber, @bo.l_2 String xAccount,
      @bo.l_2 Continuation<? super ApiResult<CreditQuotaResponse>> $completion);
}
