/*
 * Exposes two suspending card calls: one sends an UpdateCardPinRequest and gets an
 * UpdateCardPinResponse, and the other takes no input and returns a CreditCardInfoResponse, both
 * through the final Continuation.
 */
package app.api2;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import analytics.ApiResult;

import com.beltara.unicomer.unipay.core.data.external.request.credit_card.UpdateCardPinRequest;
import com.beltara.unicomer.unipay.core.data.external.response.credit_card.CreditCardInfoResponse;
import com.beltara.unicomer.unipay.core.data.external.response.credit_card.UpdateCardPinResponse;

import kotlin.coroutines.Continuation;

public interface CreditCardApi {

    Object updateCardPin(@NonNull UpdateCardPinRequest updateCardPinRequest, @NonNull Continuation<? super ApiResult<UpdateCardPinResponse>> continuation);

    Object getCreditCardInfo(@NonNull Continuation<? super ApiResult<CreditCardInfoResponse>> continuation);
}
