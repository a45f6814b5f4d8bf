/*
 * Declares a Kotlin suspend call that registers a user from a UserRegister request, yielding
 * ApiResult of RegisterUserResponse.
 */
package app.gateway;

import com.beltara.unicomer.unipay.core.data.external.response.customer.RegisterUserResponse;
import com.beltara.unicomer.unipay.core.data.external.response.customer.UserRegister;

import analytics.ApiResult;
import kotlin.coroutines.Continuation;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface UserRegistrationService {

    Object registerUser(@NotNull UserRegister request, @NotNull Continuation<? super ApiResult<RegisterUserResponse>> continuation);
}
