package app.api3;

import analytics.ApiResult;

import bo.l_2;
import bo.m_2;

import com.beltara.unicomer.unipay.core.data.external.response.keycloak.KeycloakUserResponse;
import com.beltara.unicomer.unipay.core.models.NewUser;
import com.beltara.unicomer.unipay.core.models.PasswordCredentials;

import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

/**
 * Service for Keycloak user operations
 */
public interface KeycloakUserService {
    
    /**
     * Users are listed per country; the list arrives inside ApiResult.
     */
    @m_2
    Object getKeycloakUsers(@l_2 String country, @l_2 Continuation<? super ApiResult<? extends List<KeycloakUserResponse>>> $completion);
    
    /**
     * The user is identified by email, not by id.
     */
    @m_2
    Object updatePassword(@l_2 String email, @l_2 PasswordCredentials credentials, @l_2 Continuation<? super ApiResult<Unit>> $completion);
    
    /**
     * Success yields Unit, so nothing about the created user is returned.
     */
    @m_2
    Object createKeycloakUser(@l_2 NewUser user, @l_2 Continuation<? super ApiResult<Unit>> $completion);
}
