/*
 * Exposes the cash-loan backend calls behind VelleLixApi by wrapping each service call in a lambda
 * and handing it, with the injected IO-qualified dispatcher, to
 * CoroutineRunner.executeWithContext, whose ApiResult is returned unchanged. Caller arguments are
 * forwarded positionally without validation or conversion. getSalesTypes supplies the locale and
 * getFees supplies all its arguments itself. Credit quota lookups are split between a customer-id
 * path and a document path, and sale lookups between a single sale and a paged listing, each on a
 * different interface. No method depends on another, so callers may use them in any order.
 */
package app.vellelix

import analytics.ApiResult
import analytics.CoroutineRunner
import app.api2.VelleLixApi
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
import di.providers.IoDispatcher
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher

/**
 * Each VelleLixApi method maps to exactly one call on one of the injected service interfaces. The
 * class keeps no other state.
 */
class VelleLixApiDataSource @Inject constructor(
    private val velleLixQuoterApi: CreditRequestApi,
    private val velleLixLanriRenApi: CreditQuotaApi,
    private val emmaVelleLixLanriRenApi: CreditQuotaService,
    private val velleLixFeesApi: ConfigurationApi,
    private val velleLixConfirmWithdrawApi: SalesEvaluationApi,
    private val velleLixSalesTypeApi: SalesTypesApi,
    private val velleLixWithdrawStatusApi: SaleApi,
    private val emmaVelleLixWithdrawStatusApi: SalesService,
    private val velleLixVoucherApi: VoucherApi,
    private val safeApiRequest: CoroutineRunner,
    @IoDispatcher private val coroutineDispatcher: CoroutineDispatcher,
) : VelleLixApi {

    override suspend fun getCreditQuota(
        customerId: String,
        locationId: String,
        appName: String,
    ): ApiResult<CreditQuotaResponse> {
        // The dispatcher is handed over together with the lambda, and CoroutineRunner decides how
        // it is used and how a thrown error becomes an ApiResult; every method here follows this
        // pattern, so changes to threading or error handling belong in CoroutineRunner.
        return safeApiRequest.executeWithContext(coroutineDispatcher) {
            // All three arguments are Strings passed by position, so a change in the parameter
            // order of CreditQuotaApi.getCreditQuota would still compile but send swapped values.
            velleLixLanriRenApi.getCreditQuota(
                customerId,
                locationId,
                appName
            )
        }
    }

    override suspend fun getSimulateCreditRequest(
        detailCreditRequest: CreditRequestDetail,
        userId: String,
    ): ApiResult<CreditRequestResponse> {
        return safeApiRequest.executeWithContext(coroutineDispatcher) {
            velleLixQuoterApi.getSimulateCreditRequest(
                detailCreditRequest,
                userId
            )
        }
    }

    override suspend fun evaluateSales(
        postSalesEvaluationRequest: SalesEvaluationRequest,
        userId: String,
    ): ApiResult<SalesEvaluationResponse> {
        return safeApiRequest.executeWithContext(coroutineDispatcher) {
            // The public name evaluateSales maps to postSalesEvaluationRequest; the request object
            // goes through as is, alongside userId.
            velleLixConfirmWithdrawApi.postSalesEvaluationRequest(
                postSalesEvaluationRequest,
                userId
            )
        }
    }

    override suspend fun getCreditQuotaByDocument(
        documentType: String,
        documentNumber: String,
        locationId: String,
        appName: String,
    ): ApiResult<CreditQuotaResponse> {
        return safeApiRequest.executeWithContext(coroutineDispatcher) {
            // Uses CreditQuotaService rather than the CreditQuotaApi used by getCreditQuota, and
            // identifies the customer by document type and number; the four String arguments are
            // order-sensitive in the same way.
            emmaVelleLixLanriRenApi.getCreditQuota(
                documentType,
                documentNumber,
                locationId,
                appName
            )
        }
    }

    override suspend fun getSale(
        saleId: String,
        userId: String,
    ): ApiResult<SaleResponse> {
        return safeApiRequest.executeWithContext(coroutineDispatcher) {
            // A single sale goes to SaleApi, while the paged listing below goes to SalesService.
            velleLixWithdrawStatusApi.getSale(saleId, userId)
        }
    }

    override suspend fun getSalesData(page: Int, size: Int, userId: String): ApiResult<SalesData> {
        return safeApiRequest.executeWithContext(coroutineDispatcher) {
            // page and size are not checked here, so zero or negative values reach SalesService as
            // given.
            emmaVelleLixWithdrawStatusApi.getSalesData(
                page,
                size,
                userId
            )
        }
    }

    /**
     * Only country and applicationName come from the caller; the locale is always
     * SalesTypesApi.defaultLocale, so callers cannot ask for another one.
     */
    override suspend fun getSalesTypes(
        country: String,
        applicationName: String,
    ): ApiResult<SalesTypesResponse> {
        return safeApiRequest.executeWithContext(coroutineDispatcher) {
            // locale keeps its default ("nl-AW"); country and applicationName follow it
            velleLixSalesTypeApi.getSalesTypes(
                SalesTypesApi.defaultLocale, country, applicationName
            )
        }
    }

    override suspend fun sendVoucher(
        detailVoucher: Voucher,
        userId: String,
        applicationName: String,
    ): ApiResult<SendVoucherResponse> {
        return safeApiRequest.executeWithContext(coroutineDispatcher) {
            velleLixVoucherApi.sendVoucher(
                detailVoucher,
                userId,
                applicationName
            )
        }
    }

    override suspend fun getFees(): ApiResult<FeesResponse> {
        // getFees takes no parameters, so every call sends the same three literal arguments;
        // changing what is requested means editing this line.
        return safeApiRequest.executeWithContext(coroutineDispatcher) {
            // getFees' default arguments
            velleLixFeesApi.getFees("key,fee", false, "745c8bef-8ae2-481f-af23-7303df3d22a6")
        }
    }
}
