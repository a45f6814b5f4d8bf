/*
 * Declares a parameterless suspend call whose Continuation receives an ApiResult holding an
 * IxsafenDocumentListResult.
 */
package ixsafen;

public interface IxsafenDocumentsApi {
    public abstract Object getDocuments(@org.jetbrains.annotations.NotNull
    kotlin.coroutines.Continuation<? super analytics.ApiResult<com.beltara.unicomer.unipay.core.data.external.response.ixsafen.IxsafenDocumentListResult>> continuation);
}
