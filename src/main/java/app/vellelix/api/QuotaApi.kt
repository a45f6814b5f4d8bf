/*
 * Fulfils VoucherService by forwarding to a Hilt-supplied RepositoryConfig.
 */
package app.vellelix.api

import analytics.ApiResult
import app.data.repository.RepositoryConfig
import com.beltara.unicomer.unipay.core.data.external.response.cash_loan.SendVoucherResponse
import com.beltara.unicomer.unipay.core.models.cash_loan.Voucher
import javax.inject.Inject

/**
 * Sends the voucher of a sale.
 */
class QuotaApi @Inject constructor(
    private val repository: RepositoryConfig
) : VoucherService {
    /**
     * The voucher, API key and country value pass to sendVoucher in this order, and its ApiResult
     * comes back unchanged.
     */
    override suspend fun sendVoucher(payload: Voucher, xApiKey: String, xCountry: String): ApiResult<SendVoucherResponse> =
        repository.sendVoucher(payload, xApiKey, xCountry)
}
