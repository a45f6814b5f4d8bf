/*
 * Declares the suspend call that submits a GetIxsafenStatusRequest; its Continuation receives an
 * ApiResult wrapping a GetIxsafenStatusResponse.
 */
package ixsafen;

public interface IxsafenStatusApi {
    public abstract Object getStatus(@org.jetbrains.annotations.NotNull
    com.beltara.unicomer.unipay.core.data.external.response.ixsafen.GetIxsafenStatusRequest getIxsafenStatusRequest, @org.jetbrains.annotations.NotNull
    kotlin.coroutines.Continuation<? super analytics.ApiResult<com.beltara.unicomer.unipay.core.data.external.response.ixsafen.GetIxsafenStatusResponse>> continuation);
}
