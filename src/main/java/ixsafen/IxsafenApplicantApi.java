/*
 * Declares the suspend-style call that sends a CreateApplicantRequest and passes an ApiResult
 * wrapping a CreateApplicantResponse to the given Continuation.
 */
package ixsafen;

public interface IxsafenApplicantApi {
    public abstract Object createApplicant(@org.jetbrains.annotations.NotNull
    com.beltara.unicomer.unipay.core.data.external.response.ixsafen.CreateApplicantRequest createApplicantRequest, @org.jetbrains.annotations.NotNull
    kotlin.coroutines.Continuation<? super analytics.ApiResult<com.beltara.unicomer.unipay.core.data.external.response.ixsafen.CreateApplicantResponse>> continuation);
}
