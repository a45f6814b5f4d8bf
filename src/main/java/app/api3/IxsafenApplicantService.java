package app.api3;

import analytics.ApiResult;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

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
    Object createApplicant(@NotNull CreateApplicantRequest request,
            @NotNull Continuation<? super ApiResult<CreateApplicantResponse>> $completion);

    /**
     * Status is requested with the request object only; the by-id lookup is not part of this
     * interface.
     */
    Object getIxsafenStatus(@NotNull GetIxsafenStatusRequest request,
            @NotNull Continuation<? super ApiResult<GetIxsafenStatusResponse>> $completion);

    /**
     * Only the request-object form of the token call is offered here.
     */
    Object getIxsafenToken(@NotNull GetTokenRequest request,
            @NotNull Continuation<? super ApiResult<GetTokenResponse>> $completion);
}
