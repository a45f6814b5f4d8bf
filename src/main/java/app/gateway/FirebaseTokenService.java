/*
 * Declares a Kotlin suspend call that sends an UpdateTokenFirebaseRequest, yielding ApiResult of
 * Unit, so success carries no payload.
 */
package app.gateway;

import com.beltara.unicomer.unipay.core.data.external.response.customer.update_token_firebase.UpdateTokenFirebaseRequest;

import kotlin.Unit;
import analytics.ApiResult;
import kotlin.coroutines.Continuation;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface FirebaseTokenService {

    Object updateFirebaseToken(@NotNull UpdateTokenFirebaseRequest updateTokenFirebaseRequest, @NotNull Continuation<? super ApiResult<Unit>> continuation);
}
