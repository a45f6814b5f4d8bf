/*
 * Forwards the request unchanged to CreditCardService.updateCardPin and returns its result;
 * nothing is validated or retried here.
 */
package usecase

import analytics.ApiResult
import app.api3.CreditCardService
import com.beltara.unicomer.unipay.core.data.external.request.credit_card.UpdateCardPinRequest
import com.beltara.unicomer.unipay.core.data.external.response.credit_card.UpdateCardPinResponse

class UpdateCardPinUseCaseImpl(
    private val repository: CreditCardService
) : UpdateCardPinUseCase {
    override suspend fun execute(request: UpdateCardPinRequest): ApiResult<UpdateCardPinResponse> =
        repository.updateCardPin(request)
}
