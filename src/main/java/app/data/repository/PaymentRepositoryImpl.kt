/*
 * Adapts a PaymentApi to the UnipayApi interface, covering payment lookups and history, QR and
 * Scan and Go purchases, credit line checks and evaluations, user comments and an access token
 * request. Every method makes a single pass-through call: its arguments go to one data source
 * method and that method's ApiResult comes back untouched. Nothing here keeps shared state, caches
 * or maps errors. Several interface names differ from the data source methods they call, and some
 * pairs share a response type, so only the mapping below decides which remote operation runs.
 */
package app.data.repository

import analytics.ApiResult
import app.api2.PaymentApi
import app.api3.UnipayApi
import com.beltara.unicomer.unipay.core.data.external.request.GetScanAndGoInvoiceRequest
import com.beltara.unicomer.unipay.core.data.external.request.ScanAndGoCalculateRequest
import com.beltara.unicomer.unipay.core.data.external.request.ScanAndGoCreditLineStatusRequest
import com.beltara.unicomer.unipay.core.data.external.request.SubmitQrPaymentRequest
import com.beltara.unicomer.unipay.core.data.external.request.payment.PostUserComment
import com.beltara.unicomer.unipay.core.data.external.request.payment.ScanBarcodeProductInfoRequest
import com.beltara.unicomer.unipay.core.data.external.request.payment.SendStatusPurchaseRequest
import com.beltara.unicomer.unipay.core.data.external.response.AccessTokenResponse
import com.beltara.unicomer.unipay.core.data.external.response.cash_loan.SalesData
import com.beltara.unicomer.unipay.core.data.external.response.cash_loan.v4.SalesEvaluationResponse
import com.beltara.unicomer.unipay.core.data.external.response.customer.DocumentCreditLineResponse
import com.beltara.unicomer.unipay.core.data.external.response.customer.ReapplyLineEvaluationResponse
import com.beltara.unicomer.unipay.core.data.external.response.payment.DetailPaymentResponse
import com.beltara.unicomer.unipay.core.data.external.response.payment.GetPaymentsResponse
import com.beltara.unicomer.unipay.core.data.external.response.payment.GetScanAndGoCreditLineStatusResponse
import com.beltara.unicomer.unipay.core.data.external.response.payment.PaymentsEmmaResponse
import com.beltara.unicomer.unipay.core.data.external.response.payment.PaymentsResponse
import com.beltara.unicomer.unipay.core.data.external.response.payment.QrPaymentInfoResponseData
import com.beltara.unicomer.unipay.core.data.external.response.payment.ReapplySetStatusLineEvaluationResponse
import com.beltara.unicomer.unipay.core.data.external.response.payment.RequestToPayByIDResponse
import com.beltara.unicomer.unipay.core.data.external.response.payment.ScanBarcodeProductInfoResponseData
import com.beltara.unicomer.unipay.core.data.external.response.payment.SendStatusPurchaseResponse
import com.beltara.unicomer.unipay.core.data.external.response.payment.SubmitQrPaymentAmountResponseBody
import com.beltara.unicomer.unipay.core.data.external.response.scan_and_pay.GetValidationCodeResponse
import com.beltara.unicomer.unipay.core.models.cash_loan.v4.CreditQuotaResponse
import com.beltara.unicomer.unipay.core.models.cash_loan.v4.SalesEvaluationRequest
import javax.inject.Inject

/**
 * Payment Repository Implementation
 * 
 * Purpose: Implements repository pattern for payment operations
 * Layer: Data Layer
 * Dependencies: PaymentApi
 * 
 * This repository handles all payment-related operations
 * 
 * @property paymentRemoteDataSource Payment API data source
 */
