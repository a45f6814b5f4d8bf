/*
 * Retrofit interface for payment history and detail, request-to-pay, merchant QR, scan-and-go,
 * document print, token and credit-line reevaluation calls. Each method is a Kotlin suspend
 * function seen from Java: it takes a Continuation and returns the result or the suspension
 * marker. Endpoint paths live in a nested constant holder, and fixed headers are attached per
 * method with @Headers. Per-call data travels as query, path, form or body values. The nested
 * defaults class fills selected arguments from a bitmask before delegating to three of these
 * methods.
 */
package app.vellelix;

import com.beltara.unicomer.unipay.core.data.external.request.GetScanAndGoInvoiceRequest;
import com.beltara.unicomer.unipay.core.data.external.request.ScanAndGoCalculateRequest;
import com.beltara.unicomer.unipay.core.data.external.request.ScanAndGoCreditLineStatusRequest;
import com.beltara.unicomer.unipay.core.data.external.request.SubmitQrPaymentRequest;
import com.beltara.unicomer.unipay.core.data.external.request.payment.PostUserComment;
import com.beltara.unicomer.unipay.core.data.external.request.payment.SendStatusPurchaseRequest;
import com.beltara.unicomer.unipay.core.data.external.response.AccessTokenResponse;
import com.beltara.unicomer.unipay.core.data.external.response.cash_loan.SalesData;
import com.beltara.unicomer.unipay.core.data.external.response.customer.DocumentCreditLineResponse;
import com.beltara.unicomer.unipay.core.data.external.response.customer.ReapplyLineEvaluationResponse;
import com.beltara.unicomer.unipay.core.data.external.response.payment.DetailPaymentResponse;
import com.beltara.unicomer.unipay.core.data.external.response.payment.GetScanAndGoCreditLineStatusResponse;
import com.beltara.unicomer.unipay.core.data.external.response.payment.PaymentsEmmaResponse;
import com.beltara.unicomer.unipay.core.data.external.response.payment.PaymentsResponse;
import com.beltara.unicomer.unipay.core.data.external.response.payment.QrPaymentInfoResponseBody;
import com.beltara.unicomer.unipay.core.data.external.response.payment.ReapplySetStatusLineEvaluationResponse;
import com.beltara.unicomer.unipay.core.data.external.response.payment.RequestToPayByIDResponse;
import com.beltara.unicomer.unipay.core.data.external.response.payment.ScanBarcodeProductInfoResponseData;
import com.beltara.unicomer.unipay.core.data.external.response.payment.SendStatusPurchaseResponse;
import com.beltara.unicomer.unipay.core.data.external.response.payment.SubmitQrPaymentAmountResponseBody;
import com.beltara.unicomer.unipay.core.data.external.response.scan_and_pay.GetValidationCodeResponse;
import com.beltara.unicomer.unipay.core.models.cash_loan.v4.CreditQuotaResponse;

import kotlin.coroutines.Continuation;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import retrofit2.http.Body;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.Query;

public interface PaymentService {
    @NotNull
    PaymentEndpoints endpoints = PaymentEndpoints.INSTANCE;

    /**
     * Each path carries its own prefix (v1, v3 or x) and no leading slash, so Retrofit appends it
     * to the base URL's path. Annotation values must be compile-time constants, which is why these
     * are static final literals.
     */
    final class PaymentEndpoints {
        @NotNull
        final public static String PAYMENT_HISTORY = "v1/api/payment/history";
        @NotNull
        final public static String PAYMENT_PENDING = "v1/api/payment/pending";
        @NotNull
        final public static String REQUEST_TO_PAY = "v1/api/request-to-pay";
        @NotNull
        final public static String REQUEST_TO_PAY_BY_ID = "v1/api/request-to-pay/{request_id}";
        @NotNull
        final public static String MERCHANT_STATUS_BRANCH = "v1/api/merchant/status-branch";
        @NotNull
        final public static String MERCHANT_PAYMENT = "v1/api/merchant/payment";
        @NotNull
        final public static String PAYMENT = "v1/api/payment";
        @NotNull
        final public static String VALIDATION_CODE = "v1/api/validation-code";
        @NotNull
        final public static String SEND_STATUS_PURCHASE = "v1/api/request-to-pay/send-status-purchase";
        @NotNull
        final public static String DOCUMENT_PRINT = "v1/api/document-print";
        @NotNull
        final public static String DOCUMENT_PREVIEW_SIGNATURE = "v1/api/document-print/preview-signature";
        /**
         * The path ends with a slash, so the resolved request URL keeps that trailing slash.
         */
        @NotNull
        final public static String SCAN_AND_GO_INVOICE = "v1/api/scan-and-go/retail/pos/v1/invoice/";
        @NotNull
        final public static String STATUS_PURCHASE = "v1/api/request-to-pay/status-purchase";
        @NotNull
        final public static String SCAN_BARCODE_PRODUCT_INFO = "v1/api/scan-and-go/get-product-detail/{storeId}/{warehouseId}/{productId}";
        @NotNull
        final public static String MERCHANT_QR = "v1/api/merchant/qr";
        @NotNull
        final public static String SHOPPING_CART_CALCULATE = "v1/api/scan-and-go/shopping-cart/calculate";
        @NotNull
        final public static String LINE_CREDIT_STATUS = "v1/api/scan-and-go/line-credit-status";
        @NotNull
        final public static String AUTH_KEY_CLOCK = "v1/api/auth/key-clock";
        @NotNull
        final public static String COMMENT_CREATE = "v3/api/comment/create";
        @NotNull
        final public static String REAPPLY_LINE_EVALUATION = "x/credit/creditapproval/v1/customers/line-evaluation/reapply-line-evaluation";
        @NotNull
        final public static String REAPPLY_SET_STATUS_LINE_EVALUATION = "x/credit/creditapproval/v1/customers/line-evaluation/reapply-set-status-line-evaluation";
        final public static PaymentEndpoints INSTANCE = new PaymentEndpoints();
    }

