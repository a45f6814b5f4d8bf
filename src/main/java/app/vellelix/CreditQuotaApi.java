/*
 * Declares a Retrofit GET for a credit quota lookup keyed by identification, identification type
 * and product type. A nested helper substitutes empty strings for any arguments flagged in a
 * bitmask before forwarding the call to a given CreditQuotaApi.
 */
package app.vellelix;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.Query;
import com.beltara.unicomer.unipay.core.models.cash_loan.v4.CreditQuotaResponse;

import kotlin.coroutines.Continuation;

public interface CreditQuotaApi {

    /**
     * All three query values are required strings. The Continuation makes the call suspend until
     * the CreditQuotaResponse arrives.
     */
    @GET(Companion.quotaPath)
    @Headers({"access: application/json", "Client-Id: YOUR_APP_CLIENT_ID"})
    Object getCreditQuota(
        @NotNull @Query("identification") String identification,
        @NotNull @Query("identificationType") String identificationType,
        @NotNull @Query("productType") String productType,
        @NotNull Continuation<? super CreditQuotaResponse> continuation);

    public final class Companion {
        @NotNull
        public static final String quotaPath = "v4/api/record/credit/quota";

        public Companion() {}

        public Companion(int i) {}

        public static final Companion instance = new Companion(0);
    }

    @NotNull
    Companion companion = Companion.instance;

    final class CreditQuotaApiDefaults {
        // Uses the default value for every argument whose bit is set in mask.
        public static Object getCreditQuota(
            CreditQuotaApi creditQuotaApi, String identification, String identificationType,
            String productType, Continuation continuation,
            int mask, Object handler) {
            // A non-null handler aborts with UnsupportedOperationException before the interface is
            // called.
            if (handler != null) {
                throw new UnsupportedOperationException("Super calls with default " +
                    "arguments not supported in this target, function: getShareCredit");
            }
            // Each string has its own bit: 1 for identification, 2 for identificationType and 4
            // for productType. For example, mask 5 sends identification and productType as empty
            // strings and keeps identificationType as given.
            return creditQuotaApi.getCreditQuota(
                (mask & 1) != 0 ? "" : identification,
                (mask & 2) != 0 ? "" : identificationType,
                (mask & 4) != 0 ? "" : productType, continuation);
        }
    }
}
