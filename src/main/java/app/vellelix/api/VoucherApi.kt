/*
 * Fulfils CreditQuotaService with two lookups forwarded to a Hilt-supplied RepositoryConfig.
 */
package app.vellelix.api

import analytics.ApiResult
import app.data.repository.RepositoryConfig
import com.beltara.unicomer.unipay.core.models.cash_loan.v4.CreditQuotaResponse
import javax.inject.Inject

/**
 * Loads the customer's credit quota (installment calculation).
 */
class VoucherApi @Inject constructor(
    private val repository: RepositoryConfig
) : CreditQuotaService {
    /**
     * Looks the quota up by customer id and account number.
     */
    override suspend fun getCreditQuota(xApiKey: String, customerId: String, accountNumber: String): ApiResult<CreditQuotaResponse> =
        repository.getCreditQuota(xApiKey, customerId, accountNumber)

    /**
     * Looks the quota up by document type, document number and account, not by customer id,
     * through getCreditQuotaWithDetails. The four strings keep their order.
     */
    override suspend fun getCreditQuotaByDocument(
        xApiKey: String,
        xDocumentType: String,
        xDocumentNumber: String,
        xAccount: String
    ): ApiResult<CreditQuotaResponse> =
        repository.getCreditQuotaWithDetails(xApiKey, xDocumentType, xDocumentNumber, xAccount)
}
