/*
 * Gathers the Retrofit calls behind customer and credit work. These cover customer lookup,
 * creation, update and registration; credit request records and status; credit line detail and
 * payoff; document printing and signing; payment links and counts; enabled countries; and push
 * token updates. Every method is a compiled Kotlin suspend function that takes a Continuation as
 * its last parameter and returns Object. Paths are string constants in Endpoints so they can sit
 * in annotations, and the nested defaults class fills in omitted trailing arguments for two of the
 * calls.
 */
package app.vellelix;

import com.beltara.unicomer.unipay.core.data.external.request.DocumentSignatureRequest;
import com.beltara.unicomer.unipay.core.data.external.request.payment.PaymentLinkBodyRequest;
import com.beltara.unicomer.unipay.core.data.external.response.EnabledCountryResponse;
import com.beltara.unicomer.unipay.core.data.external.response.credit.questions.CreditRequestRecord;
import com.beltara.unicomer.unipay.core.data.external.response.customer.CreateCustomerResponse;
import com.beltara.unicomer.unipay.core.data.external.response.customer.DocumentCreditLineResponse;
import com.beltara.unicomer.unipay.core.data.external.response.customer.DocumentSignatureResponse;
import com.beltara.unicomer.unipay.core.data.external.response.customer.GetDocumentCreditStatusResponse;
import com.beltara.unicomer.unipay.core.data.external.response.customer.RegisterUserResponse;
import com.beltara.unicomer.unipay.core.data.external.response.customer.UserCreditRecordResponse;
import com.beltara.unicomer.unipay.core.data.external.response.customer.UserRegister;
import com.beltara.unicomer.unipay.core.data.external.response.customer.information.SearchUserStatusResponse;
import com.beltara.unicomer.unipay.core.data.external.response.customer.information.UCIBodyAmount;
import com.beltara.unicomer.unipay.core.data.external.response.customer.information.UserCreditInformationResponse;
import com.beltara.unicomer.unipay.core.data.external.response.customer.update_token_firebase.UpdateTokenFirebaseRequest;
import com.beltara.unicomer.unipay.core.data.external.response.payment.PaymentCount;
import com.beltara.unicomer.unipay.core.data.external.response.payment.PaymentLinkResponse;
import com.beltara.unicomer.unipay.core.data.external.response.strapi.PaymentLinkParamsResponse;
import com.beltara.unicomer.unipay.core.models.Customers;

import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Query;

public interface CreditService {

    @NotNull
    Endpoints ENDPOINTS = Endpoints.INSTANCE;

    final class Endpoints {
        public Endpoints() {}

        public Endpoints(int marker) {}

        /**
         * Created through the int constructor and published as ENDPOINTS; it holds no state, so
         * callers use it only to reach the constants.
         */
        public static final Endpoints INSTANCE = new Endpoints(0);

        /**
         * Building paths by concatenating this prefix keeps them compile-time constants, which
         * Java requires for annotation values; changing the prefix moves every path built from it
         * at once.
         */
        public final static @NotNull String versionPrefix = "v3";

        public final static @NotNull String customerRegisterPath = "v2/api/users/customer-register";
        public final static @NotNull String customerPath = versionPrefix + "/api/customer";
        public final static @NotNull String customerEmailPath = versionPrefix+"/api/customer/email";
        public final static @NotNull String customerPhonePath = versionPrefix+"/api/customer/phone";
        public final static @NotNull String creditStatusV3Path = versionPrefix + "/api/record/credit/status";
        public final static @NotNull String creditLineDetailPath = versionPrefix + "/api/credit-line-detail";
        public final static @NotNull String creditLinePayoffPath = versionPrefix + "/api/credit-line-detail/payoff";
        /**
         * Unlike the other paths, this one starts with a slash, so Retrofit resolves it from the
         * host root and drops any path segment in the base URL.
         */
        public final static @NotNull String paymentCountPath = "/qa/v2/api/record/credit/payment/count";
        public static final @NotNull String enabledCountriesPath = "v1/api/configuration/enabled-countries";
        /**
         * Both the GET and the PUT on credit request records use this path; they differ only in
         * HTTP method and body.
         */
        public final static @NotNull String creditRequestRecordPath = "v1/api/creditrequestrecord";

        public final static @NotNull String updateTokenPath = "v2/api/users/update-token";
        public final static @NotNull String documentPrintPath ="v1/api/document-print";
        public final static @NotNull String documentSignPath ="v1/api/document-print/sign";
        /**
         * Shares its suffix with creditStatusV3Path but sits under v1, and the two paths serve
         * different methods with different query parameters.
         */
        public final static @NotNull String creditStatusPath = "v1/api/record/credit/status";
        public final static @NotNull String paymentLinkPath = "v1/api/payment-link";
        public final static @NotNull String paymentLinkParamsPath = "v1/api/payment-link/params";
    }

