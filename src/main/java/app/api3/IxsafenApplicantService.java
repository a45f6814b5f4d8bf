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

import kotlin.coroutines.Continuation;

/**
 * Service for Ixsafen applicant management
 */
public interface IxsafenApplicantService {
    /**
     * These three methods match IxsafenService's createApplicant, getIxsafenStatus and
     * getIxsafenToken in name and types. A class implementing both interfaces therefore needs only
     * one method for each.
     */
    @m_2
    Object createApplicant(@l_2 CreateApplicantRequest request,
            @l_2 Continuation<? super ApiResult<CreateApplicantResponse>> $completion);

    /**
     * Status is requested with the request object only; the by-id lookup is not part of this
     * interface.
     */
    @m_2
    Object getIxsafenStatus(@l_2 GetIxsafenStatusRequest request,
            @l_2 Continuation<? super ApiResult<GetIxsafenStatusResponse>> $completion);

    /**
     * Only the request-object form of the token call is offered here.
     */
    @m_2
    Object getIxsafenToken(@l_2 GetTokenRequest request,
            @l_2 Continuation<? super ApiResult<GetTokenResponse>> $completion);
}
