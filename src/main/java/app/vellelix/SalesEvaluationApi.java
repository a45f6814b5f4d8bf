/*
 * Declares two Retrofit coroutine POSTs that send a SalesEvaluationRequest body and return a
 * SalesEvaluationResponse. They differ in path and headers: the newer call adds a channel header
 * and a per-call X-Country. A nested helper can blank the country by bitmask before forwarding.
 */
package app.vellelix;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import retrofit2.http.Body;
import retrofit2.http.Header;
import retrofit2.http.Headers;
import retrofit2.http.POST;
import com.beltara.unicomer.unipay.core.data.external.response.cash_loan.v4.SalesEvaluationResponse;
import com.beltara.unicomer.unipay.core.models.cash_loan.v4.SalesEvaluationRequest;

import kotlin.coroutines.Continuation;

public interface SalesEvaluationApi {

    /**
     * Both path copies are compile-time constants taken from Companion, which lets them appear in
     * the annotations below.
     */
    @NotNull
    String salesEvaluationPath = Companion.salesEvaluationPath;

    @NotNull
    String salesEvaluationRequestPath = Companion.salesEvaluationRequestPath;

    /**
     * Adds channelRef to the fixed header set and sets X-Country from the country argument on
     * every call.
     */
    @POST(salesEvaluationRequestPath)
    @Headers({"access: application/json", "Client-Id: YOUR_APP_CLIENT_ID", "channelRef: APP"})
    Object postSalesEvaluationRequest(
        @Body @NotNull SalesEvaluationRequest body,
        @Header("X-Country") @NotNull String country,
        @NotNull Continuation<? super SalesEvaluationResponse> continuation);

    /**
     * Older path with the same body and response types, but no country or channel header.
     */
    @POST(salesEvaluationPath)
    @Headers({"access: application/json", "Client-Id: YOUR_APP_CLIENT_ID"})
    Object postSalesEvaluation(@Body @NotNull SalesEvaluationRequest body,
                               @NotNull Continuation<? super SalesEvaluationResponse> continuation);

    public final class Companion {
        @NotNull
        public static final String salesEvaluationPath = "v4/sales-evaluation-requests";
		
		@NotNull
		public static final String salesEvaluationRequestPath = "x/credit/creditapproval/v1/loans/sales-evaluation";

        public Companion() {}

        public Companion(int i) {}

        public static final Companion instance = new Companion(0);
    }

    @NotNull
    Companion companion = Companion.instance;

    final class SalesEvaluationApiDefaults {
        // Uses the default value for every argument whose bit is set in mask.
        public static Object postSalesEvaluationRequest(
            SalesEvaluationApi salesEvaluationApi, SalesEvaluationRequest request,
            String country, Continuation continuation,
            int mask, Object handler) {
            if (handler != null) {
                throw new UnsupportedOperationException("Super calls with default " +
                    "arguments not supported in this target, function: postSalesEvaluationRequest");
            }
            // Only bit 2 is checked, so the request always passes through. For example, mask 2
            // sends an empty string as X-Country, while mask 1 changes nothing.
            return salesEvaluationApi.postSalesEvaluationRequest(
                request,
                (mask & 2) != 0 ? "" : country, continuation);
        }
    }
}
