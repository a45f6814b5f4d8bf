/*
 * Declares a suspend-style submission of a credit request for one product key with a prebuilt
 * string body, answered through the Continuation with an ApiResult of CreditRequestResponse.
 */
package app.credit.network;

import com.beltara.unicomer.unipay.core.data.external.response.credit.questions.CreditRequestResponse;

import analytics.ApiResult;

import kotlin.coroutines.Continuation;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public interface CreditRequestService {
    Object submitCreditRequest(@NonNull String productKey, @NonNull String requestBody, @NonNull Continuation<? super ApiResult<CreditRequestResponse>> continuation);
}
