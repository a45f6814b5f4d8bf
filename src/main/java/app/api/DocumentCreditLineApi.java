/*
 * Declares a suspending credit-line call over seven strings, of which only the second may be null,
 * and a static helper that substitutes defaults for omitted arguments before forwarding to the
 * same interface method.
 */
package app.api;

import com.beltara.unicomer.unipay.core.data.external.response.customer.DocumentCreditLineResponse;

import analytics.ApiResult;
import kotlin.coroutines.Continuation;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface DocumentCreditLineApi {
   Object getDocumentCreditLine(@NotNull String first, @Nullable String second, @NotNull String third, @NotNull String fourth, @NotNull String fifth, @NotNull String sixth, @NotNull String seventh, @NotNull Continuation<? super ApiResult<DocumentCreditLineResponse>> continuation);

   public static final class DefaultImpls {
      // Bit 1 of the mask defaults the second argument to null, bit 6 the seventh to "Empty".
      public static Object getDocumentCreditLine$default(DocumentCreditLineApi api, String first, String second, String third, String fourth, String fifth, String sixth, String seventh, Continuation continuation, int defaultMask, Object superCallMarker) {
         // A non-null marker signals a super call with default arguments, which the helper cannot
         // serve, so it throws rather than dispatching.
         if (superCallMarker != null) {
            throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: run");
         } else {
            if ((defaultMask & 2) != 0) {
               second = null;
            }

            // Example: mask 66 (2 + 64) replaces both values, while mask 0 forwards every argument
            // as given; no other bits are checked here.
            if ((defaultMask & 64) != 0) {
               seventh = "Empty";
            }

            return api.getDocumentCreditLine(first, second, third, fourth, fifth, sixth, seventh, continuation);
         }
      }
   }
}
