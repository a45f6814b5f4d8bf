/*
 * Implements CreditRequestService by handing the document type, document number and
 * CreditRequestRecord to the injected LocalDatabase's updateCreditRequest and returning its
 * ApiResult<Unit> unchanged, so success or failure comes entirely from that call.
 */
package app.gateway

import app.data.repository.LocalDatabase
import analytics.ApiResult
import com.beltara.unicomer.unipay.core.data.external.response.credit.questions.CreditRequestRecord
import javax.inject.Inject

class CreditRequestRecordGatewayImpl @Inject constructor(
    private val repository: LocalDatabase
) : CreditRequestService {

    override suspend fun submitCreditRequest(documentType: String, documentNumber: String, record: CreditRequestRecord): ApiResult<Unit> {
        return repository.updateCreditRequest(documentType, documentNumber, record)
    }
}
