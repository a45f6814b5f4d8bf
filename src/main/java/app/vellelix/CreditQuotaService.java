/*
 * Describes one Retrofit call that fetches a credit quota record, sending the country in an
 * X-Country header and three query parameters. The nested defaults helper lets callers that skip
 * the trailing string arguments still reach the same interface method, with empty defaults filled
 * in. Endpoints holds the path as a constant so it can be used inside the GET annotation.
 */
package app.vellelix;

import com.beltara.unicomer.unipay.core.models.cash_loan.v4.CreditQuotaResponse;

import kotlin.coroutines.Continuation;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.Headers;
import retrofit2.http.Query;

public interface CreditQuotaService {
    @NotNull
    Endpoints ENDPOINTS = Endpoints.INSTANCE;


    /**
     * The two static headers go out with every request alongside the dynamic X-Country header, and
     * Retrofit takes the response type from the Continuation's type argument.
     */
    @GET(Endpoints.quotaPath)
    @Headers({
            "access: application/json",
            "Client-Id: androidApp"
    })
    Object getCreditQuota(
            @NotNull @Header("X-Country") String country,
            @NotNull @Query("customerId") String customerId,
            @NotNull @Query("requestId") String requestId,
            @NotNull @Query("productType") String productType,
            @NotNull Continuation<? super CreditQuotaResponse> $completion
    );

    // Callers that omit trailing arguments go through here; each set bit in mask selects a default value.
    final class CreditQuotaServiceDefaults {
        /**
         * Bit 1 would be country, which has no default; bit 2 is customerId, bit 4 is requestId
         * and bit 8 is productType. For example, mask 6 replaces customerId and requestId but
         * keeps the productType the caller passed.
         */
        public static Object getCreditQuota(
                CreditQuotaService thiz, String country, String customerId, String requestId, String productType, Continuation $completion,
                int mask,
                Object superCall
        ) {
            // A non-null superCall means an override tried to reuse these defaults, and the helper
            // refuses it with an exception before touching any argument.
            if (superCall != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: getSharedCredit");
            }
            if ((mask & 2) != 0) {
                customerId = "";
            }
            if ((mask & 4) != 0) {
                requestId = "";
            }
            if ((mask & 8) != 0) {
                productType = "";
            }
            return thiz.getCreditQuota(country, customerId, requestId, productType, $completion);
        }
    }



    final class Endpoints {
        public Endpoints() {
        }

        public Endpoints(int marker) {
        }

        public static final Endpoints INSTANCE = new Endpoints(0);

        public final static @NotNull String quotaPath = "v1/api/record/credit/quota";
    }
}
