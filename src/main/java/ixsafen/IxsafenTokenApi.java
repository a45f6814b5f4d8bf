/*
 * Declares the suspend call that sends a GetTokenRequest and resumes its Continuation with an
 * ApiResult holding a GetTokenResponse.
 */
package ixsafen;

public interface IxsafenTokenApi {
    public abstract Object getToken(@org.jetbrains.annotations.NotNull
    com.beltara.unicomer.unipay.core.data.external.response.ixsafen.GetTokenRequest getTokenRequest, @org.jetbrains.annotations.NotNull
    kotlin.coroutines.Continuation<? super analytics.ApiResult<com.beltara.unicomer.unipay.core.data.external.response.ixsafen.GetTokenResponse>> continuation);
}
