/*
 * Declares a suspending credit-line details call over seven strings, only the second nullable,
 * plus a static helper that fills in defaults for omitted arguments and then forwards to the
 * interface method.
 */
package app.api;

import com.beltara.unicomer.unipay.core.data.external.response.customer.DocumentCreditLineResponse;

import analytics.ApiResult;
import kotlin.coroutines.Continuation;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface DocumentCreditLineDetailsApi {
   Object getDocumentCreditLineDetails(@NotNull String first, @Nullable String second, @NotNull String third, @NotNull String fourth, @NotNull String fifth, @NotNull String sixth, @NotNull String seventh, @NotNull Continuation<? super ApiResult<DocumentCreditLineResponse>> continuation);

   public static final class DefaultImpls {
      // Bit 1 of the mask defaults the second argument to null, bit 6 the seventh to "Empty".
      public static Object getDocumentCreditLineDetails$default(DocumentCreditLineDetailsApi api, String first, String second, String third, String fourth, String fifth, String sixth, String seventh, Continuation continuation, int defaultMask, Object superCallMarker) {
         // A non-null marker means a super call with default arguments was requested; the helper
         // cannot serve that, so it throws instead of calling the instance.
         if (superCallMarker != null) {
            throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: run");
         } else {
            if ((defaultMask & 2) != 0) {
               second = null;
            }

            // Example: mask 66 (2 + 64) replaces both values, and mask 0 passes every argument
            // through unchanged; no other bits are checked.
            if ((defaultMask & 64) != 0) {
               seventh = "Empty";
            }

            return api.getDocumentCreditLineDetails(first, second, third, fourth, fifth, sixth, seventh, continuation);
         }
      }
   }
}
