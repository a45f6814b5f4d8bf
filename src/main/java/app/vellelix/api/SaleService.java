package app.vellelix.api;

import analytics.ApiResult;

import com.beltara.unicomer.unipay.core.data.external.response.cash_loan.SaleResponse;
import com.beltara.unicomer.unipay.core.data.external.response.cash_loan.SalesData;

import kotlin.coroutines.Continuation;

public interface SaleService {
  /**
   * Single sale fetched by saleId.
   */
  @bo.m_2
  Object getSale(@bo.l_2 String xApiKey, @bo.l_2 String saleId,
      @bo.l_2 Continuation<? super ApiResult<SaleResponse>> $completion);

  /**
   * offset and size are primitive ints, so callers cannot pass null for them.
   */
  @bo.m_2
  Object getSalesData(int offset, int size, @bo.l_2 String xApiKey,
      @bo.l_2 Continuation<? super ApiResult<SalesData>> $completion);
}
