/*
 * Declares a suspend call that takes a ScanAndGoCreditLineStatusRequest and resolves to an
 * ApiResult holding a GetScanAndGoCreditLineStatusResponse; when it suspends, the result arrives
 * through the continuation instead.
 */
package app.api;

import com.beltara.unicomer.unipay.core.data.external.request.ScanAndGoCreditLineStatusRequest;
import com.beltara.unicomer.unipay.core.data.external.response.payment.GetScanAndGoCreditLineStatusResponse;

import analytics.ApiResult;
import kotlin.coroutines.Continuation;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface ScanAndGoCreditLineStatusApi {
   Object getCreditLineStatus(@NotNull ScanAndGoCreditLineStatusRequest request, @NotNull Continuation<? super ApiResult<GetScanAndGoCreditLineStatusResponse>> continuation);
}
