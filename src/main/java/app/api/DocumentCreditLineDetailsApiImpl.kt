/*
 * Fulfils DocumentCreditLineDetailsApi through the repository's retry call rather than
 * requestDocumentCreditLine. It uses the same seven arguments in the same order (second nullable)
 * and gets the same response type, which comes back unchanged.
 */
package app.api

import analytics.ApiResult
import app.api3.UnipayApi
import com.beltara.unicomer.unipay.core.data.external.response.customer.DocumentCreditLineResponse

/**
 * Passes the call to the payment repository's requestDocumentCreditLineRetry.
 */
class DocumentCreditLineDetailsApiImpl(
    private val repository: UnipayApi
) : DocumentCreditLineDetailsApi {
    override suspend fun getDocumentCreditLineDetails(first: String, second: String?, third: String, fourth: String, fifth: String, sixth: String, seventh: String): ApiResult<DocumentCreditLineResponse> =
        repository.requestDocumentCreditLineRetry(first, second, third, fourth, fifth, sixth, seventh)
}