    /**
     * The Transaction-Id value is the same literal on every call that sends it; nothing in this
     * interface varies it per request.
     */
    @GET(Endpoints.enabledCountriesPath)
    @Headers({
            "Client-Id: androidApp",
            "Transaction-Id: no-transaction"
    })
    Object getEnabledCountries(
            @NotNull Continuation<? super List<EnabledCountryResponse>> continuation
    );

    /**
     * The person is identified by a pair of query parameters, the same pair that
     * getUserCreditStatus, getPaymentCount and the PUT below send.
     */
    @GET(Endpoints.creditRequestRecordPath)
    @Headers({
            "Client-Id: androidApp",
            "Transaction-Id: no-transaction"
    })
    Object getCreditRequestRecord(
            @NotNull @Query("identification") String identification,
            @NotNull @Query("identificationType") String identificationType,
            @NotNull Continuation<? super UserCreditRecordResponse> $completion
    );

    @GET(Endpoints.paymentLinkParamsPath)
    @Headers({
            "Client-Id: androidApp",
            "Transaction-Id: no-transaction"
    })
    Object getPaymentLinkParams(
            @NotNull @Query("customerId") String customerId,
            @NotNull Continuation<? super List<PaymentLinkParamsResponse>> $completion
    );


    /**
     * Posts the registration body to the v2 users path, and unlike most calls it also sends an
     * access header.
     */
    @POST(Endpoints.customerRegisterPath)
    @Headers(
            {"access: application/json",
                    "Client-Id: androidApp",
                    "Transaction-Id: no-transaction"
            })
    Object registerCustomer(
            @Body @NotNull UserRegister body,
            @NotNull
            kotlin.coroutines.Continuation<? super RegisterUserResponse> $completion
    );

    /**
     * Payoff is looked up per loan account, so customerId and loanAccountId are both required
     * query parameters.
     */
    @GET(Endpoints.creditLinePayoffPath)
    @Headers({
            "Client-Id: androidApp",
            "Transaction-Id: no-transaction"
    })
    Object getCreditLinePayoff(@NotNull @Query("customerId") String customerId,
                               @NotNull @Query("loanAccountId") String loanAccountId,
                               @NotNull Continuation<? super UCIBodyAmount> $completion
    );

    /**
     * The result type is Unit, so the caller learns of success only when the call completes, and
     * of failure only through the exception Retrofit raises.
     */
    @PUT(Endpoints.creditRequestRecordPath)
    @Headers({
            "access: application/json",
            "Client-Id: androidApp",
            "Transaction-Id: no-transaction"
    })
    Object updateCreditRequestRecord(
            @NotNull @Query("identification") String identification,
            @NotNull @Query("identificationType") String identificationType,
            @Body @NotNull CreditRequestRecord body,
            @NotNull
            kotlin.coroutines.Continuation<? super Unit> $completion
    );

    /**
     * Unlike most calls, this one sends a channelRef header and a caller-supplied X-Country header
     * instead of a Transaction-Id.
     */
    @POST(Endpoints.documentSignPath)
    @Headers({"access: application/json", "Client-Id: androidApp", "channelRef: APP"})
    Object signDocument(@Body @NotNull DocumentSignatureRequest body,
                        @Header("X-Country") @NotNull String xCountry,
                        @NotNull Continuation<? super DocumentSignatureResponse> $completion
    );

    @POST(Endpoints.paymentLinkPath)
    @Headers({
            "Client-Id: androidApp",
            "Transaction-Id: no-transaction"
    })
    Object createPaymentLink(@Body @NotNull PaymentLinkBodyRequest body,
                             @NotNull Continuation<? super PaymentLinkResponse> $completion
    );

    /**
     * POST and PUT share customerPath and the Customers body, so the HTTP method alone separates
     * creation from update; both answer with a list.
     */
    @POST(Endpoints.customerPath)
    @Headers(
            {"Client-Id: androidApp",
                    "Transaction-Id: no-transaction"
            })
    Object createCustomer(
            @Body @NotNull Customers body,
            @NotNull
            kotlin.coroutines.Continuation<? super List<CreateCustomerResponse>> $completion
    );

    /**
     * The action query value is passed through as given; this interface sets no allowed values for
     * it.
     */
    @GET(Endpoints.creditStatusPath)
    @Headers({
            "Client-Id: androidApp",
            "Transaction-Id: no-transaction"
    })
    Object getDocumentCreditStatus(
            @NotNull @Query("creditRequestId") String creditRequestId,
            @NotNull @Query("customerId") String customerId,
            @NotNull @Query("action") String action,
            @NotNull Continuation<? super GetDocumentCreditStatusResponse> $completion
    );

