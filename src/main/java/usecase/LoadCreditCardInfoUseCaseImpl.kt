/*
 * Delegates straight to CreditCardService.getCreditCardInfo with no caching or mapping, so the
 * result is exactly the service's.
 */
package usecase

import analytics.ApiResult
import app.api3.CreditCardService
import com.beltara.unicomer.unipay.core.data.external.response.credit_card.CreditCardInfoResponse

class LoadCreditCardInfoUseCaseImpl(
    private val repository: CreditCardService
) : LoadCreditCardInfoUseCase {
    override suspend fun execute(): ApiResult<CreditCardInfoResponse> = repository.getCreditCardInfo()
}
