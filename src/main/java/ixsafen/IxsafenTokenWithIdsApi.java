/*
 * Declares a suspend token call that takes three non-null String ids in the order firstId,
 * secondId, thirdId and yields an ApiResult of GetTokenResponse.
 */
package ixsafen;

public interface IxsafenTokenWithIdsApi {
    public abstract Object getTokenWithIds(@org.jetbrains.annotations.NotNull
    java.lang.String firstId, @org.jetbrains.annotations.NotNull
    java.lang.String secondId, @org.jetbrains.annotations.NotNull
    java.lang.String thirdId, @org.jetbrains.annotations.NotNull
    kotlin.coroutines.Continuation<? super analytics.ApiResult<com.beltara.unicomer.unipay.core.data.external.response.ixsafen.GetTokenResponse>> continuation);
}
