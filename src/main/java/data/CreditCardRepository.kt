/*
 * Implements CreditCardService by forwarding each call to CreditCardApi and returning its
 * ApiResult unchanged, with no caching or mapping in between.
 */
package data

import analytics.ApiResult
import app.api2.CreditCardApi
import app.api3.CreditCardService
import com.beltara.unicomer.unipay.core.data.external.request.credit_card.UpdateCardPinRequest
import com.beltara.unicomer.unipay.core.data.external.response.credit_card.CreditCardInfoResponse
import com.beltara.unicomer.unipay.core.data.external.response.credit_card.UpdateCardPinResponse

/**
 * The credit card repository: each call goes straight to the credit card remote data source.
 */
class CreditCardRepository(
    private val remoteDataSource: CreditCardApi
) : CreditCardService {
    /**
     * The PIN request is passed through as given, with no checks at this layer.
     */
    override suspend fun updateCardPin(request: UpdateCardPinRequest): ApiResult<UpdateCardPinResponse> =
        remoteDataSource.updateCardPin(request)

    override suspend fun getCreditCardInfo(): ApiResult<CreditCardInfoResponse> =
        remoteDataSource.getCreditCardInfo()
}
