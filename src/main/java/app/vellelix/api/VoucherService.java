package app.vellelix.api;

import analytics.ApiResult;

import com.beltara.unicomer.unipay.core.data.external.response.cash_loan.SendVoucherResponse;
import com.beltara.unicomer.unipay.core.models.cash_loan.Voucher;

import kotlin.coroutines.Continuation;

public interface VoucherService {
  /**
   * xCountry travels apart from the Voucher payload; $completion stays last.
   */
  @bo.m_2
  Object sendVoucher(@bo.l_2 Voucher payload, @bo.l_2 String xApiKey, @bo.l_2 String xCountry,
      @bo.l_2 Continuation<? super ApiResult<SendVoucherResponse>> $completion);
}
