/*
 * Declares a suspend call that takes a ScanAndGoCalculateRequest and resolves to an ApiResult
 * holding a CreditQuotaResponse; the Object return may instead be the suspension marker.
 */
package app.api;

import com.beltara.unicomer.unipay.core.data.external.request.ScanAndGoCalculateRequest;
import com.beltara.unicomer.unipay.core.models.cash_loan.v4.CreditQuotaResponse;

import analytics.ApiResult;
import kotlin.coroutines.Continuation;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface ScanAndGoCalculateApi {
   Object calculateScanAndGo(@NotNull ScanAndGoCalculateRequest request, @NotNull Continuation<? super ApiResult<CreditQuotaResponse>> continuation);
}
