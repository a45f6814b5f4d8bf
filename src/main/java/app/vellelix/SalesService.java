/*
 * Defines a single Retrofit call that fetches sales data for a customer and a sales evaluation,
 * sending the country in an X-Country header. The interface-level salesPath constant copies the
 * one in Endpoints and is what the GET annotation uses. The defaults helper lets callers leave out
 * the country.
 */
package app.vellelix;

import com.beltara.unicomer.unipay.core.data.external.response.cash_loan.SalesData;

import kotlin.coroutines.Continuation;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.Headers;
import retrofit2.http.Query;

public interface SalesService {
    @NotNull
    String salesPath = Endpoints.salesPath;

    @NotNull
    Endpoints ENDPOINTS = Endpoints.INSTANCE;


    /**
     * customerId and salesEvaluationId are ints, so Retrofit writes them as decimal query values
     * and they can never be absent.
     */
    @GET(salesPath)
    @Headers({
            "access: application/json",
            "Client-Id: androidApp"
    })
    Object getSalesData(
            @Query("customerId") int customerId,
            @Query("salesEvaluationId") int salesEvaluationId,
            @NotNull @Header("X-Country") String country,
            @NotNull Continuation<? super SalesData> $completion
    );

    // Callers that omit trailing arguments go through here; each set bit in mask selects a default value.
    final class SalesServiceDefaults {
        /**
         * Bit 4 is the third argument, country, and mask 4 replaces it with the empty default. The
         * two ids, bits 1 and 2, have no defaults and pass through unchanged.
         */
        public static Object getSalesData(
                SalesService thiz, int customerId, int salesEvaluationId, String country, Continuation $completion,
                int mask,
                Object superCall
        ) {
            // An override's super call is rejected up front, before any default is applied.
            if (superCall != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: getSales");
            }
            if ((mask & 4) != 0) {
                country = "";
            }
            return thiz.getSalesData(customerId, salesEvaluationId, country, $completion);
        }
    }



    final class Endpoints {
        public Endpoints() {
        }

        public Endpoints(int marker) {
        }

        public static final Endpoints INSTANCE = new Endpoints(0);

        /**
         * This must stay a compile-time constant, because salesPath above copies it into an
         * annotation value.
         */
        public final static @NotNull String salesPath = "v1/api/record/credit/sales";
    }
}
