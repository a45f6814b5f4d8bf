/*
 * Declares the suspending remote calls for payments, QR and scan-and-go purchases, sales
 * evaluation, credit-line documents and access tokens. Each takes its inputs followed by a Kotlin
 * Continuation and completes with an ApiResult wrapping one response type. Some calls take a
 * request object and others take loose Strings. Unlike CatalogApi, the Object returns carry no
 * nullability annotation.
 */
package app.api3;

import analytics.ApiResult;

import com.beltara.unicomer.unipay.core.data.external.request.GetScanAndGoInvoiceRequest;
import com.beltara.unicomer.unipay.core.data.external.request.ScanAndGoCalculateRequest;
import com.beltara.unicomer.unipay.core.data.external.request.ScanAndGoCreditLineStatusRequest;
import com.beltara.unicomer.unipay.core.data.external.request.SubmitQrPaymentRequest;
import com.beltara.unicomer.unipay.core.data.external.request.payment.PostUserComment;
import com.beltara.unicomer.unipay.core.data.external.request.payment.ScanBarcodeProductInfoRequest;
import com.beltara.unicomer.unipay.core.data.external.request.payment.SendStatusPurchaseRequest;
import com.beltara.unicomer.unipay.core.data.external.response.AccessTokenResponse;
import com.beltara.unicomer.unipay.core.data.external.response.cash_loan.SalesData;
import com.beltara.unicomer.unipay.core.data.external.response.cash_loan.v4.SalesEvaluationResponse;
import com.beltara.unicomer.unipay.core.data.external.response.customer.DocumentCreditLineResponse;
import com.beltara.unicomer.unipay.core.data.external.response.customer.ReapplyLineEvaluationResponse;
import com.beltara.unicomer.unipay.core.data.external.response.payment.DetailPaymentResponse;
import com.beltara.unicomer.unipay.core.data.external.response.payment.GetPaymentsResponse;
import com.beltara.unicomer.unipay.core.data.external.response.payment.GetScanAndGoCreditLineStatusResponse;
import com.beltara.unicomer.unipay.core.data.external.response.payment.PaymentsEmmaResponse;
import com.beltara.unicomer.unipay.core.data.external.response.payment.PaymentsResponse;
import com.beltara.unicomer.unipay.core.data.external.response.payment.QrPaymentInfoResponseData;
import com.beltara.unicomer.unipay.core.data.external.response.payment.ReapplySetStatusLineEvaluationResponse;
import com.beltara.unicomer.unipay.core.data.external.response.payment.RequestToPayByIDResponse;
import com.beltara.unicomer.unipay.core.data.external.response.payment.ScanBarcodeProductInfoResponseData;
import com.beltara.unicomer.unipay.core.data.external.response.payment.SendStatusPurchaseResponse;
import com.beltara.unicomer.unipay.core.data.external.response.payment.SubmitQrPaymentAmountResponseBody;
import com.beltara.unicomer.unipay.core.data.external.response.scan_and_pay.GetValidationCodeResponse;
import com.beltara.unicomer.unipay.core.models.cash_loan.v4.CreditQuotaResponse;
import com.beltara.unicomer.unipay.core.models.cash_loan.v4.SalesEvaluationRequest;