    /*
        Requests the payments the customer has already made
    */
    @GET(PaymentEndpoints.PAYMENT_HISTORY)
    @Headers({
            "access: application/json",
            "Client-Id: androidApp"
    })
    Object getPaymentHistory(@NotNull Continuation<? super PaymentsResponse> callback);


    /*
        Requests the payments the customer still has to make
    */
    @GET(PaymentEndpoints.PAYMENT_PENDING)
    @Headers({
            "access: application/json",
            "Client-Id: androidApp"
    })
    Object getPendingPayments(@NotNull Continuation<? super PaymentsResponse> callback);


    /**
     * Both values go out as the identification and identificationType query parameters, together
     * with the two fixed headers.
     */
    @GET(PaymentEndpoints.REQUEST_TO_PAY)
    @Headers({
            "access: application/json",
            "Client-Id: androidApp"
    })
    Object getRequestToPay(@NotNull @Query("identification") String identificationNumber,
                           @NotNull @Query("identificationType") String identificationType,
                           @NotNull Continuation<? super PaymentsEmmaResponse> callback);


    /**
     * requestId replaces the {request_id} segment of the path, and Retrofit URL-encodes it by
     * default.
     */
    @GET(PaymentEndpoints.REQUEST_TO_PAY_BY_ID)
    @Headers({
            "access: application/json",
            "Client-Id: androidApp"
    })
    Object getRequestToPayById(@NotNull @Path("request_id") String requestId,
                               @NotNull Continuation<? super RequestToPayByIDResponse> callback);


    /**
     * Sent as a form-encoded POST, so the five values travel in the body as name=value pairs
     * rather than in the URL. The parameter named aboutMeText is sent under the field name
     * password.
     */
    @FormUrlEncoded
    @POST(PaymentEndpoints.AUTH_KEY_CLOCK)
    Object requestAccessToken(@NotNull @Field("grantType") String grantType,
                              @NotNull @Field("clientId") String clientID,
                              @NotNull @Field("clientSecret") String clientSecret,
                              @NotNull @Field("username") String username,
                              @NotNull @Field("password") String aboutMeText,
                              @NotNull Continuation<? super AccessTokenResponse> callback);

    /**
     * No static headers are declared here. productId in the path comes from the parameter named
     * product, and customerId goes in the query string.
     */
    @GET(PaymentEndpoints.SCAN_BARCODE_PRODUCT_INFO)
    Object getScanBarcodeProductInfo(@NotNull @Path("storeId") String storeId,
                                     @NotNull @Path("warehouseId") String warehouseId,
                                     @NotNull @Path("productId") String product,
                                     @NotNull @Query("customerId") String customerId,
                                     @NotNull Continuation<? super ScanBarcodeProductInfoResponseData> callback);

    /**
     * The request object becomes the body through the Retrofit instance's converter.
     * Transaction-Id is always the literal no-transaction.
     */
    @POST(PaymentEndpoints.SCAN_AND_GO_INVOICE)
    @Headers({
            "Client-Id: androidApp",
            "Transaction-Id: no-transaction"
    })
    Object postScanAndGoInvoice(@NotNull @Body GetScanAndGoInvoiceRequest scanAndGoInvoiceRequest,
                                @NotNull Continuation<? super SalesData> callback);

