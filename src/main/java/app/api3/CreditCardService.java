/*
 * Declares two suspending card calls that return ApiResult values through a Kotlin Continuation.
 * One changes the PIN from a request body, and the other reads card information.
 */
package app.api3;

import analytics.ApiResult;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import com.beltara.unicomer.unipay.core.data.external.request.credit_card.UpdateCardPinRequest;
import com.beltara.unicomer.unipay.core.data.external.response.credit_card.CreditCardInfoResponse;
import com.beltara.unicomer.unipay.core.data.external.response.credit_card.UpdateCardPinResponse;

import kotlin.coroutines.Continuation;

/**
 * Service for credit card operations
 */
public interface CreditCardService {
    Object updateCardPin(@NotNull UpdateCardPinRequest request, @NotNull Continuation<? super ApiResult<UpdateCardPinResponse>> $completion);
    
    /**
     * No card or user identifier passes through this signature, since the Continuation is its only
     * parameter.
     */
    Object getCreditCardInfo(@NotNull Continuation<? super ApiResult<CreditCardInfoResponse>> $completion);
}
