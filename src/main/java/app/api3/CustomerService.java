/*
 * Declares the suspending customer calls, each taking a Kotlin Continuation and answering with an
 * ApiResult. They cover looking up countries and customers, registration, credit records and
 * credit information, payment links and counts, document signing and status, and push-token
 * updates. Most calls identify the user by plain String ids, so correct argument order is on the
 * caller. List results are typed as ApiResult of a wildcard List, so callers can read the elements
 * but should not rely on a concrete list class.
 */
package app.api3;

import analytics.ApiResult;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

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
import com.beltara.unicomer.unipay.core.data.external.response.customer.information.SearchUserStatusRequest;
import com.beltara.unicomer.unipay.core.data.external.response.customer.information.SearchUserStatusResponse;
import com.beltara.unicomer.unipay.core.data.external.response.customer.information.UCIBodyAmount;
import com.beltara.unicomer.unipay.core.data.external.response.customer.information.UserCreditInformationRequest;
import com.beltara.unicomer.unipay.core.data.external.response.customer.information.UserCreditInformationResponse;
import com.beltara.unicomer.unipay.core.data.external.response.customer.update_token_firebase.UpdateTokenFirebaseRequest;
import com.beltara.unicomer.unipay.core.data.external.response.payment.PaymentCount;
import com.beltara.unicomer.unipay.core.data.external.response.payment.PaymentLinkResponse;
import com.beltara.unicomer.unipay.core.data.external.response.strapi.PaymentLinkParamsResponse;
import com.beltara.unicomer.unipay.core.models.Customers;

import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

/**
 * Customer operations service
 * This service handles customer-related API operations
 */
public interface CustomerService {
    
    /**
     * Takes no filter argument, so any narrowing of the enabled countries happens outside this
     * signature.
     */
    Object getEnabledCountries(@NotNull Continuation<? super ApiResult<? extends List<EnabledCountryResponse>>> $completion);
    
    /**
     * Both arguments are Strings, so swapping userId and country still compiles. Keep the declared
     * order.
     */
    Object getUserCreditRecord(@NotNull String userId, @NotNull String country, @NotNull Continuation<? super ApiResult<UserCreditRecordResponse>> $completion);
    
    Object getPaymentLinkParams(@NotNull String paymentId, @NotNull Continuation<? super ApiResult<? extends List<PaymentLinkParamsResponse>>> $completion);
    
    Object registerUser(@NotNull UserRegister user, @NotNull Continuation<? super ApiResult<RegisterUserResponse>> $completion);
    
    /**
     * Uses the same userId-then-paymentId order as updateCreditRequest and getPaymentCount, and
     * all of these are plain Strings the compiler cannot tell apart.
     */
    Object getUciBodyAmount(@NotNull String userId, @NotNull String paymentId, @NotNull Continuation<? super ApiResult<UCIBodyAmount>> $completion);
    
    /**
     * Returns ApiResult of Unit, so success carries no payload and callers can only check the
     * outcome. The CreditRequestRecord body comes from the credit.questions package.
     */
    Object updateCreditRequest(@NotNull String userId, @NotNull String paymentId, @NotNull CreditRequestRecord creditRequest, @NotNull Continuation<? super ApiResult<Unit>> $completion);
    
    /**
     * The payment link id travels as a separate String beside the request body rather than inside
     * it.
     */
    Object signDocument(@NotNull DocumentSignatureRequest request, @NotNull String paymentLinkId, @NotNull Continuation<? super ApiResult<DocumentSignatureResponse>> $completion);
    
    Object createPaymentLink(@NotNull PaymentLinkBodyRequest request, @NotNull Continuation<? super ApiResult<PaymentLinkResponse>> $completion);
    
    /**
     * Has exactly the same parameter and result types as createCustomerList below, so nothing in
     * this interface tells a caller which of the two to use.
     */
    Object createCustomers(@NotNull Customers customers, @NotNull Continuation<? super ApiResult<? extends List<CreateCustomerResponse>>> $completion);
    
    /**
     * Takes three Strings in the order userId, currency, status. A reordered call compiles without
     * error, so the order must be checked by hand.
     */
    Object getDocumentCreditStatus(@NotNull String userId, @NotNull String currency, @NotNull String status, @NotNull Continuation<? super ApiResult<GetDocumentCreditStatusResponse>> $completion);
    
    Object createCustomerList(@NotNull Customers customers, @NotNull Continuation<? super ApiResult<? extends List<CreateCustomerResponse>>> $completion);
    
    Object getPaymentCount(@NotNull String userId, @NotNull String paymentId, @NotNull Continuation<? super ApiResult<PaymentCount>> $completion);
    
    /**
     * Like updateCreditRequest, success here yields Unit and carries no data.
     */
    Object updateFirebaseToken(@NotNull UpdateTokenFirebaseRequest request, @NotNull Continuation<? super ApiResult<Unit>> $completion);
    
    Object getUserCreditInformation(@NotNull UserCreditInformationRequest request, @NotNull Continuation<? super ApiResult<UserCreditInformationResponse>> $completion);
    
    /**
     * getCustomer and getCustomerByNumber both resolve to a Customers object. The first is keyed
     * by customer id, the second by phone number.
     */
    Object getCustomer(@NotNull String customerId, @NotNull Continuation<? super ApiResult<Customers>> $completion);
    
    Object searchUserStatus(@NotNull SearchUserStatusRequest request, @NotNull Continuation<? super ApiResult<SearchUserStatusResponse>> $completion);
    
    Object getCustomerByNumber(@NotNull String phoneNumber, @NotNull Continuation<? super ApiResult<Customers>> $completion);
    
    /**
     * countryCode is nullable here, whereas getUserCreditRecord requires a non-null country.
     */
    Object getDocumentCreditLine(@NotNull String userId, @Nullable String countryCode, @NotNull Continuation<? super ApiResult<DocumentCreditLineResponse>> $completion);
}
