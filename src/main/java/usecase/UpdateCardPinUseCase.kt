/*
 * The request carries the PIN change. The call suspends until there is an answer, and the
 * ApiResult's variants tell an API refusal apart from a network failure.
 */
package usecase

import analytics.ApiResult
import com.beltara.unicomer.unipay.core.data.external.request.credit_card.UpdateCardPinRequest
import com.beltara.unicomer.unipay.core.data.external.response.credit_card.UpdateCardPinResponse

/**
 * Sets a new PIN on the customer's credit card.
 */
interface UpdateCardPinUseCase {
    suspend fun execute(request: UpdateCardPinRequest): ApiResult<UpdateCardPinResponse>
}