    /**
     * Takes the same seven query values as getDocumentPrint but calls the preview-signature path.
     * Nullable values that are null are left out of the query string.
     */
    @GET(PaymentEndpoints.DOCUMENT_PREVIEW_SIGNATURE)
    @Headers({
            "Client-Id: androidApp",
            "Transaction-Id: no-transaction"
    })
    Object getDocumentPreviewSignature(@NotNull @Query("creditRequestId") String creditRequestId,
                                       @Nullable @Query("requestId") String requestId,
                                       @NotNull @Query("documentPrintType") String documentPrintType,
                                       @Nullable @Query("productId") String productId,
                                       @Nullable @Query("termWarranty") String termWarranty,
                                       @NotNull @Query("salesCustomerId") String salesCustomerId,
                                       @NotNull @Query("customerId") String customerId,
                                       @NotNull Continuation<? super DocumentCreditLineResponse> callback);

    /**
     * The defaults helper can only null out termWarranty; every other value comes straight from
     * the caller.
     */
    @GET(PaymentEndpoints.DOCUMENT_PRINT)
    @Headers({
            "Client-Id: androidApp",
            "Transaction-Id: no-transaction"
    })
    Object getDocumentPrint(@NotNull @Query("creditRequestId") String creditRequestId,
                            @Nullable @Query("requestId") String requestId,
                            @NotNull @Query("documentPrintType") String documentPrintType,
                            @Nullable @Query("productId") String productId,
                            @Nullable @Query("termWarranty") String termWarranty,
                            @NotNull @Query("salesCustomerId") String salesCustomerId,
                            @NotNull @Query("customerId") String customerId,
                            @NotNull Continuation<? super DocumentCreditLineResponse> callback);

    /**
     * Posts the status request as the body, with the same two fixed headers as the other
     * Transaction-Id calls.
     */
    @POST(PaymentEndpoints.SEND_STATUS_PURCHASE)
    @Headers({
            "Client-Id: androidApp",
            "Transaction-Id: no-transaction"
    })
    Object sendStatusPurchase(@NotNull @Body SendStatusPurchaseRequest sendStatusPurchaseRequest,
                              @NotNull Continuation<? super SendStatusPurchaseResponse> callback);

    /**
     * Query names come from the annotations, not the parameter names: requestId is sent as
     * salesEvaluationId and purchaseStatus as customerId.
     */
    @GET(PaymentEndpoints.STATUS_PURCHASE)
    @Headers({
            "Client-Id: androidApp",
            "Transaction-Id: no-transaction"
    })
    Object getStatusPurchase(@NotNull @Query("salesEvaluationId") String requestId,
                             @NotNull @Query("customerId") String purchaseStatus,
                             @NotNull Continuation<? super SalesData> callback);

    /**
     * encoded = true tells Retrofit the code is already URL-encoded, so it is inserted verbatim.
     * The caller must encode reserved characters such as + or & itself; otherwise the server reads
     * a different value.
     */
    @GET(PaymentEndpoints.VALIDATION_CODE)
    @Headers({
            "Client-Id: androidApp",
            "Transaction-Id: no-transaction"
    })
    Object getValidationCode(@NotNull @Query(value = "code", encoded = true) String decryptedCode,
                             @NotNull Continuation<? super GetValidationCodeResponse> callback);

    /**
     * The cart request is sent as the POST body, and the reply is read as a CreditQuotaResponse.
     */
    @POST(PaymentEndpoints.SHOPPING_CART_CALCULATE)
    @Headers({
            "access: application/json",
            "Client-Id: androidApp"
    })
    Object calculateShoppingCart(@NotNull @Body ScanAndGoCalculateRequest scanAndGoCalculateRequest,
                                 @NotNull Continuation<? super CreditQuotaResponse> callback);

    @POST(PaymentEndpoints.MERCHANT_PAYMENT)
    @Headers({
            "access: application/json",
            "Client-Id: androidApp"
    })
    Object submitQrPayment(@NotNull @Body SubmitQrPaymentRequest submitQrPaymentRequest,
                           @NotNull Continuation<? super SubmitQrPaymentAmountResponseBody> callback);

    /**
     * Sent as a POST with the request as body, even though the method name starts with get.
     */
    @POST(PaymentEndpoints.LINE_CREDIT_STATUS)
    @Headers({
            "access: application/json",
            "Client-Id: androidApp"
    })
    Object getScanAndGoCreditLineStatus(@NotNull @Body ScanAndGoCreditLineStatusRequest request,
                                        @NotNull Continuation<? super GetScanAndGoCreditLineStatusResponse> callback);


    /**
     * Both query values are nullable, and Retrofit drops a null one. Example: a call with only
     * uuid sends just the uuid parameter. The response type is shared with getRequestToPayById.
     */
    @GET(PaymentEndpoints.MERCHANT_QR)
    @Headers({
            "access: application/json",
            "Client-Id: androidApp"
    })
    Object getQrPayment(@Nullable @Query("requestId") String requestId,
                        @Nullable @Query("uuid") String uuid,
                        @NotNull Continuation<? super RequestToPayByIDResponse> callback);

