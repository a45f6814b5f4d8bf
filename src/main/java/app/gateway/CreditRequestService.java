/*
 * Declares a Kotlin suspend call that submits a CreditRequestRecord for a payment link id and
 * document type, yielding ApiResult of Unit, which carries no payload.
 */
package app.gateway;

import com.beltara.unicomer.unipay.core.data.external.response.credit.questions.CreditRequestRecord;

import kotlin.Unit;
import analytics.ApiResult;
import kotlin.coroutines.Continuation;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface CreditRequestService {

    Object submitCreditRequest(@NotNull String paymentLinkId, @NotNull String documentType, @NotNull CreditRequestRecord requestRecord, @NotNull Continuation<? super ApiResult<Unit>> continuation);
}
