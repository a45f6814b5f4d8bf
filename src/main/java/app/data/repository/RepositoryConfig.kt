/*
 * Implements VelleLixService as a stateless forwarder to the injected VelleLixApi. Each method
 * makes one data source call with the same arguments in the same order and returns its ApiResult
 * unchanged. Many calls carry a token that this class only passes along; it neither stores nor
 * refreshes it, so callers must supply one on every call.
 */
package app.data.repository

import analytics.ApiResult
import app.api2.VelleLixApi
import app.api3.VelleLixService
import com.beltara.unicomer.unipay.core.data.external.response.cash_loan.CreditRequestResponse
import com.beltara.unicomer.unipay.core.data.external.response.cash_loan.FeesResponse
import com.beltara.unicomer.unipay.core.data.external.response.cash_loan.SaleResponse
import com.beltara.unicomer.unipay.core.data.external.response.cash_loan.SalesData
import com.beltara.unicomer.unipay.core.data.external.response.cash_loan.SalesTypesResponse
import com.beltara.unicomer.unipay.core.data.external.response.cash_loan.SendVoucherResponse
import com.beltara.unicomer.unipay.core.data.external.response.cash_loan.v4.SalesEvaluationResponse
import com.beltara.unicomer.unipay.core.models.cash_loan.CreditRequestDetail
import com.beltara.unicomer.unipay.core.models.cash_loan.Voucher
import com.beltara.unicomer.unipay.core.models.cash_loan.v4.CreditQuotaResponse
import com.beltara.unicomer.unipay.core.models.cash_loan.v4.SalesEvaluationRequest
import javax.inject.Inject

/**
 * The cash loan repository: each call goes straight to the cash loan remote data source.
 */
class RepositoryConfig @Inject constructor(
    private val remoteDataSource: VelleLixApi
) : VelleLixService {

    /**
     * Three strings in order: userId, country, token. All share one type, so swapped arguments
     * would still compile.
     */
    override suspend fun getCreditQuota(userId: String, country: String, token: String): ApiResult<CreditQuotaResponse> =
        remoteDataSource.getCreditQuota(userId, country, token)

    /**
     * The CreditRequestDetail goes first and the token second; the simulated request's result
     * comes back unchanged.
     */
    override suspend fun getSimulateCreditRequest(creditRequestDetail: CreditRequestDetail, token: String): ApiResult<CreditRequestResponse> =
        remoteDataSource.getSimulateCreditRequest(creditRequestDetail, token)

    /**
     * This layer adds the token that the UnipayApi path to evaluateSales does not carry; request
     * and token pass through in order.
     */
    override suspend fun evaluateSales(request: SalesEvaluationRequest, token: String): ApiResult<SalesEvaluationResponse> =
        remoteDataSource.evaluateSales(request, token)

    /**
     * This is the only call here that takes no arguments and no token.
     */
    override suspend fun getFees(): ApiResult<FeesResponse> = remoteDataSource.getFees()

    /**
     * Maps to getCreditQuotaByDocument, with customerId first, then userId, country and token.
     */
    override suspend fun getCreditQuotaWithDetails(customerId: String, userId: String, country: String, token: String): ApiResult<CreditQuotaResponse> =
        remoteDataSource.getCreditQuotaByDocument(customerId, userId, country, token)

    /**
     * Fetches one sale by saleId; the token follows the id.
     */
    override suspend fun getSale(saleId: String, token: String): ApiResult<SaleResponse> =
        remoteDataSource.getSale(saleId, token)

    /**
     * page and limit go through unchanged. This layer does no paging and no range checks, so zero
     * or negative values reach the data source as given.
     */
    override suspend fun getSalesData(page: Int, limit: Int, token: String): ApiResult<SalesData> =
        remoteDataSource.getSalesData(page, limit, token)

    /**
     * userId then country, with no token, unlike the quota calls.
     */
    override suspend fun getSalesTypes(userId: String, country: String): ApiResult<SalesTypesResponse> =
        remoteDataSource.getSalesTypes(userId, country)

    /**
     * Unlike the calls that carry a token, sendVoucher takes the voucher, customerId and saleId
     * and no token.
     */
    override suspend fun sendVoucher(voucher: Voucher, customerId: String, saleId: String): ApiResult<SendVoucherResponse> =
        remoteDataSource.sendVoucher(voucher, customerId, saleId)
}
