/*
 * Implements QuestionsService by forwarding the token and a country code to the credit
 * repository's api getQuestions; unlike the catalogue source, the country code here cannot be
 * null.
 */
package app.credit.network

import analytics.ApiResult
import app.data.repository.CreditRepository
import com.beltara.unicomer.unipay.core.data.external.response.credit.questions.QuestionsResponse
import javax.inject.Inject as InjectAnnotation

class QuestionsDataSourceImpl @InjectAnnotation constructor(
    private val repository: CreditRepository
) : QuestionsService {
    override suspend fun fetchQuestions(
        token: String,
        countryCode: String
    ): ApiResult<QuestionsResponse> {
        return repository.api.getQuestions(token, countryCode)
    }
}
