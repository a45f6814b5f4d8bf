/*
 * A single suspending call whose result is an ApiResult, so callers branch on its Success or error
 * variants.
 */
package usecase

import analytics.ApiResult
import com.beltara.unicomer.unipay.core.data.external.response.credit_card.CreditCardInfoResponse

/**
 * Loads the customer's credit card information.
 */
interface LoadCreditCardInfoUseCase {
    suspend fun execute(): ApiResult<CreditCardInfoResponse>
}
