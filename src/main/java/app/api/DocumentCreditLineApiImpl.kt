/*
 * Fulfils DocumentCreditLineApi by delegating to UnipayApi. The seven arguments keep their order,
 * and only second may be null. The ApiResult, success or failure, is returned as the repository
 * builds it.
 */
package app.api

import analytics.ApiResult
import app.api3.UnipayApi
import com.beltara.unicomer.unipay.core.data.external.response.customer.DocumentCreditLineResponse

/**
 * Passes the call to the payment repository's requestDocumentCreditLine.
 */
class DocumentCreditLineApiImpl(
    private val repository: UnipayApi
) : DocumentCreditLineApi {
    override suspend fun getDocumentCreditLine(first: String, second: String?, third: String, fourth: String, fifth: String, sixth: String, seventh: String): ApiResult<DocumentCreditLineResponse> =
        repository.requestDocumentCreditLine(first, second, third, fourth, fifth, sixth, seventh)
}