    /**
     * No static headers are declared, and the reply is parsed into the same PostUserComment type
     * that is sent.
     */
    @POST(PaymentEndpoints.COMMENT_CREATE)
    Object postUserComment(@NotNull @Body PostUserComment comment,
                           @NotNull Continuation<? super PostUserComment> callback);

    /**
     * The merchantId query value comes from the parameter named uuid. This is the only method here
     * that sends all three static headers.
     */
    @GET(PaymentEndpoints.MERCHANT_STATUS_BRANCH)
    @Headers({
            "access: application/json",
            "Client-Id: androidApp",
            "Transaction-Id: no-transaction"
    })
    Object getMerchantStatusBranch(@NotNull @Query("merchantId") String uuid,
                                   @NotNull Continuation<? super QrPaymentInfoResponseBody> callback);

    /**
     * The email goes in the query string of a GET, so it appears in the request URL. No static
     * headers are added.
     */
    @GET(PaymentEndpoints.REAPPLY_LINE_EVALUATION)
    Object getReapplyLineEvaluation(@NotNull @Query("email") String email,
                                    @NotNull Continuation<? super ReapplyLineEvaluationResponse> callback);

    /**
     * Same prefix and query shape as the reapply call above, aimed at the set-status endpoint.
     */
    @GET(PaymentEndpoints.REAPPLY_SET_STATUS_LINE_EVALUATION)
    Object getReapplySetStatusLineEvaluation(@NotNull @Query("email") String email,
                                             @NotNull Continuation<? super ReapplySetStatusLineEvaluationResponse> callback);

    /*
        Requests the payment detail
    */
    @GET(PaymentEndpoints.PAYMENT)
    @Headers({
            "access: application/json",
            "Client-Id: androidApp"
    })
    Object getPaymentDetail(@NotNull Continuation<? super DetailPaymentResponse> callback);


    /*
        Default-argument variants: each bit set in mask replaces the matching argument with its default
    */
    final class PaymentServiceDefaultsKt {

        /**
         * Only bits 1 and 2 have defaults: bit 1 sets grantType to password, and bit 2 sets
         * clientID to a fixed client id. clientSecret, username and aboutMeText always come from
         * the caller. Example: mask 3 replaces both. A non-null unusedMarker throws before the
         * request is built.
         */
        public static Object requestAccessToken(PaymentService paymentService,
                                                String grantType,
                                                String clientID,
                                                String clientSecret,
                                                String username,
                                                String aboutMeText,
                                                Continuation callback,
                                                int mask, Object unusedMarker) {
            if (unusedMarker != null) throw  new UnsupportedOperationException(
                    "Super calls with default arguments not supported in this target, function: getTokenUserLogin");
            return paymentService.requestAccessToken(
                    ((mask & 1) != 0 ? "password" : grantType),
                    ((mask & 2) != 0 ? "admin-android" : clientID),
                    clientSecret,
                    username,
                    aboutMeText,
                    callback);
        }

        /**
         * Only bit 16, the fifth value argument, is honored; it replaces termWarranty with null,
         * which Retrofit then leaves out of the query. Bits for the other arguments are ignored.
         * Example: mask 16 sends the request without termWarranty.
         */
        public static Object getDocumentPrint(PaymentService paymentService,
                                              String creditRequestId,
                                              String requestId,
                                              String documentPrintType,
                                              String productId,
                                              String termWarranty,
                                              String salesCustomerId,
                                              String customerId,
                                              Continuation callback,
                                              int mask, Object unusedMarker) {
            if (unusedMarker != null) throw  new UnsupportedOperationException(
                    "Super calls with default arguments not supported in this target, function: getWarrantyDocument");
            return paymentService.getDocumentPrint(
                    creditRequestId,
                    requestId,
                    documentPrintType,
                    productId,
                    ((mask & 16) != 0 ? null : termWarranty),
                    salesCustomerId,
                    customerId,
                    callback);
        }

        /**
         * Same rule as getDocumentPrint: bit 16 drops termWarranty, and every other argument
         * passes through unchanged.
         */
        public static Object getDocumentPreviewSignature(PaymentService paymentService,
                                                         String creditRequestId,
                                                         String requestId,
                                                         String documentPrintType,
                                                         String productId,
                                                         String termWarranty,
                                                         String salesCustomerId,
                                                         String customerId,
                                                         Continuation callback,
                                                         int mask, Object unusedMarker) {
            if (unusedMarker != null) throw  new UnsupportedOperationException(
                    "Super calls with default arguments not supported in this target, function: getSignedDocument");
            return paymentService.getDocumentPreviewSignature(
                    creditRequestId,
                    requestId,
                    documentPrintType,
                    productId,
                    ((mask & 16) != 0 ? null : termWarranty),
                    salesCustomerId,
                    customerId,
                    callback);
        }
    }
}
