/*
 * Declares a suspend call that takes a GetScanAndGoInvoiceRequest and yields an ApiResult of
 * SalesData, the same payload type SalesDataApi returns.
 */
package app.api;

import com.beltara.unicomer.unipay.core.data.external.request.GetScanAndGoInvoiceRequest;
import com.beltara.unicomer.unipay.core.data.external.response.cash_loan.SalesData;

import analytics.ApiResult;
import kotlin.coroutines.Continuation;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface ScanAndGoInvoiceApi {
   Object getScanAndGoInvoice(@NotNull GetScanAndGoInvoiceRequest request, @NotNull Continuation<? super ApiResult<SalesData>> continuation);
}
