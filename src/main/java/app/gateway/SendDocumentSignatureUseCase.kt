/*
 * Assembles a document-signature request from session state and sends it through CustomerService.
 * signDocument formats one timestamp, reads the documents to sign and the not-signed documents
 * from SessionState, and has buildDocumentData turn them into DocumentData entries. Customer
 * fields come from the current user, with 0 or empty-string fallbacks. After the call, only a
 * Success result clears the review flag; the result is returned as is either way.
 */
package app.gateway

import app.api3.CustomerService
import app.api3.SessionState
import analytics.ApiResult
import com.beltara.unicomer.unipay.core.data.external.request.DocumentData
import com.beltara.unicomer.unipay.core.data.external.request.DocumentSignatureRequest
import com.beltara.unicomer.unipay.core.data.external.response.customer.DocumentDetail
import com.beltara.unicomer.unipay.core.data.external.response.customer.DocumentSignatureResponse
import javax.inject.Inject
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

class SendDocumentSignatureUseCase @Inject constructor(
    private val repository: CustomerService,
    private val preferences: SessionState
): DocumentSignatureService {

    /**
     * Signed entries always come before rejected ones, and every entry carries the same timestamp;
     * for 2 pending and 1 not-signed document the result has 3 entries, the first two with
     * shouldSign true.
     */
    private fun buildDocumentData(
        pendingDocuments: List<DocumentDetail>,
        documentDetails: List<DocumentDetail>,
        currentDate: String
    ): MutableList<DocumentData> {
        val documentData = mutableListOf<DocumentData>()

        // Transform the List<DocumentDetail> to List<DocumentData>
        val signedDocs = pendingDocuments.map { detail ->
            DocumentData(
                documentCode = detail.documentCode,
                docProcessType = detail.documentType,
                shouldSign = true,
                dateTimeSign = currentDate
            )
        }
        val rejectedDocs = documentDetails.map { detail ->
            DocumentData(
                documentCode = detail.documentCode,
                docProcessType = detail.documentType,
                shouldSign = false,
                dateTimeSign = currentDate
            )
        }

        documentData.addAll(signedDocs)
        documentData.addAll(rejectedDocs)

        return documentData
    }

    override suspend fun signDocument(
        documentNumber: String,
        signatureType: SignatureType
    ): ApiResult<DocumentSignatureResponse> {
        // hh gives a 12-hour clock and aa the AM/PM marker, whose text depends on the default
        // locale; lowercase() then lowers that marker.
        val simpleDateFormat = SimpleDateFormat("dd.MM.yyyy - hh:mm aa", Locale.getDefault())
        val currentDate = simpleDateFormat.format(Date()).lowercase()
        // Null lists from session state become empty, so buildDocumentData may get empty lists but
        // never null.
        val pendingDocuments = preferences.getDocumentsToSign() ?: emptyList()
        val documentDetails = preferences.getNotSignedDocuments() ?: emptyList()
        val reasonReject = preferences.getCreditLineRequestId() ?: ""
        val currentUser = preferences.getCurrentUser()
        // A missing user or userId falls back to 0.
        val userId = currentUser?.userId?.toInt() ?: 0
        val documentData = buildDocumentData(pendingDocuments, documentDetails, currentDate)
        val documentId = preferences.getCurrentUser()?.documentId ?: ""
        val fullName = preferences.getCurrentUser()?.fullName ?: ""
        val documentType = preferences.getCurrentUser()?.documentType ?: ""

        val documentSignatureRequest = DocumentSignatureRequest(
            // This request model has no rejection-reason field, and this flow signs by type
            // (documentPrintType) rather than with a drawn image.
            imageSignature = documentNumber,
            creditRequestId = reasonReject,
            customerId = userId,
            documentData = documentData,
            identificationId = documentId,
            nameCustomer = fullName,
            typeDocument = documentType,
            documentPrintType = signatureType.name
        )
        val country = preferences.getCountryCode()
        val result = repository.signDocument(documentSignatureRequest, country)
        // A failed result leaves the review flag untouched.
        if (result is ApiResult.Success) {
            preferences.setDocumentSignatureReviewed(false)
        }
        return result
    }
}
