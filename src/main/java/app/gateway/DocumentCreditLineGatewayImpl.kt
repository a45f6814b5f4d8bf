/*
 * Implements DocumentCreditLineService by forwarding the document type and the nullable document
 * number to CustomerService.getDocumentCreditLine; a null number is passed on as null, and the
 * result comes back unchanged.
 */
package app.gateway

import app.api3.CustomerService
import analytics.ApiResult
import com.beltara.unicomer.unipay.core.data.external.response.customer.DocumentCreditLineResponse
import javax.inject.Inject

class DocumentCreditLineGatewayImpl @Inject constructor(
    private val repository: CustomerService
): DocumentCreditLineService {

    override suspend fun fetchDocumentCreditLine(documentType: String, documentNumber: String?): ApiResult<DocumentCreditLineResponse> {
        return repository.getDocumentCreditLine(documentType, documentNumber)
    }
}
