package ixsafen;

public interface IxsafenApplicantApi {
    /**
     * As a suspend function it returns Object, which is either the result or the coroutine
     * suspension marker.
     */
    @bo.m_2
    public abstract Object createApplicant(@bo.l_2
    com.beltara.unicomer.unipay.core.data.external.response.ixsafen.CreateApplicantRequest createApplicantRequest, @bo.l_2
    kotlin.coroutines.Continuation<? super analytics.ApiResult<com.beltara.unicomer.unipay.core.data.external.response.ixsafen.CreateApplicantResponse>> continuation);
}
