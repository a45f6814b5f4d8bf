/*
 * Declares a Kotlin suspend call fetching the credit status of a document from document number,
 * request and origin strings, all non-null, yielding ApiResult of GetDocumentCreditStatusResponse.
 */
package app.gateway;

import com.beltara.unicomer.unipay.core.data.external.response.customer.GetDocumentCreditStatusResponse;

import analytics.ApiResult;
import kotlin.coroutines.Continuation;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface DocumentCreditStatusService {

    Object fetchDocumentCreditStatus(@NotNull String documentNumber, @NotNull String request, @NotNull String origin, @NotNull Continuation<? super ApiResult<GetDocumentCreditStatusResponse>> continuation);
}
