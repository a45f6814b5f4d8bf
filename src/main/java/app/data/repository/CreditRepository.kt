/*
 * Implements CreditService by forwarding each call to the injected CreditApi with its arguments in
 * order. The class keeps no state, so nothing here requires the calls to come in any order.
 */
package app.data.repository

import analytics.ApiResult
import app.api2.CreditApi
import app.api3.CreditService
import com.beltara.unicomer.unipay.core.data.external.response.credit.catalogues.CatalogueResponse
import com.beltara.unicomer.unipay.core.data.external.response.credit.questions.CreditRequestResponse
import com.beltara.unicomer.unipay.core.data.external.response.credit.questions.QuestionsResponse
import com.beltara.unicomer.unipay.core.models.credit.LineEvaluationRequest
import com.beltara.unicomer.unipay.core.models.credit.LineEvaluationResponse
import javax.inject.Inject

/**
 * Credit questions repository: hands each call to the credit API data source. The credit network
 * data sources reach the same source through [api].
 */
class CreditRepository @Inject constructor(
    val api: CreditApi
) : CreditService {

    override suspend fun getQuestions(userId: String, country: String): ApiResult<QuestionsResponse> =
        api.getQuestions(userId, country)

    /**
     * The service's createCreditRequest maps to the data source's getCreditRequest. The name
     * changes, but customerId and requestId pass through in the same order.
     */
    override suspend fun createCreditRequest(customerId: String, requestId: String): ApiResult<CreditRequestResponse> =
        api.getCreditRequest(customerId, requestId)

    /**
     * country may be null and is passed on as null; what a null country selects is left to the
     * data source.
     */
    override suspend fun getCatalogues(type: String, country: String?): ApiResult<CatalogueResponse> =
        api.getCatalogues(type, country)

    /**
     * The LineEvaluationRequest is forwarded whole, with no token or extra fields added at this
     * layer.
     */
    override suspend fun evaluateLine(request: LineEvaluationRequest): ApiResult<LineEvaluationResponse> =
        api.evaluateLine(request)
}
