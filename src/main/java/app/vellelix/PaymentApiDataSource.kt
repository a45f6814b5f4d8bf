/*
 * Implements PaymentApi by forwarding each call to one of three injected service objects, nearly
 * always paymentApi, with one method going to velleLixConfirmWithdrawApi and one to ixsafenApi.
 * Every method puts its service call inside safeApiRequest.executeWithContext with the injected
 * IO-qualified dispatcher, and returns the ApiResult that this wrapper produces. Arguments are
 * mostly passed on unchanged. The class keeps no state of its own between calls, so the methods do
 * not depend on each other through shared fields.
 */
package app.vellelix

import analytics.ApiResult
import analytics.CoroutineRunner as SafeApiRequest
import app.api2.PaymentApi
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
import com.beltara.unicomer.unipay.core.data.external.response.payment.GetPaymentsRequest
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
import di.providers.IoDispatcher
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher

/**
 * Built through javax.inject constructor injection. Swapping the dispatcher changes where every
 * service call below runs, because each method passes coroutineDispatcher to the same wrapper.
 */
class PaymentApiDataSource @Inject constructor(
    private val paymentApi: PaymentService,
    private val velleLixConfirmWithdrawApi: SalesEvaluationApi,
    private val ixsafenApi: KycApiService,
    private val safeApiRequest: SafeApiRequest,
    @IoDispatcher private val coroutineDispatcher: CoroutineDispatcher,
) : PaymentApi {

    /**
     * The token is passed to the service as it is, and the service response becomes the ApiResult
     * payload.
     */
    override suspend fun getReapplyLineEvaluation(token: String): ApiResult<ReapplyLineEvaluationResponse> {
        return safeApiRequest.executeWithContext(coroutineDispatcher) {
            paymentApi.getReapplyLineEvaluation(token)
        }
    }

    /**
     * The request object goes unchanged to the service's postScanAndGoInvoice. The payload type is
     * SalesData, the same type that getSalesDataById returns.
     */
    override suspend fun getScanAndGoInvoice(
        request: GetScanAndGoInvoiceRequest
    ): ApiResult<SalesData> {
        return safeApiRequest.executeWithContext(coroutineDispatcher) {
            paymentApi.postScanAndGoInvoice(request)
        }
    }

    override suspend fun submitQrPayment(
        request: SubmitQrPaymentRequest
    ): ApiResult<SubmitQrPaymentAmountResponseBody> {
        return safeApiRequest.executeWithContext(coroutineDispatcher) {
            paymentApi.submitQrPayment(request)
        }
    }

    override suspend fun sendPurchaseStatus(
        request: SendStatusPurchaseRequest
    ): ApiResult<SendStatusPurchaseResponse> {
        return safeApiRequest.executeWithContext(coroutineDispatcher) {
            paymentApi.sendStatusPurchase(request)
        }
    }

    /**
     * id and key are passed in that order to getStatusPurchase, so swapping them at the call site
     * would go unnoticed by the compiler because both are String.
     */
    override suspend fun getSalesDataById(id: String, key: String): ApiResult<SalesData> {
        return safeApiRequest.executeWithContext(coroutineDispatcher) {
            paymentApi.getStatusPurchase(id, key)
        }
    }

    override suspend fun getScanAndGoCreditLineStatus(
        request: ScanAndGoCreditLineStatusRequest
    ): ApiResult<GetScanAndGoCreditLineStatusResponse> {
        return safeApiRequest.executeWithContext(coroutineDispatcher) {
            paymentApi.getScanAndGoCreditLineStatus(request)
        }
    }

    /**
     * key and token may be null and are not checked here, so any null reaches getQrPayment as it
     * is. The payload type is the same as in requestToPay, but this method uses a different
     * service endpoint.
     */
    override suspend fun requestToPayById(
        key: String?,
        token: String?
    ): ApiResult<RequestToPayByIDResponse> {
        return safeApiRequest.executeWithContext(coroutineDispatcher) {
            paymentApi.getQrPayment(
                key, token
            )
        }
    }

    override suspend fun postUserComment(comment: PostUserComment): ApiResult<PostUserComment> {
        return safeApiRequest.executeWithContext(coroutineDispatcher) {
            paymentApi.postUserComment(comment)
        }
    }

    /**
     * This is the only method that unwraps the service result: it steps through response.data and
     * returns only that inner value. Because the unwrapping happens inside the wrapper block, it
     * runs on the same dispatcher as the call itself.
     */
    override suspend fun getQrPaymentInfo(key: String): ApiResult<QrPaymentInfoResponseData> {
        return safeApiRequest.executeWithContext(coroutineDispatcher) {
            paymentApi.getMerchantStatusBranch(key).response.data
        }
    }

    /**
     * Passes all seven arguments in the same order to getDocumentPrint. key, token and documentId
     * may be null, and the other four may not.
     */
    override suspend fun getDocumentCreditLineV1(
        slug: String,
        key: String?,
        id: String,
        token: String?,
        documentId: String?,
        token2: String,
        name: String
    ): ApiResult<DocumentCreditLineResponse> {
        return safeApiRequest.executeWithContext(coroutineDispatcher) {
            paymentApi.getDocumentPrint(
                slug,
                key,
                id,
                token,
                documentId,
                token2,
                name,
            )
        }
    }

    /**
     * Takes the same parameters as getDocumentCreditLineV1 and returns the same type, but calls
     * getDocumentPreviewSignature instead. Choosing between V1 and V2 therefore picks the service
     * method, not the argument handling.
     */
    override suspend fun getDocumentCreditLineV2(
        slug: String,
        key: String?,
        id: String,
        token: String?,
        documentId: String?,
        token2: String,
        name: String
    ): ApiResult<DocumentCreditLineResponse> {
        return safeApiRequest.executeWithContext(coroutineDispatcher) {
            paymentApi.getDocumentPreviewSignature(
                slug,
                key,
                id,
                token,
                documentId,
                token2,
                name,
            )
        }
    }

    /**
     * Sends the scan-and-go request to calculateShoppingCart and returns a CreditQuotaResponse
     * payload.
     */
    override suspend fun calculateScanAndGoCredit(
        request: ScanAndGoCalculateRequest
    ): ApiResult<CreditQuotaResponse> {
        return safeApiRequest.executeWithContext(coroutineDispatcher) {
            paymentApi.calculateShoppingCart(request)
        }
    }

    override suspend fun getValidationCode(key: String): ApiResult<GetValidationCodeResponse> {
        return safeApiRequest.executeWithContext(coroutineDispatcher) {
            paymentApi.getValidationCode(key)
        }
    }

    /**
     * This is the only method that uses velleLixConfirmWithdrawApi. The caller supplies only the
     * request, and the second service argument is fixed in the code below.
     */
    override suspend fun evaluateSalesForPayment(
        request: SalesEvaluationRequest
    ): ApiResult<SalesEvaluationResponse> {
        return safeApiRequest.executeWithContext(coroutineDispatcher) {
            velleLixConfirmWithdrawApi.postSalesEvaluationRequest(request, "")
        }
    }

    /**
     * Returns the service's payment history. getPayments returns the same response type from a
     * different endpoint.
     */
    override suspend fun getPaymentHistory(): ApiResult<PaymentsResponse> {
        return safeApiRequest.executeWithContext(coroutineDispatcher) {
            paymentApi.getPaymentHistory()
        }
    }

    /**
     * Despite the general name, this calls getPendingPayments, so the two methods with a
     * PaymentsResponse payload are not interchangeable.
     */
    override suspend fun getPayments(): ApiResult<PaymentsResponse> {
        return safeApiRequest.executeWithContext(coroutineDispatcher) {
            paymentApi.getPendingPayments()
        }
    }

    /**
     * slug and email are passed positionally to getRequestToPay.
     */
    override suspend fun getPaymentsEmma(
        slug: String,
        email: String
    ): ApiResult<PaymentsEmmaResponse> {
        return safeApiRequest.executeWithContext(coroutineDispatcher) {
            paymentApi.getRequestToPay(slug, email)
        }
    }

    /**
     * Looks a payment up by a single id through getRequestToPayById, unlike requestToPayById,
     * which sends a key and a token to getQrPayment.
     */
    override suspend fun requestToPay(id: String): ApiResult<RequestToPayByIDResponse> {
        return safeApiRequest.executeWithContext(coroutineDispatcher) {
            paymentApi.getRequestToPayById(id)
        }
    }

    override suspend fun getPaymentsByFilter(
        slug: String,
        key: String,
        id: String
    ): ApiResult<GetPaymentsResponse> {
        // This is the only method that uses ixsafenApi, and the only one that builds its own
        // request body.
        return safeApiRequest.executeWithContext(coroutineDispatcher) {
            // The body is built inside the wrapper block, so its construction also runs on the
            // dispatcher. slug, key and id fill its positional parameters in order.
            val requestBody = GetPaymentsRequest(slug, key, id)
            ixsafenApi.getPayments(requestBody)
        }
    }

    override suspend fun getScanBarcodeProductInfo(
        request: ScanBarcodeProductInfoRequest
    ): ApiResult<ScanBarcodeProductInfoResponseData> {
        return safeApiRequest.executeWithContext(coroutineDispatcher) {
            // The request object itself is not sent; its four fields are unpacked into separate
            // arguments in this order.
            paymentApi.getScanBarcodeProductInfo(
                request.storeId,
                request.warehouseId,
                request.productId,
                request.customerId
            )
        }
    }

    /**
     * Passes the key through to getReapplySetStatusLineEvaluation.
     */
    override suspend fun getReapplySetStatus(
        key: String
    ): ApiResult<ReapplySetStatusLineEvaluationResponse> {
        return safeApiRequest.executeWithContext(coroutineDispatcher) {
            paymentApi.getReapplySetStatusLineEvaluation(key)
        }
    }

    /**
     * Takes no arguments, so whatever identifies the payment is not supplied from here.
     */
    override suspend fun getPaymentDetail(): ApiResult<DetailPaymentResponse> {
        return safeApiRequest.executeWithContext(coroutineDispatcher) {
            paymentApi.getPaymentDetail()
        }
    }

    override suspend fun getAccessToken(
        slug: String,
        key: String,
        id: String
    ): ApiResult<AccessTokenResponse> {
        // The caller controls only the last three arguments. The two literals ahead of them go out
        // the same on every call.
        return safeApiRequest.executeWithContext(coroutineDispatcher) {
            // The first two parameters of the call keep their default values.
            paymentApi.requestAccessToken(
                "password",
                "admin-android",
                slug,
                key,
                id
            )
        }
    }
}
