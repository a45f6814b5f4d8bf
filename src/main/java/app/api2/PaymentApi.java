/*
 * Declares the suspending payment calls: history, detail and filtered payment queries,
 * request-to-pay, scan-and-go credit status, calculation, invoice and barcode lookups, QR payment
 * info and submission, purchase status reporting, reapply checks, sales data and evaluation, and
 * an access-token fetch. Each takes a Continuation last and returns its response wrapped in
 * ApiResult. Several response types are shared between methods, such as PaymentsResponse,
 * RequestToPayByIDResponse, SalesData and DocumentCreditLineResponse. The type of a result
 * therefore does not show which call produced it.
 */
package app.api2;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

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

public interface PaymentApi {

    /**
     * Takes two required strings and returns PaymentsEmmaResponse, a type no other method in this
     * interface uses.
     */
    Object getPaymentsEmma(@NonNull String str, @NonNull String str2, @NonNull Continuation<? super ApiResult<PaymentsEmmaResponse>> continuation);

    /**
     * getPaymentHistory and getPayments both take no input and return PaymentsResponse, so only
     * the method called separates the two results.
     */
    Object getPaymentHistory(@NonNull Continuation<? super ApiResult<PaymentsResponse>> continuation);

    Object getPaymentDetail(@NonNull Continuation<? super ApiResult<DetailPaymentResponse>> continuation);

    /**
     * requestToPayById accepts two nullable strings, while requestToPay needs one non-null string,
     * yet both yield RequestToPayByIDResponse.
     */
    Object requestToPayById(@Nullable String str, @Nullable String str2, @NonNull Continuation<? super ApiResult<RequestToPayByIDResponse>> continuation);

    Object getPayments(@NonNull Continuation<? super ApiResult<PaymentsResponse>> continuation);

    Object requestToPay(@NonNull String str, @NonNull Continuation<? super ApiResult<RequestToPayByIDResponse>> continuation);

    /**
     * Three required strings in a fixed order, all of type String, so swapped filter arguments
     * still compile.
     */
    Object getPaymentsByFilter(@NonNull String str, @NonNull String str2, @NonNull String str3, @NonNull Continuation<? super ApiResult<GetPaymentsResponse>> continuation);

    Object getScanAndGoCreditLineStatus(@NonNull ScanAndGoCreditLineStatusRequest scanAndGoCreditLineStatusRequest, @NonNull Continuation<? super ApiResult<GetScanAndGoCreditLineStatusResponse>> continuation);

    /**
     * V1 and V2 take the same seven strings with the same nullability (the second, fourth and
     * fifth may be null) and return the same type. Switching a caller between them needs no other
     * change to its arguments or result handling.
     */
    Object getDocumentCreditLineV1(@NonNull String str, @Nullable String str2, @NonNull String str3, @Nullable String str4, @Nullable String str5, @NonNull String str6, @NonNull String str7, @NonNull Continuation<? super ApiResult<DocumentCreditLineResponse>> continuation);

    Object getDocumentCreditLineV2(@NonNull String str, @Nullable String str2, @NonNull String str3, @Nullable String str4, @Nullable String str5, @NonNull String str6, @NonNull String str7, @NonNull Continuation<? super ApiResult<DocumentCreditLineResponse>> continuation);

    /**
     * Returns CreditQuotaResponse, the same type as VelleLixApi.getCreditQuota and
     * getCreditQuotaByDocument.
     */
    Object calculateScanAndGoCredit(@NonNull ScanAndGoCalculateRequest scanAndGoCalculateRequest, @NonNull Continuation<? super ApiResult<CreditQuotaResponse>> continuation);

    Object getValidationCode(@NonNull String str, @NonNull Continuation<? super ApiResult<GetValidationCodeResponse>> continuation);

    Object submitQrPayment(@NonNull SubmitQrPaymentRequest submitQrPaymentRequest, @NonNull Continuation<? super ApiResult<SubmitQrPaymentAmountResponseBody>> continuation);

    Object sendPurchaseStatus(@NonNull SendStatusPurchaseRequest sendStatusPurchaseRequest, @NonNull Continuation<? super ApiResult<SendStatusPurchaseResponse>> continuation);

    /**
     * Returns SalesData from a request body, while getSalesDataById gets the same type from two
     * strings and VelleLixApi.getSalesData from two ints and a string.
     */
    Object getScanAndGoInvoice(@NonNull GetScanAndGoInvoiceRequest getScanAndGoInvoiceRequest, @NonNull Continuation<? super ApiResult<SalesData>> continuation);

    /**
     * getReapplySetStatus and getReapplyLineEvaluation each take one string but return different
     * response types.
     */
    Object getReapplySetStatus(@NonNull String str, @NonNull Continuation<? super ApiResult<ReapplySetStatusLineEvaluationResponse>> continuation);

    Object getSalesDataById(@NonNull String str, @NonNull String str2, @NonNull Continuation<? super ApiResult<SalesData>> continuation);

    Object getScanBarcodeProductInfo(@NonNull ScanBarcodeProductInfoRequest scanBarcodeProductInfoRequest, @NonNull Continuation<? super ApiResult<ScanBarcodeProductInfoResponseData>> continuation);

    /**
     * The response is typed as the same PostUserComment class that is sent, not a separate
     * acknowledgement type.
     */
    Object postUserComment(@NonNull PostUserComment postUserComment, @NonNull Continuation<? super ApiResult<PostUserComment>> continuation);

    Object getReapplyLineEvaluation(@NonNull String str, @NonNull Continuation<? super ApiResult<ReapplyLineEvaluationResponse>> continuation);

    Object getQrPaymentInfo(@NonNull String str, @NonNull Continuation<? super ApiResult<QrPaymentInfoResponseData>> continuation);

    /**
     * This uses the same request and response types as VelleLixApi.evaluateSales, but without the
     * string argument.
     */
    Object evaluateSalesForPayment(@NonNull SalesEvaluationRequest salesEvaluationRequest, @NonNull Continuation<? super ApiResult<SalesEvaluationResponse>> continuation);

    /**
     * Takes three strings, one more than AccessTokenApi.getAccessToken, yet returns the same
     * AccessTokenResponse type, so the two calls cannot be swapped without changing the arguments.
     */
    Object getAccessToken(@NonNull String str, @NonNull String str2, @NonNull String str3, @NonNull Continuation<? super ApiResult<AccessTokenResponse>> continuation);
}
