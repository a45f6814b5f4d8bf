/*
 * Adapts the app.api2 CreditApi interface onto creditQuestionsApi. Every override passes its
 * arguments through to exactly one remote call, wraps it in safeApiRequest.executeWithContext with
 * the IO-qualified dispatcher, and returns that ApiResult unchanged. The methods share no state
 * beyond the injected collaborators, so they can be called in any order.
 */
package app.vellelix

import analytics.ApiResult
import analytics.CoroutineRunner
import app.api2.CreditApi
import com.beltara.unicomer.unipay.core.data.external.response.credit.catalogues.CatalogueResponse
import com.beltara.unicomer.unipay.core.data.external.response.credit.questions.CreditRequestResponse
import com.beltara.unicomer.unipay.core.data.external.response.credit.questions.QuestionsResponse
import com.beltara.unicomer.unipay.core.models.credit.LineEvaluationRequest
import com.beltara.unicomer.unipay.core.models.credit.LineEvaluationResponse
import di.providers.IoDispatcher
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher

class CreditQuestionsApiDataSource @Inject constructor(
  private val creditQuestionsApi: CreditQuestionsApi,
  private val safeApiRequest: CoroutineRunner,
  @IoDispatcher private val coroutineDispatcher: CoroutineDispatcher
) : CreditApi {
  override suspend fun getQuestions(
    country: String,
    identification: String
  ): ApiResult<QuestionsResponse> =
    safeApiRequest.executeWithContext(coroutineDispatcher) {
      creditQuestionsApi.getCreditQuestions(country, identification)
    }

  /**
   * Despite the get prefix, this calls postCreditRequest, passing the same country and
   * identification unchanged.
   */
  override suspend fun getCreditRequest(
    country: String,
    identification: String
  ): ApiResult<CreditRequestResponse> =
    safeApiRequest.executeWithContext(coroutineDispatcher) {
      creditQuestionsApi.postCreditRequest(country, identification)
    }

  /**
   * identification may be null and is forwarded as is, with no defaulting or check at this level.
   */
  override suspend fun getCatalogues(
    country: String,
    identification: String?
  ): ApiResult<CatalogueResponse> =
      safeApiRequest.executeWithContext(coroutineDispatcher) {
        creditQuestionsApi.getCatalogue(country, identification)
      }

  /**
   * Unlike the other methods, the request object is unpacked into country, identification,
   * identificationType and body, which are passed to postLineEvaluation positionally in that
   * order.
   */
  override suspend fun evaluateLine(request: LineEvaluationRequest): ApiResult<LineEvaluationResponse> =
    safeApiRequest.executeWithContext(coroutineDispatcher) {
      creditQuestionsApi.postLineEvaluation(request.country, request.identification, request.identificationType, request.body)
    }
}
