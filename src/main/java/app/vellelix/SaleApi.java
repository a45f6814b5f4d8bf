/*
 * Declares one Retrofit GET that fetches a credit sale record for an identification and
 * identification type. The path is kept in the nested Companion and copied into an interface
 * constant for the annotation.
 */
package app.vellelix;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.Query;
import com.beltara.unicomer.unipay.core.data.external.response.cash_loan.SaleResponse;

import kotlin.coroutines.Continuation;

public interface SaleApi {

    public final class Companion {
        @NotNull
        public static final String salePath = "v3/api/record/credit/sale";

        public Companion() {
        }

        public Companion(int i) {
        }

        public static final Companion instance = new Companion(0);
    }

    @NotNull
    Companion companion = Companion.instance;

    @NotNull
    String salePath = Companion.salePath;

    /**
     * Both query values are required, and the fixed access and Client-Id headers go on every call.
     */
    @GET(salePath)
    @Headers({"access: application/json", "Client-Id: YOUR_APP_CLIENT_ID"})
    Object getSale(
        @NotNull @Query("identification") String identification,
        @NotNull @Query("identificationType") String identificationType,
        @NotNull Continuation<? super SaleResponse> continuation);
}
