package ixsafen;

public interface IxsafenUserApi {
    /**
     * On success the result pairs an OnboardingRedirectState with an IxsafenStatus. Suspend
     * functions return Object.
     */
    @bo.m_2
    public abstract Object getOnboardingRedirect(@bo.l_2
    java.lang.String id, @bo.l_2
    kotlin.coroutines.Continuation<? super analytics.ApiResult<? extends kotlin.Pair<? extends com.beltara.unicomer.unipay.core.models.ixsafen.OnboardingRedirectState, com.beltara.unicomer.unipay.core.data.external.response.ixsafen.IxsafenStatus>>> continuation);

    /**
     * Same id parameter as getOnboardingRedirect, but this one yields a GetUserInfoResponse.
     */
    @bo.m_2
    public abstract Object getUserInfo(@bo.l_2
    java.lang.String id, @bo.l_2
    kotlin.coroutines.Continuation<? super analytics.ApiResult<com.beltara.unicomer.unipay.core.data.external.response.ixsafen.GetUserInfoResponse>> continuation);
}
