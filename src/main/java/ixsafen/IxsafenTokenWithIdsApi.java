package ixsafen;

public interface IxsafenTokenWithIdsApi {
    /**
     * The three ids are positional Strings, so callers must keep firstId, secondId and thirdId in
     * order.
     */
    @bo.m_2
    public abstract Object getTokenWithIds(@bo.l_2
    java.lang.String firstId, @bo.l_2
    java.lang.String secondId, @bo.l_2
    java.lang.String thirdId, @bo.l_2
    kotlin.coroutines.Continuation<? super analytics.ApiResult<com.beltara.unicomer.unipay.core.data.external.response.ixsafen.GetTokenResponse>> continuation);
}