    @PUT(Endpoints.customerPath)
    @Headers(
            {"Client-Id: androidApp",
                    "Transaction-Id: no-transaction"
            })
    Object updateCustomer(@Body @NotNull Customers customers,
                          @NotNull
                          kotlin.coroutines.Continuation<? super List<CreateCustomerResponse>> $completion
    );

    /**
     * The phone and email lookups hit sibling paths under customerPath, and both return a single
     * Customers object.
     */
    @GET(Endpoints.customerPhonePath)
    @Headers({
            "Client-Id: androidApp",
            "Transaction-Id: no-transaction"
    })
    Object getCustomerByPhone(
            @NotNull @Query("phone") String phone,
            @NotNull
            kotlin.coroutines.Continuation<? super Customers> $completion
    );

    /**
     * customerId and documentPrintType may be null, and Retrofit leaves out any query parameter
     * whose value is null, so in that case the server sees only creditRequestId.
     */
    @GET(Endpoints.documentPrintPath)
    @Headers({"Client-Id: androidApp", "Transaction-Id: no-transaction"})
    Object getDocumentCreditLine(
            @NotNull @Query("creditRequestId") String creditRequestId,
            @Nullable @Query("customerId") String customerId,
            @Nullable @Query("documentPrintType") String documentPrintType,
            @NotNull
            kotlin.coroutines.Continuation<? super DocumentCreditLineResponse> $completion
    );

    @GET(Endpoints.customerEmailPath)
    @Headers({
            "Client-Id: androidApp",
            "Transaction-Id: no-transaction"
    })
    Object getCustomerByEmail(
            @NotNull @Query("email") String email,
            @NotNull
            kotlin.coroutines.Continuation<? super Customers> $completion
    );

    /**
     * Like the record update, this returns Unit, so only normal completion or an exception reports
     * the outcome.
     */
    @PUT(Endpoints.updateTokenPath)
    @Headers(
            {"access: application/json", "Client-Id: androidApp",
                    "Transaction-Id: no-transaction",})
    Object updateFirebaseToken(
            @NotNull @Body  UpdateTokenFirebaseRequest body,
            @NotNull
            Continuation<? super Unit> $completion
    );

    /**
     * Carries no Headers annotation, so only headers added elsewhere on the client, if any, go
     * with this request; getCreditLineDetail works the same way.
     */
    @GET(Endpoints.creditStatusV3Path)
    Object getUserCreditStatus(
            @NotNull @Query("identification") String identification,
            @NotNull @Query("identificationType") String identificationType,
            @NotNull
            Continuation<? super SearchUserStatusResponse> $completion
    );

    /**
     * Retrofit ignores annotation order, so this method still sends the same three fixed headers
     * as the other calls that use the access header.
     */
    @Headers({"access: application/json", "Client-Id: androidApp", "Transaction-Id: no-transaction"})
    @GET(Endpoints.paymentCountPath)
    Object getPaymentCount(
            @NotNull @Query("identification") String identification,
            @NotNull @Query("identificationType") String identificationType,
            @NotNull @Query("productType") String productType,
            @NotNull Continuation<? super PaymentCount> $completion
    );

    @GET(Endpoints.creditLineDetailPath)
    Object getCreditLineDetail(
            @NotNull @Query("customerId") String customerId,
            @NotNull @Query("identificationId") String identificationId,
            @NotNull @Query("identificationType") String identificationType,
            @NotNull
            Continuation<? super UserCreditInformationResponse> $completion
    );

    // Callers that omit trailing arguments go through here; each set bit in mask selects a default value.
    final static class CreditServiceDefaults {
        /**
         * Only bit 4, which is the third argument productType, has a default, and that default is
         * a fixed id string. With mask 4 the given productType is discarded and the id is sent
         * instead, and any other bits have no effect.
         */
        public static Object getPaymentCount(CreditService thiz, String identification, String identificationType, String productType, Continuation continuation, int mask, Object superCall) {
            if (superCall != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: getPaymentCount");
            }
            if ((mask & 4) != 0) {
                productType = "6781f9a2-7237-446a-9266-3c1566ce73f6";
            }
            return thiz.getPaymentCount(identification, identificationType, productType, continuation);
        }


        /**
         * Bit 4 selects the third argument, documentPrintType, and mask 4 sends LOC in its place.
         * customerId has no default and is passed through even when it is null.
         */
        public static Object getDocumentCreditLine(CreditService thiz, String creditRequestId, String customerId, String documentPrintType, Continuation continuation, int mask, Object superCall) {
            if (superCall != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: getDocumentCreditLine");
            }
            // The default is picked inline here instead of by reassigning the parameter, which has
            // the same effect as in the other helpers.
            return thiz.getDocumentCreditLine(
                    creditRequestId,
                    customerId,
                    (mask & 4) != 0 ? "LOC" : documentPrintType,
                    continuation
            );
        }
    }

}
