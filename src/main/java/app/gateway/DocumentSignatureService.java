/*
 * Declares a Kotlin suspend call that signs the document behind a payment link with a
 * SignatureType. The nested helper serves Kotlin calls that omit the type: it fills in a default
 * and then forwards to the interface method with the same continuation.
 */
package app.gateway;

import com.beltara.unicomer.unipay.core.data.external.response.customer.DocumentSignatureResponse;

import analytics.ApiResult;
import kotlin.coroutines.Continuation;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface DocumentSignatureService {

    Object signDocument(@NotNull String paymentLinkId, @NotNull SignatureType type, @NotNull Continuation<? super ApiResult<DocumentSignatureResponse>> continuation);

    final class DefaultImpls {

        // Uses SignatureType.LOC when bit 2 of the mask marks the type as omitted.
        public static Object signDocument(DocumentSignatureService documentSignatureService, String paymentLinkId, SignatureType signatureType, Continuation continuation, int mask, Object handler) {
            // A non-null handler means a super call with default arguments, and this path rejects
            // that with UnsupportedOperationException.
            if (handler != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: run");
            }
            // Only bit value 2 is read. For example, mask 2 or 3 yields LOC, while mask 0 or 1
            // keeps the passed type as is, even if it is null.
            int typeDefaulted = mask & 2;
            SignatureType resolvedType = signatureType;
            if (typeDefaulted != 0) {
                resolvedType = SignatureType.LOC;
            }
            return documentSignatureService.signDocument(paymentLinkId, resolvedType, continuation);
        }
    }
}
