/*
 * Implements DocumentCreditStatusService by passing document type, document number and country, in
 * that order, to CustomerService.getDocumentCreditStatus and returning its ApiResult unchanged;
 * all three are plain strings, so swapping them would still compile.
 */
package app.gateway

import app.api3.CustomerService
import analytics.ApiResult
import com.beltara.unicomer.unipay.core.data.external.response.customer.GetDocumentCreditStatusResponse
import javax.inject.Inject

class DocumentCreditStatusGatewayImpl @Inject constructor(
    private val repository: CustomerService
) : DocumentCreditStatusService {

    override suspend fun fetchDocumentCreditStatus(
        documentType: String,
        documentNumber: String,
        country: String
    ): ApiResult<GetDocumentCreditStatusResponse> {
        return repository.getDocumentCreditStatus(documentType, documentNumber, country)
    }
}
