package ixsafen;

public interface IxsafenTokenApi {
    /**
     * As a suspend function it returns Object, which is either the result or the suspension
     * marker.
     */
    @bo.m_2
    public abstract Object getToken(@bo.l_2
    com.beltara.unicomer.unipay.core.data.external.response.ixsafen.GetTokenRequest getTokenRequest, @bo.l_2
    kotlin.coroutines.Continuation<? super analytics.ApiResult<com.beltara.unicomer.unipay.core.data.external.response.ixsafen.GetTokenResponse>> continuation);
}
