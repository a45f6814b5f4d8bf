/*
 * Declares the suspending Ixsafen calls, each answered as an ApiResult through a Kotlin
 * Continuation. They cover creating an applicant, obtaining tokens, listing documents, reading
 * status and fetching user info. Two lookups have paired forms: one takes a request object, the
 * other takes plain strings or an id and returns the same response type.
 */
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
import com.beltara.unicomer.unipay.core.data.external.response.ixsafen.GetUserInfoResponse;
import com.beltara.unicomer.unipay.core.data.external.response.ixsafen.IxsafenDocumentListResult;

import kotlin.coroutines.Continuation;

/**
 * Service for Ixsafen verification operations
 */
public interface IxsafenService {
    
    Object createApplicant(@NotNull CreateApplicantRequest request, @NotNull Continuation<? super ApiResult<CreateApplicantResponse>> $completion);
    
    /**
     * Returns the same GetTokenResponse as getIxsafenToken, but is built from user id, country and
     * token strings instead of a GetTokenRequest.
     */
    Object getIxsafenTokenById(@NotNull String userId, @NotNull String country, @NotNull String token, @NotNull Continuation<? super ApiResult<GetTokenResponse>> $completion);
    
    /**
     * Takes no arguments besides the Continuation.
     */
    Object getDocumentList(@NotNull Continuation<? super ApiResult<IxsafenDocumentListResult>> $completion);
    
    /**
     * Parameter names here differ from IxsafenApplicantService's (request versus
     * getIxsafenStatusRequest and getTokenRequest). Java matches methods by name and types only,
     * so a single implementation still satisfies both interfaces.
     */
    Object getIxsafenStatus(@NotNull GetIxsafenStatusRequest getIxsafenStatusRequest, @NotNull Continuation<? super ApiResult<GetIxsafenStatusResponse>> $completion);
    
    Object getIxsafenToken(@NotNull GetTokenRequest getTokenRequest, @NotNull Continuation<? super ApiResult<GetTokenResponse>> $completion);
    
    /**
     * The token is a plain String. This interface does not define how it relates to the
     * GetTokenResponse returned by the token calls.
     */
    Object getIxsafenUserInfo(@NotNull String token, @NotNull Continuation<? super ApiResult<GetUserInfoResponse>> $completion);
    
    /**
     * Returns the same response as getIxsafenStatus, keyed by a plain id instead of a
     * GetIxsafenStatusRequest.
     */
    Object getIxsafenStatusById(@NotNull String id, @NotNull Continuation<? super ApiResult<GetIxsafenStatusResponse>> $completion);
}
