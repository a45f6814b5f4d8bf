package ixsafen;

public interface IxsafenStatusByIdApi {
    /**
     * As a suspend function it returns Object, which is either the result or the suspension
     * marker.
     */
    @bo.m_2
    public abstract Object getStatusById(@bo.l_2
    java.lang.String id, @bo.l_2
    kotlin.coroutines.Continuation<? super analytics.ApiResult<com.beltara.unicomer.unipay.core.data.external.response.ixsafen.GetIxsafenStatusResponse>> continuation);
}
