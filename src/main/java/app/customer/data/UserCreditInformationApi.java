/*
 * Contract for fetching user credit information, written as a Kotlin suspend function seen from
 * Java: the result comes back through the Continuation as an ApiResult of
 * UserCreditInformationResponse.
 */
package app.customer.data;

import analytics.ApiResult;

import com.beltara.unicomer.unipay.core.data.external.response.customer.information.UserCreditInformationRequest;
import com.beltara.unicomer.unipay.core.data.external.response.customer.information.UserCreditInformationResponse;

import kotlin.coroutines.Continuation;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface UserCreditInformationApi {
    Object getUserCreditInformation(@NotNull
    UserCreditInformationRequest userCreditInformationRequest, @NotNull
    Continuation<? super ApiResult<UserCreditInformationResponse>> continuation);
}