import kotlin.coroutines.Continuation;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public interface UnipayApi {

    /**
     * It is keyed by evaluationId alone, whereas fetchReapplySetStatusLineEvaluation is keyed by
     * customerId.
     */
    Object fetchReapplyLineEvaluation(
            @NonNull String evaluationId,
            @NonNull Continuation<? super ApiResult<ReapplyLineEvaluationResponse>> continuation
    );

    /**
     * requestScanAndGoInvoice and fetchSalesData both complete with SalesData; this one is driven
     * by a request object, while the other takes a sale code and merchant code pair.
     */
    Object requestScanAndGoInvoice(
            @NonNull GetScanAndGoInvoiceRequest request,
            @NonNull Continuation<? super ApiResult<SalesData>> continuation
    );

    /**
     * It takes a request object and completes with SubmitQrPaymentAmountResponseBody, whereas
     * fetchQrPaymentInfo looks data up by a raw qrCode String.
     */
    Object submitQrPayment(
            @NonNull SubmitQrPaymentRequest request,
            @NonNull Continuation<? super ApiResult<SubmitQrPaymentAmountResponseBody>> continuation
    );

    Object sendPurchaseStatus(
            @NonNull SendStatusPurchaseRequest request,
            @NonNull Continuation<? super ApiResult<SendStatusPurchaseResponse>> continuation
    );

    Object fetchSalesData(
            @NonNull String saleCode,
            @NonNull String merchantCode,
            @NonNull Continuation<? super ApiResult<SalesData>> continuation
    );

    Object fetchScanAndGoCreditLineStatus(
            @NonNull ScanAndGoCreditLineStatusRequest request,
            @NonNull Continuation<? super ApiResult<GetScanAndGoCreditLineStatusResponse>> continuation
    );

    /**
     * Both arguments may be null, unlike requestToPayById, which needs an alias, and the two calls
     * share RequestToPayByIDResponse as their result type.
     */
    Object requestPaymentByIdAndCode(
            @Nullable String paymentCode,
            @Nullable String trxId,
            @NonNull Continuation<? super ApiResult<RequestToPayByIDResponse>> continuation
    );

    /**
     * The continuation receives the same PostUserComment type that was sent, so the response is
     * read through the request model.
     */
    Object postUserComment(
            @NonNull PostUserComment request,
            @NonNull Continuation<? super ApiResult<PostUserComment>> continuation
    );

    Object fetchQrPaymentInfo(
            @NonNull String qrCode,
            @NonNull Continuation<? super ApiResult<QrPaymentInfoResponseData>> continuation
    );

    /**
     * customerId, countryCode, idNumber and idType are required, while mobileNumber, email and
     * idCode may be null, so a caller without contact data can still make the call.
     */
    Object requestDocumentCreditLine(
            @NonNull String customerId,
            @Nullable String mobileNumber,
            @NonNull String countryCode,
            @Nullable String email,
            @Nullable String idCode,
            @NonNull String idNumber,
            @NonNull String idType,
            @NonNull Continuation<? super ApiResult<DocumentCreditLineResponse>> continuation
    );

    /**
     * It shares DocumentCreditLineResponse with requestDocumentCreditLine; here sequenceCredit,
     * gender and birth may be null, while selectionCredit, brandCancel and typeCredit must be
     * given.
     */
    Object requestDocumentCreditLineRetry(
            @NonNull String customerId,
            @Nullable String sequenceCredit,
            @NonNull String selectionCredit,
            @Nullable String gender,
            @Nullable String birth,
            @NonNull String brandCancel,
            @NonNull String typeCredit,
            @NonNull Continuation<? super ApiResult<DocumentCreditLineResponse>> continuation
    );

    Object calculateScanAndGoCredit(
            @NonNull ScanAndGoCalculateRequest request,
            @NonNull Continuation<? super ApiResult<CreditQuotaResponse>> continuation
    );

    /**
     * loanAmount is a String, so the caller fixes its number format before the call, as with
     * loanAmount in fetchPaymentsEmma and amount in fetchPaymentsByFilter.
     */
    Object fetchValidationCode(
            @NonNull String loanAmount,
            @NonNull Continuation<? super ApiResult<GetValidationCodeResponse>> continuation
    );

    Object evaluateSales(
            @NonNull SalesEvaluationRequest request,
            @NonNull Continuation<? super ApiResult<SalesEvaluationResponse>> continuation
    );

    /**
     * fetchPayments and fetchPaymentsSummary take only the continuation and share
     * PaymentsResponse, so the response type does not show which of the two was called.
     */
    Object fetchPayments(
            @NonNull Continuation<? super ApiResult<PaymentsResponse>> continuation
    );

    Object fetchPaymentsSummary(
            @NonNull Continuation<? super ApiResult<PaymentsResponse>> continuation
    );

    Object fetchPaymentsEmma(
            @NonNull String productCode,
            @NonNull String loanAmount,
            @NonNull Continuation<? super ApiResult<PaymentsEmmaResponse>> continuation
    );

    Object requestToPayById(
            @NonNull String alias,
            @NonNull Continuation<? super ApiResult<RequestToPayByIDResponse>> continuation
    );

    /**
     * It takes amount and currency as separate Strings beside paymentId, and completes with
     * GetPaymentsResponse rather than PaymentsResponse.
     */
    Object fetchPaymentsByFilter(
            @NonNull String paymentId,
            @NonNull String amount,
            @NonNull String currency,
            @NonNull Continuation<? super ApiResult<GetPaymentsResponse>> continuation
    );

    Object fetchScanBarcodeProductInfo(
            @NonNull ScanBarcodeProductInfoRequest request,
            @NonNull Continuation<? super ApiResult<ScanBarcodeProductInfoResponseData>> continuation
    );

    Object fetchReapplySetStatusLineEvaluation(
            @NonNull String customerId,
            @NonNull Continuation<? super ApiResult<ReapplySetStatusLineEvaluationResponse>> continuation
    );

    /**
     * It takes no identifier, unlike the other lookups here, so the payment it describes is not
     * passed in by the caller.
     */
    Object fetchDetailPayment(
            @NonNull Continuation<? super ApiResult<DetailPaymentResponse>> continuation
	);

    /**
     * It completes with the same AccessTokenResponse as TokenApi.refreshAccessToken, but starts
     * from a client id, a client secret and a grant value instead of a refresh token.
     */
    Object requestAccessToken(
            @NonNull String clientId,
            @NonNull String clientSecret,
            @NonNull String grant,
            @NonNull Continuation<? super ApiResult<AccessTokenResponse>> continuation
    );
}
