/*
 * Declares a suspend status lookup keyed by a non-null String id, which yields an ApiResult of
 * GetIxsafenStatusResponse.
 */
package ixsafen;

public interface IxsafenStatusByIdApi {
    public abstract Object getStatusById(@org.jetbrains.annotations.NotNull
    java.lang.String id, @org.jetbrains.annotations.NotNull
    kotlin.coroutines.Continuation<? super analytics.ApiResult<com.beltara.unicomer.unipay.core.data.external.response.ixsafen.GetIxsafenStatusResponse>> continuation);
}
