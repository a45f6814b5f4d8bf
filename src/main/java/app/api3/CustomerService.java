package app.api3;

import analytics.ApiResult;

import bo.l_2;
import bo.m_2;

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
     * Takes no arguments; the enabled countries arrive as a list inside ApiResult.
     */
    @m_2
    Object getEnabledCountries(@l_2 Continuation<? super ApiResult<? extends List<EnabledCountryResponse>>> $completion);
    
    @m_2
    Object getUserCreditRecord(@l_2 String userId, @l_2 String country, @l_2 Continuation<? super ApiResult<UserCreditRecordResponse>> $completion);
    
    /**
     * Payment link parameters come back as a list of the strapi response type.
     */
    @m_2
    Object getPaymentLinkParams(@l_2 String paymentId, @l_2 Continuation<? super ApiResult<? extends List<PaymentLinkParamsResponse>>> $completion);
    
    @m_2
    Object registerUser(@l_2 UserRegister user, @l_2 Continuation<? super ApiResult<RegisterUserResponse>> $completion);
    
    /**
     * userId comes before paymentId. Both are Strings, so the compiler will not catch a swapped
     * order.
     */
    @m_2
    Object getUciBodyAmount(@l_2 String userId, @l_2 String paymentId, @l_2 Continuation<? super ApiResult<UCIBodyAmount>> $completion);
    
    /**
     * The result is ApiResult<Unit>: success carries no body, only the outcome.
     */
    @m_2
    Object updateCreditRequest(@l_2 String userId, @l_2 String paymentId, @l_2 CreditRequestRecord creditRequest, @l_2 Continuation<? super ApiResult<Unit>> $completion);
    
    @m_2
    Object signDocument(@l_2 DocumentSignatureRequest request, @l_2 String paymentLinkId, @l_2 Continuation<? super ApiResult<DocumentSignatureResponse>> $completion);
    
    @m_2
    Object createPaymentLink(@l_2 PaymentLinkBodyRequest request, @l_2 Continuation<? super ApiResult<PaymentLinkResponse>> $completion);
    
    /**
     * Takes one Customers value yet returns a list of CreateCustomerResponse. createCustomerList
     * has the identical signature, so choose between them by name.
     */
    @m_2
    Object createCustomers(@l_2 Customers customers, @l_2 Continuation<? super ApiResult<? extends List<CreateCustomerResponse>>> $completion);
    
    /**
     * All three arguments are Strings, in the order userId, currency, status; swapping them still
     * compiles.
     */
    @m_2
    Object getDocumentCreditStatus(@l_2 String userId, @l_2 String currency, @l_2 String status, @l_2 Continuation<? super ApiResult<GetDocumentCreditStatusResponse>> $completion);
    
    /**
     * Same parameter and result types as createCustomers, so the compiler will not catch a call to
     * the wrong one.
     */
    @m_2
    Object createCustomerList(@l_2 Customers customers, @l_2 Continuation<? super ApiResult<? extends List<CreateCustomerResponse>>> $completion);
    
    @m_2
    Object getPaymentCount(@l_2 String userId, @l_2 String paymentId, @l_2 Continuation<? super ApiResult<PaymentCount>> $completion);
    
    /**
     * Success yields Unit; no confirmation body comes back.
     */
    @m_2
    Object updateFirebaseToken(@l_2 UpdateTokenFirebaseRequest request, @l_2 Continuation<? super ApiResult<Unit>> $completion);
    
    @m_2
    Object getUserCreditInformation(@l_2 UserCreditInformationRequest request, @l_2 Continuation<? super ApiResult<UserCreditInformationResponse>> $completion);
    
    /**
     * Looks up by customer id. getCustomerByNumber returns the same Customers type from a phone
     * number.
     */
    @m_2
    Object getCustomer(@l_2 String customerId, @l_2 Continuation<? super ApiResult<Customers>> $completion);
    
    @m_2
    Object searchUserStatus(@l_2 SearchUserStatusRequest request, @l_2 Continuation<? super ApiResult<SearchUserStatusResponse>> $completion);
    
    @m_2
    Object getCustomerByNumber(@l_2 String phoneNumber, @l_2 Continuation<? super ApiResult<Customers>> $completion);
    
    @m_2
    Object getDocumentCreditLine(@l_2 String userId, @m_2 String countryCode, @l_2 Continuation<? super ApiResult<DocumentCreditLineResponse>> $completion);
}
