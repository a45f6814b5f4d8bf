/*
 * Declares one suspend call taking a single non-null string and resolving to an ApiResult that
 * holds QrPaymentInfoResponseData.
 */
package app.api;

import com.beltara.unicomer.unipay.core.data.external.response.payment.QrPaymentInfoResponseData;

import analytics.ApiResult;
import kotlin.coroutines.Continuation;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface QrPaymentInfoApi {
   Object getQrPaymentInfo(@NotNull String value, @NotNull Continuation<? super ApiResult<QrPaymentInfoResponseData>> continuation);
}
