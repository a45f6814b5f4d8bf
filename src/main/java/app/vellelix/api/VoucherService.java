/*
 * Declares one suspending call that sends a Voucher payload with an API key and a country value,
 * yielding an ApiResult that wraps a SendVoucherResponse through the continuation.
 */
package app.vellelix.api;

import analytics.ApiResult;

import com.beltara.unicomer.unipay.core.data.external.response.cash_loan.SendVoucherResponse;
import com.beltara.unicomer.unipay.core.models.cash_loan.Voucher;

import kotlin.coroutines.Continuation;

public interface VoucherService {
  Object sendVoucher(@org.jetbrains.annotations.NotNull Voucher payload, @org.jetbrains.annotations.NotNull String xApiKey, @org.jetbrains.annotations.NotNull String xCountry,
      @org.jetbrains.annotations.NotNull Continuation<? super ApiResult<SendVoucherResponse>> $completion);
}
