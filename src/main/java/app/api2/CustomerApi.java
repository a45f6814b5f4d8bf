/*
 * Collects the suspending customer calls: country and payment-link parameter lookups that return
 * lists, registration, customer creation and update, credit record, amount, status and line
 * queries, document signing, payment counts and push-token updates. Every method takes a
 * Continuation last and returns Object. Under the Kotlin suspend convention the result reaches the
 * caller through that continuation, or comes back directly as the return value when the call
 * finishes without suspending. Calls typed ApiResult<Unit> expose no response body to the caller.
 */
package app.api2;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import analytics.ApiResult;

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

public interface CustomerApi {

    /**
     * The wildcard lets the ApiResult hold any List subtype of EnabledCountryResponse, so callers
     * should read it only through the List interface.
     */
    Object getEnabledCountries(@NonNull Continuation<? super ApiResult<? extends List<EnabledCountryResponse>>> continuation);

    Object getUserCreditRecord(@NonNull String str, @NonNull String str2, @NonNull Continuation<? super ApiResult<UserCreditRecordResponse>> continuation);

    Object getPaymentLinkParams(@NonNull String str, @NonNull Continuation<? super ApiResult<? extends List<PaymentLinkParamsResponse>>> continuation);

    Object registerUser(@NonNull UserRegister userRegister, @NonNull Continuation<? super ApiResult<RegisterUserResponse>> continuation);

    Object getUserCreditAmount(@NonNull String str, @NonNull String str2, @NonNull Continuation<? super ApiResult<UCIBodyAmount>> continuation);

    /**
     * Sends two strings and a CreditRequestRecord body but yields Unit, so the caller gets only
     * the ApiResult wrapper and no updated record back.
     */
    Object updateCreditRequestRecord(@NonNull String str, @NonNull String str2, @NonNull CreditRequestRecord creditRequestRecord, @NonNull Continuation<? super ApiResult<Unit>> continuation);

    /**
     * The body comes first and the string second here, the reverse of updateCreditRequestRecord,
     * where the strings come before the body.
     */
    Object signDocument(@NonNull DocumentSignatureRequest documentSignatureRequest, @NonNull String str, @NonNull Continuation<? super ApiResult<DocumentSignatureResponse>> continuation);

    Object createPaymentLink(@NonNull PaymentLinkBodyRequest paymentLinkBodyRequest, @NonNull Continuation<? super ApiResult<PaymentLinkResponse>> continuation);

    /**
     * createCustomers and updateCustomers have the same signature: one Customers object in and a
     * list of CreateCustomerResponse out. Only the method name tells the two operations apart.
     */
    Object createCustomers(@NonNull Customers customers, @NonNull Continuation<? super ApiResult<? extends List<CreateCustomerResponse>>> continuation);

    /**
     * Takes three required strings of the same type, so a swapped order still compiles and must be
     * checked by the caller.
     */
    Object getDocumentCreditStatus(@NonNull String str, @NonNull String str2, @NonNull String str3, @NonNull Continuation<? super ApiResult<GetDocumentCreditStatusResponse>> continuation);

    Object updateCustomers(@NonNull Customers customers, @NonNull Continuation<? super ApiResult<? extends List<CreateCustomerResponse>>> continuation);

    Object getPaymentCount(@NonNull String str, @NonNull String str2, @NonNull Continuation<? super ApiResult<PaymentCount>> continuation);

    /**
     * Returns Unit, so the ApiResult carries no payload for the token update.
     */
    Object updateFirebaseToken(@NonNull UpdateTokenFirebaseRequest updateTokenFirebaseRequest, @NonNull Continuation<? super ApiResult<Unit>> continuation);

    /**
     * Unlike most lookups here, which take bare strings, this query and searchUserStatus take a
     * request object as their only input.
     */
    Object getUserCreditInformation(@NonNull UserCreditInformationRequest userCreditInformationRequest, @NonNull Continuation<? super ApiResult<UserCreditInformationResponse>> continuation);

    /**
     * getCustomerByDocument and getCustomerById share one signature, one string in and Customers
     * out, so passing the wrong key to either compiles without warning.
     */
    Object getCustomerByDocument(@NonNull String str, @NonNull Continuation<? super ApiResult<Customers>> continuation);

    Object searchUserStatus(@NonNull SearchUserStatusRequest searchUserStatusRequest, @NonNull Continuation<? super ApiResult<SearchUserStatusResponse>> continuation);

    Object getCustomerById(@NonNull String str, @NonNull Continuation<? super ApiResult<Customers>> continuation);

    /**
     * The only lookup here that accepts a null second string. PaymentApi's two versioned calls
     * return the same DocumentCreditLineResponse type but take seven strings.
     */
    Object getDocumentCreditLine(@NonNull String str, @Nullable String str2, @NonNull Continuation<? super ApiResult<DocumentCreditLineResponse>> continuation);
}
