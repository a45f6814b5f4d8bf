/*
 * Implements CustomerService as a pass-through to the injected CustomerApi, holding nothing but
 * that reference. Each method makes exactly one data source call with the same arguments in the
 * same order and returns its ApiResult unchanged. Several methods forward under a different name,
 * so a call must be traced by the data source name, not the service name. No state is kept, so no
 * call order is required.
 */
package app.data.repository

import analytics.ApiResult
import app.api2.CustomerApi
import app.api3.CustomerService
import com.beltara.unicomer.unipay.core.data.external.request.DocumentSignatureRequest
import com.beltara.unicomer.unipay.core.data.external.request.payment.PaymentLinkBodyRequest
import com.beltara.unicomer.unipay.core.data.external.response.EnabledCountryResponse
import com.beltara.unicomer.unipay.core.data.external.response.credit.questions.CreditRequestRecord
import com.beltara.unicomer.unipay.core.data.external.response.customer.CreateCustomerResponse
import com.beltara.unicomer.unipay.core.data.external.response.customer.DocumentCreditLineResponse
import com.beltara.unicomer.unipay.core.data.external.response.customer.DocumentSignatureResponse
import com.beltara.unicomer.unipay.core.data.external.response.customer.GetDocumentCreditStatusResponse
import com.beltara.unicomer.unipay.core.data.external.response.customer.RegisterUserResponse
import com.beltara.unicomer.unipay.core.data.external.response.customer.UserCreditRecordResponse
import com.beltara.unicomer.unipay.core.data.external.response.customer.UserRegister
import com.beltara.unicomer.unipay.core.data.external.response.customer.information.SearchUserStatusRequest
import com.beltara.unicomer.unipay.core.data.external.response.customer.information.SearchUserStatusResponse
import com.beltara.unicomer.unipay.core.data.external.response.customer.information.UCIBodyAmount
import com.beltara.unicomer.unipay.core.data.external.response.customer.information.UserCreditInformationRequest
import com.beltara.unicomer.unipay.core.data.external.response.customer.information.UserCreditInformationResponse
import com.beltara.unicomer.unipay.core.data.external.response.customer.update_token_firebase.UpdateTokenFirebaseRequest
import com.beltara.unicomer.unipay.core.data.external.response.payment.PaymentCount
import com.beltara.unicomer.unipay.core.data.external.response.payment.PaymentLinkResponse
import com.beltara.unicomer.unipay.core.data.external.response.strapi.PaymentLinkParamsResponse
import com.beltara.unicomer.unipay.core.models.Customers
import javax.inject.Inject

/**
 * The customer repository: each call goes straight to the customer remote data source.
 */
class LocalDatabase @Inject constructor(
    private val customerApi: CustomerApi
) : CustomerService {

    /**
     * Takes no arguments. The list of enabled countries, even an empty one, comes straight from
     * the data source.
     */
    override suspend fun getEnabledCountries(): ApiResult<List<EnabledCountryResponse>> =
        customerApi.getEnabledCountries()

    /**
     * userId and country are forwarded in that order. Both are Strings, so swapped arguments would
     * still compile and go unnoticed here.
     */
    override suspend fun getUserCreditRecord(userId: String, country: String): ApiResult<UserCreditRecordResponse> =
        customerApi.getUserCreditRecord(userId, country)

    /**
     * Returns a list of parameters for one paymentId, exactly as the data source supplies it.
     */
    override suspend fun getPaymentLinkParams(paymentId: String): ApiResult<List<PaymentLinkParamsResponse>> =
        customerApi.getPaymentLinkParams(paymentId)

    /**
     * The UserRegister object is passed as it is; this layer adds no fields and checks none.
     */
    override suspend fun registerUser(user: UserRegister): ApiResult<RegisterUserResponse> =
        customerApi.registerUser(user)

    /**
     * Served by the data source's getUserCreditAmount, with userId first and then paymentId.
     */
    override suspend fun getUciBodyAmount(userId: String, paymentId: String): ApiResult<UCIBodyAmount> =
        customerApi.getUserCreditAmount(userId, paymentId)

    /**
     * Forwards to updateCreditRequestRecord. The result carries Unit, so success shows only in the
     * kind of ApiResult, not in a body.
     */
    override suspend fun updateCreditRequest(userId: String, paymentId: String, creditRequest: CreditRequestRecord): ApiResult<Unit> =
        customerApi.updateCreditRequestRecord(userId, paymentId, creditRequest)

    /**
     * The signature request goes first and paymentLinkId second, matching the order of the data
     * source call.
     */
    override suspend fun signDocument(request: DocumentSignatureRequest, paymentLinkId: String): ApiResult<DocumentSignatureResponse> =
        customerApi.signDocument(request, paymentLinkId)

    /**
     * The PaymentLinkBodyRequest goes through whole, and the created link comes back as a
     * PaymentLinkResponse.
     */
    override suspend fun createPaymentLink(request: PaymentLinkBodyRequest): ApiResult<PaymentLinkResponse> =
        customerApi.createPaymentLink(request)

    /**
     * One Customers object goes in and a list of CreateCustomerResponse comes out, so a single
     * request can yield several responses.
     */
    override suspend fun createCustomers(customers: Customers): ApiResult<List<CreateCustomerResponse>> =
        customerApi.createCustomers(customers)

    /**
     * Three strings in a fixed order: userId, currency, status. Swapping them still compiles, so
     * callers must keep this order.
     */
    override suspend fun getDocumentCreditStatus(userId: String, currency: String, status: String): ApiResult<GetDocumentCreditStatusResponse> =
        customerApi.getDocumentCreditStatus(userId, currency, status)

    override suspend fun createCustomerList(customers: Customers): ApiResult<List<CreateCustomerResponse>> =
        customerApi.updateCustomers(customers)

    /**
     * userId then paymentId, the same order as getUciBodyAmount.
     */
    override suspend fun getPaymentCount(userId: String, paymentId: String): ApiResult<PaymentCount> =
        customerApi.getPaymentCount(userId, paymentId)

    /**
     * Like updateCreditRequest, this returns ApiResult<Unit>, so callers learn only whether it
     * succeeded or failed.
     */
    override suspend fun updateFirebaseToken(request: UpdateTokenFirebaseRequest): ApiResult<Unit> =
        customerApi.updateFirebaseToken(request)

    /**
     * The whole UserCreditInformationRequest is forwarded, and the response comes back unchanged.
     */
    override suspend fun getUserCreditInformation(request: UserCreditInformationRequest): ApiResult<UserCreditInformationResponse> =
        customerApi.getUserCreditInformation(request)

    /**
     * Looks up one customer by id through the data source's getCustomerById.
     */
    override suspend fun getCustomer(customerId: String): ApiResult<Customers> =
        customerApi.getCustomerById(customerId)

    /**
     * The SearchUserStatusRequest is forwarded whole, and its response is returned as it arrives.
     */
    override suspend fun searchUserStatus(request: SearchUserStatusRequest): ApiResult<SearchUserStatusResponse> =
        customerApi.searchUserStatus(request)

    override suspend fun getCustomerByNumber(phoneNumber: String): ApiResult<Customers> =
        customerApi.getCustomerByDocument(phoneNumber)

    /**
     * countryCode may be null and is passed on as null; the data source decides what a missing
     * code means.
     */
    override suspend fun getDocumentCreditLine(userId: String, countryCode: String?): ApiResult<DocumentCreditLineResponse> =
        customerApi.getDocumentCreditLine(userId, countryCode)
}
