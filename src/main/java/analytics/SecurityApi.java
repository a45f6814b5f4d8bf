package analytics;

import bo.l_2;

import com.beltara.unicomer.unipay.core.models.security.DecryptTokenRequest;
import com.beltara.unicomer.unipay.core.models.security.DecryptTokenResponse;
import com.beltara.unicomer.unipay.core.models.security.SecurityTokenResponse;

import kotlin.coroutines.Continuation;

/**
 * Both results arrive through the continuation. decryptToken needs a request, while
 * requestSecurityToken takes none.
 */
public interface SecurityApi {

    @bo.m_2
    public abstract Object requestSecurityToken(@l_2 Continuation<? super SecurityTokenResponse> $completion);

    @bo.m_2
    public abstract Object decryptToken(@l_2 DecryptTokenRequest request,
    @l_2 Continuation<? super DecryptTokenResponse> $completion);
}
