/*
 * Suspend-style API in Java form: each method ends with a Kotlin Continuation and returns Object,
 * either the result or a suspension marker. requestSecurityToken takes no input; decryptToken
 * sends a DecryptTokenRequest for a DecryptTokenResponse.
 */
package analytics;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import com.beltara.unicomer.unipay.core.models.security.DecryptTokenRequest;
import com.beltara.unicomer.unipay.core.models.security.DecryptTokenResponse;
import com.beltara.unicomer.unipay.core.models.security.SecurityTokenResponse;

import kotlin.coroutines.Continuation;

public interface SecurityApi {

    @Nullable
    public abstract Object requestSecurityToken(@NotNull Continuation<? super SecurityTokenResponse> $completion);

    @Nullable
    public abstract Object decryptToken(@NotNull DecryptTokenRequest request,
    @NotNull Continuation<? super DecryptTokenResponse> $completion);
}
