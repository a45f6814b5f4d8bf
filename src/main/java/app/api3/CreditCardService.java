package app.api3;

import analytics.ApiResult;

import bo.l_2;
import bo.m_2;

import com.beltara.unicomer.unipay.core.data.external.request.credit_card.UpdateCardPinRequest;
import com.beltara.unicomer.unipay.core.data.external.response.credit_card.CreditCardInfoResponse;
import com.beltara.unicomer.unipay.core.data.external.response.credit_card.UpdateCardPinResponse;

import kotlin.coroutines.Continuation;

/**
 * Service for credit card operations
 */
public interface CreditCardService {
    /**
     * Only the request object is passed; no separate token argument is taken.
     */
    @m_2
    Object updateCardPin(@l_2 UpdateCardPinRequest request, @l_2 Continuation<? super ApiResult<UpdateCardPinResponse>> $completion);
    
    /**
     * No card, user or token argument is passed to this call.
     */
    @m_2
    Object getCreditCardInfo(@l_2 Continuation<? super ApiResult<CreditCardInfoResponse>> $completion);
}
