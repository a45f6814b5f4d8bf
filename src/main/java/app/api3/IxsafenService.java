package app.api3;

import analytics.ApiResult;

import bo.l_2;
import bo.m_2;

import com.beltara.unicomer.unipay.core.data.external.response.ixsafen.CreateApplicantRequest;
import com.beltara.unicomer.unipay.core.data.external.response.ixsafen.CreateApplicantResponse;
import com.beltara.unicomer.unipay.core.data.external.response.ixsafen.GetIxsafenStatusRequest;
import com.beltara.unicomer.unipay.core.data.external.response.ixsafen.GetIxsafenStatusResponse;
import com.beltara.unicomer.unipay.core.data.external.response.ixsafen.GetTokenRequest;
import com.beltara.unicomer.unipay.core.data.external.response.ixsafen.GetTokenResponse;
import com.beltara.unicomer.unipay.core.data.external.response.ixsafen.GetUserInfoResponse;
import com.beltara.unicomer.unipay.core.data.external.response.ixsafen.IxsafenDocumentListResult;

import kotlin.coroutines.Continuation;

/**
 * Service for Ixsafen verification operations
 */
public interface IxsafenService {
    
    @m_2
    Object createApplicant(@l_2 CreateApplicantRequest request, @l_2 Continuation<? super ApiResult<CreateApplicantResponse>> $completion);
    
    /**
     * Returns the same GetTokenResponse as getIxsafenToken, but is built from user id, country and
     * token strings instead of a GetTokenRequest.
     */
    @m_2
    Object getIxsafenTokenById(@l_2 String userId, @l_2 String country, @l_2 String token, @l_2 Continuation<? super ApiResult<GetTokenResponse>> $completion);
    
    /**
     * Takes no arguments besides the continuation.
     */
    @m_2
    Object getDocumentList(@l_2 Continuation<? super ApiResult<IxsafenDocumentListResult>> $completion);
    
    @m_2
    Object getIxsafenStatus(@l_2 GetIxsafenStatusRequest getIxsafenStatusRequest, @l_2 Continuation<? super ApiResult<GetIxsafenStatusResponse>> $completion);
    
    @m_2
    Object getIxsafenToken(@l_2 GetTokenRequest getTokenRequest, @l_2 Continuation<? super ApiResult<GetTokenResponse>> $completion);
    
    /**
     * The user is identified only by the token string passed in.
     */
    @m_2
    Object getIxsafenUserInfo(@l_2 String token, @l_2 Continuation<? super ApiResult<GetUserInfoResponse>> $completion);
    
    /**
     * Returns the same response as getIxsafenStatus, keyed by a plain id instead of a
     * GetIxsafenStatusRequest.
     */
    @m_2
    Object getIxsafenStatusById(@l_2 String id, @l_2 Continuation<? super ApiResult<GetIxsafenStatusResponse>> $completion);
}