class PaymentRepositoryImpl @Inject constructor(
    private val paymentRemoteDataSource: PaymentApi
) : UnipayApi {
    
    /**
     * This maps to getReapplyLineEvaluation and forwards the user string without checks, so an
     * empty value reaches the data source as it is.
     */
    override suspend fun fetchReapplyLineEvaluation(
        user: String
    ): ApiResult<ReapplyLineEvaluationResponse> {
        return paymentRemoteDataSource.getReapplyLineEvaluation(user)
    }
    
    /**
     * This returns SalesData, the same type as fetchSalesData, so callers can't tell the two
     * sources apart by the result type.
     */
    override suspend fun requestScanAndGoInvoice(request: GetScanAndGoInvoiceRequest): ApiResult<SalesData> {
        return paymentRemoteDataSource.getScanAndGoInvoice(request)
    }
    
    override suspend fun submitQrPayment(request: SubmitQrPaymentRequest): ApiResult<SubmitQrPaymentAmountResponseBody> {
        return paymentRemoteDataSource.submitQrPayment(request)
    }
    
    override suspend fun sendPurchaseStatus(request: SendStatusPurchaseRequest): ApiResult<SendStatusPurchaseResponse> {
        return paymentRemoteDataSource.sendPurchaseStatus(request)
    }
    
    override suspend fun fetchSalesData(id: String, stateId: String): ApiResult<SalesData> {
        return paymentRemoteDataSource.getSalesDataById(id, stateId)
    }
    
    override suspend fun fetchScanAndGoCreditLineStatus(
        request: ScanAndGoCreditLineStatusRequest
    ): ApiResult<GetScanAndGoCreditLineStatusResponse> {
        return paymentRemoteDataSource.getScanAndGoCreditLineStatus(request)
    }
    
    /**
     * This maps to the data source's requestToPayById, while this interface's requestToPayById
     * below maps to requestToPay. Both yield RequestToPayByIDResponse, and a null id or paymentId
     * is passed through.
     */
    override suspend fun requestPaymentByIdAndCode(id: String?, paymentId: String?): ApiResult<RequestToPayByIDResponse> {
        return paymentRemoteDataSource.requestToPayById(id, paymentId)
    }
    
    /**
     * The result is typed as the same PostUserComment model that was sent, so callers get back a
     * PostUserComment from the data source rather than a separate acknowledgement type.
     */
    override suspend fun postUserComment(request: PostUserComment): ApiResult<PostUserComment> {
        return paymentRemoteDataSource.postUserComment(request)
    }
    
    override suspend fun fetchQrPaymentInfo(qrCode: String): ApiResult<QrPaymentInfoResponseData> {
        return paymentRemoteDataSource.getQrPaymentInfo(qrCode)
    }
    
    override suspend fun requestDocumentCreditLine(
        docType: String,
        docNumber: String?,
        issuedDate: String,
        expiryDate: String?,
        scanDocument: String?,
        authenticity: String,
        faceComparation: String
    ): ApiResult<DocumentCreditLineResponse> {
        // The fourth and fifth arguments are passed to the data source in swapped order
        return paymentRemoteDataSource.getDocumentCreditLineV1(docType, docNumber, issuedDate, scanDocument, expiryDate, authenticity, faceComparation)
    }
    
    /**
     * This takes the same seven arguments as requestDocumentCreditLine and forwards them in the
     * same arrangement; it differs only in calling getDocumentCreditLineV2 instead of
     * getDocumentCreditLineV1.
     */
    override suspend fun requestDocumentCreditLineRetry(
        docType: String,
        docNumber: String?,
        issuedDate: String,
        expiryDate: String?,
        scanDocument: String?,
        authenticity: String,
        faceComparation: String
    ): ApiResult<DocumentCreditLineResponse> {
        // The fourth and fifth arguments are passed to the data source in swapped order
        return paymentRemoteDataSource.getDocumentCreditLineV2(docType, docNumber, issuedDate, scanDocument, expiryDate, authenticity, faceComparation)
    }
    
    /**
     * The Scan and Go calculation result comes back as the cash loan CreditQuotaResponse model.
     */
    override suspend fun calculateScanAndGoCredit(request: ScanAndGoCalculateRequest): ApiResult<CreditQuotaResponse> {
        return paymentRemoteDataSource.calculateScanAndGoCredit(request)
    }
    
    override suspend fun fetchValidationCode(id: String): ApiResult<GetValidationCodeResponse> {
        return paymentRemoteDataSource.getValidationCode(id)
    }
    
    override suspend fun evaluateSales(request: SalesEvaluationRequest): ApiResult<SalesEvaluationResponse> {
        return paymentRemoteDataSource.evaluateSalesForPayment(request)
    }
    
    /**
     * fetchPayments maps to getPayments and fetchPaymentsSummary maps to getPaymentHistory. Both
     * return PaymentsResponse, so the method chosen is the only thing that selects the endpoint.
     */
    override suspend fun fetchPayments(): ApiResult<PaymentsResponse> {
        return paymentRemoteDataSource.getPayments()
    }
    
    override suspend fun fetchPaymentsSummary(): ApiResult<PaymentsResponse> {
        return paymentRemoteDataSource.getPaymentHistory()
    }
    
    /**
     * Both parameters are Strings and are forwarded by position, so the compiler can't catch a
     * swapped id and transaction.
     */
    override suspend fun fetchPaymentsEmma(
        id: String,
        transaction: String
    ): ApiResult<PaymentsEmmaResponse> {
        return paymentRemoteDataSource.getPaymentsEmma(id, transaction)
    }
    
    override suspend fun requestToPayById(transactionId: String): ApiResult<RequestToPayByIDResponse> {
        return paymentRemoteDataSource.requestToPay(transactionId)
    }
    
    /**
     * The argument order id, filter, transaction must match the data source signature, because all
     * three are Strings and a swap would still compile.
     */
    override suspend fun fetchPaymentsByFilter(
        id: String,
        filter: String,
        transaction: String
    ): ApiResult<GetPaymentsResponse> {
        return paymentRemoteDataSource.getPaymentsByFilter(id, filter, transaction)
    }
    
    override suspend fun fetchScanBarcodeProductInfo(
        request: ScanBarcodeProductInfoRequest
    ): ApiResult<ScanBarcodeProductInfoResponseData> {
        return paymentRemoteDataSource.getScanBarcodeProductInfo(request)
    }
    
    /**
     * This maps to getReapplySetStatus with the user id unchanged, unlike
     * fetchReapplyLineEvaluation, which calls getReapplyLineEvaluation.
     */
    override suspend fun fetchReapplySetStatusLineEvaluation(
        userId: String
    ): ApiResult<ReapplySetStatusLineEvaluationResponse> {
        return paymentRemoteDataSource.getReapplySetStatus(userId )
    }
    
    /**
     * No identifier is passed to getPaymentDetail.
     */
    override suspend fun fetchDetailPayment(): ApiResult<DetailPaymentResponse> {
        return paymentRemoteDataSource.getPaymentDetail()
    }
    
    /**
     * Client id, client secret and grant type are forwarded by position to getAccessToken on
     * PaymentApi. This path is separate from AuthRepositoryImpl, which gets tokens through
     * AccessTokenApi with a request string and an endpoint.
     */
    override suspend fun requestAccessToken(
        clientId: String,
        clientSecret: String,
        grantType: String
    ): ApiResult<AccessTokenResponse> {
        return paymentRemoteDataSource.getAccessToken(clientId,clientSecret,grantType)
    }

}
