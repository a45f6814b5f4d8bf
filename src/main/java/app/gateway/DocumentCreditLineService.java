/*
 * Declares a Kotlin suspend call that fetches the credit line for a document number. The reference
 * argument may be null. It yields ApiResult of DocumentCreditLineResponse.
 */
package app.gateway;

import com.beltara.unicomer.unipay.core.data.external.response.customer.DocumentCreditLineResponse;

import analytics.ApiResult;
import kotlin.coroutines.Continuation;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface DocumentCreditLineService {

    Object fetchDocumentCreditLine(@NotNull String documentNumber, @Nullable String reference, @NotNull Continuation<? super ApiResult<DocumentCreditLineResponse>> continuation);
}
