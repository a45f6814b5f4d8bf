/*
 * Implements app.api2 CreditCardApi by delegating both card calls to emmaWebApi. Each call is
 * wrapped in safeApiRequest.executeWithContext with the IO-qualified dispatcher, and the resulting
 * ApiResult is returned unchanged.
 */
package app.vellelix

import analytics.ApiResult
import analytics.CoroutineRunner
import app.api2.CreditCardApi
import com.beltara.unicomer.unipay.core.data.external.request.credit_card.UpdateCardPinRequest
import com.beltara.unicomer.unipay.core.data.external.response.credit_card.CreditCardInfoResponse
import com.beltara.unicomer.unipay.core.data.external.response.credit_card.UpdateCardPinResponse
import di.providers.IoDispatcher
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher

class EmmaWebApiDataSource @Inject constructor(
  private val emmaWebApi: CardPinService,
  private val safeApiRequest: CoroutineRunner,
  @IoDispatcher private val coroutineDispatcher: CoroutineDispatcher
) : CreditCardApi {
  override suspend fun updateCardPin(request: UpdateCardPinRequest): ApiResult<UpdateCardPinResponse> =
    safeApiRequest.executeWithContext(coroutineDispatcher) {
      emmaWebApi.updateCardPin(request)
    }

  /**
   * Takes no arguments, so the caller does not choose which card's details come back; that is left
   * to emmaWebApi.
   */
  override suspend fun getCreditCardInfo(): ApiResult<CreditCardInfoResponse> =
    safeApiRequest.executeWithContext(coroutineDispatcher) {
      emmaWebApi.getCreditCardInfo()
    }
}
