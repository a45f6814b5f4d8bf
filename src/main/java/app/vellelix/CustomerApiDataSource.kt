/*
 * Implements CustomerApi by forwarding each call to one CreditService endpoint, run through
 * safeApiRequest.executeWithContext on the injected IO dispatcher. Data flows one way: caller
 * arguments go in, sometimes unpacked from a request object or joined by a fixed string, and the
 * runner's result comes back as the method's return value. The class keeps no mutable state; its
 * three dependencies are set once at injection. The calls do not depend on each other, so they can
 * be made in any order.
 */
package app.vellelix

import analytics.ApiResult
import analytics.CoroutineRunner
import app.api2.CustomerApi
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
import di.providers.IoDispatcher
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher

/**
 * Every override follows the same pattern, so a new endpoint should also be wrapped in
 * executeWithContext with coroutineDispatcher. That keeps the network call off the caller's
 * dispatcher and gives it the runner's ApiResult shape.
 */
class CustomerApiDataSource @Inject constructor(
    private val customerApi: CreditService,
    private val safeApiRequest: CoroutineRunner,
    @IoDispatcher private val coroutineDispatcher: CoroutineDispatcher,
) : CustomerApi {

    /**
     * The email argument is passed unchanged to getCustomerByEmail. This method does no id lookup
     * of its own.
     */
    override suspend fun getCustomerById(email: String) = safeApiRequest.executeWithContext(coroutineDispatcher) {
        customerApi.getCustomerByEmail(email)
    }

    override suspend fun createCustomers(customers: Customers) = safeApiRequest.executeWithContext(coroutineDispatcher) {
        customerApi.createCustomer(customers)
    }

    /**
     * This is one of only three overrides that declare their ApiResult type. The others take
     * whatever type executeWithContext infers from the CreditService call, so changing a service
     * signature changes theirs too.
     */
    override suspend fun updateCustomers(customers: Customers): ApiResult<List<CreateCustomerResponse>> = safeApiRequest.executeWithContext(coroutineDispatcher) {
        customerApi.updateCustomer(customers)
    }

    /**
     * The phoneNumber argument goes to getCustomerByPhone as is. The result is declared as
     * ApiResult<Customers>, a single customer rather than a list.
     */
    override suspend fun getCustomerByDocument(phoneNumber: String): ApiResult<Customers> = safeApiRequest.executeWithContext(coroutineDispatcher) {
        customerApi.getCustomerByPhone(phoneNumber)
    }

    override suspend fun getEnabledCountries() = safeApiRequest.executeWithContext(coroutineDispatcher) {
        customerApi.getEnabledCountries()
    }

    /**
     * The request body and the documentId path value keep the same order as in the service call.
     */
    override suspend fun signDocument(request: DocumentSignatureRequest, documentId: String) = safeApiRequest.executeWithContext(coroutineDispatcher) {
        customerApi.signDocument(request, documentId)
    }

    /**
     * The three ids reach the service in the order received: customerId, identificationId,
     * documentId. Swapping two String arguments here would still compile.
     */
    override suspend fun getDocumentCreditStatus(
        customerId: String,
        identificationId: String,
        documentId: String,
    ) = safeApiRequest.executeWithContext(coroutineDispatcher) {
        customerApi.getDocumentCreditStatus(
            customerId,
            identificationId,
            documentId,
        )
    }

    override suspend fun getPaymentLinkParams(customerId: String) = safeApiRequest.executeWithContext(coroutineDispatcher) {
        customerApi.getPaymentLinkParams(customerId)
    }

    /**
     * This method maps to getCreditRequestRecord. The update at the next override uses the same
     * customerId and identificationId pair plus the record to write.
     */
    override suspend fun getUserCreditRecord(
        customerId: String,
        identificationId: String,
    ) = safeApiRequest.executeWithContext(coroutineDispatcher) {
        customerApi.getCreditRequestRecord(customerId, identificationId)
    }

    override suspend fun updateCreditRequestRecord(
        customerId: String,
        identificationId: String,
        record: CreditRequestRecord,
    ) = safeApiRequest.executeWithContext(coroutineDispatcher) {
        customerApi.updateCreditRequestRecord(
            customerId,
            identificationId,
            record,
        )
    }

    override suspend fun createPaymentLink(
        request: PaymentLinkBodyRequest,
    ) = safeApiRequest.executeWithContext(coroutineDispatcher) {
        customerApi.createPaymentLink(request)
    }

    /**
     * identificationId may be null and is forwarded without a check. The third argument is always
     * the literal "LOC", so callers cannot choose another value through this method.
     */
    override suspend fun getDocumentCreditLine(
        customerId: String,
        identificationId: String?,
    ) = safeApiRequest.executeWithContext(coroutineDispatcher) {
        customerApi.getDocumentCreditLine(
            customerId,
            identificationId,
            "LOC",
        )
    }

    /**
     * Every call sends the same fixed string as the third argument. Only customerId and
     * identificationId vary per call.
     */
    override suspend fun getPaymentCount(
        customerId: String,
        identificationId: String
    ) = safeApiRequest.executeWithContext(coroutineDispatcher) {
        customerApi.getPaymentCount(
            customerId,
            identificationId,
            "6781f9a2-7237-446a-9266-3c1566ce73f6",
        )
    }

    /**
     * The Firebase token request object is passed through whole, without validation here.
     */
    override suspend fun updateFirebaseToken(
        request: UpdateTokenFirebaseRequest,
    ) = safeApiRequest.executeWithContext(coroutineDispatcher) {
        customerApi.updateFirebaseToken(
            request,
        )
    }

    /**
     * This method maps to registerCustomer, sending the UserRegister body unchanged.
     */
    override suspend fun registerUser(
        register: UserRegister,
    ) = safeApiRequest.executeWithContext(coroutineDispatcher) {
        customerApi.registerCustomer(
            register,
        )
    }

    /**
     * Only customerId, identificationId and identificationType are read from the request, and they
     * are passed positionally in that order. Reordering the service parameters would silently
     * mismatch the values.
     */
    override suspend fun getUserCreditInformation(
        request: UserCreditInformationRequest
    ) = safeApiRequest.executeWithContext(coroutineDispatcher) {
        customerApi.getCreditLineDetail(
            request.customerId,
            request.identificationId,
            request.identificationType
        )
    }

    /**
     * The amount query is served by getCreditLinePayoff, using the same two ids as the other
     * per-customer calls.
     */
    override suspend fun getUserCreditAmount(
        customerId: String,
        identificationId: String
    ) = safeApiRequest.executeWithContext(coroutineDispatcher) {
        customerApi.getCreditLinePayoff(
            customerId,
            identificationId,
        )
    }

    /**
     * Only identification and identificationType are taken from the request. No customerId is
     * sent, unlike the other credit calls.
     */
    override suspend fun searchUserStatus(
        request: SearchUserStatusRequest
    ) = safeApiRequest.executeWithContext(coroutineDispatcher) {
        customerApi.getUserCreditStatus(
            request.identification,
            request.identificationType
        )
    }
}
