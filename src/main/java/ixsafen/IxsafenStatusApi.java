package ixsafen;

public interface IxsafenStatusApi {
    /**
     * As a suspend function it returns Object, which is either the result or the coroutine
     * suspension marker.
     */
    @bo.m_2
    public abstract Object getStatus(@bo.l_2
    com.beltara.unicomer.unipay.core.data.external.response.ixsafen.GetIxsafenStatusRequest getIxsafenStatusRequest, @bo.l_2
    kotlin.coroutines.Continuation<? super analytics.ApiResult<com.beltara.unicomer.unipay.core.data.external.response.ixsafen.GetIxsafenStatusResponse>> continuation);
}
