/*
 * Declares a suspend call that takes a ScanBarcodeProductInfoRequest and resolves to an ApiResult
 * wrapping ScanBarcodeProductInfoResponseData, or returns the suspension marker and completes
 * through the continuation.
 */
package app.api;

import com.beltara.unicomer.unipay.core.data.external.request.payment.ScanBarcodeProductInfoRequest;
import com.beltara.unicomer.unipay.core.data.external.response.payment.ScanBarcodeProductInfoResponseData;

import analytics.ApiResult;
import kotlin.coroutines.Continuation;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface ScanBarcodeProductInfoApi {
   Object getScanBarcodeProductInfo(@NotNull ScanBarcodeProductInfoRequest request, @NotNull Continuation<? super ApiResult<ScanBarcodeProductInfoResponseData>> continuation);
}
