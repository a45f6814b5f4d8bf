/*
 * Declares one Retrofit coroutine POST that sends a Voucher as the request body, with the
 * customer's identification in the query string, and resumes with a SendVoucherResponse. Its path
 * comes from the nested Companion.
 */
package app.vellelix;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import retrofit2.http.Body;
import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.Query;
import com.beltara.unicomer.unipay.core.data.external.response.cash_loan.SendVoucherResponse;
import com.beltara.unicomer.unipay.core.models.cash_loan.Voucher;

import kotlin.coroutines.Continuation;

public interface VoucherApi {

    public final class Companion {
        @NotNull
        public static final String sendVoucherPath = "v1/api/send-cl-voucher/send";

        public Companion() {}

        public Companion(int i) {}

        public static final Companion instance = new Companion(0);
    }

    @NotNull
    Companion companion = VoucherApi.Companion.instance;

    /**
     * The voucher travels as the request body, while identification and identificationType go on
     * the query string of the same POST. The fixed access and Client-Id headers are sent on every
     * call.
     */
    @POST(Companion.sendVoucherPath)
    @Headers({"access: application/json", "Client-Id: YOUR_APP_CLIENT_ID"})
    Object sendVoucher(
        @Body @NotNull Voucher voucher,
        @NotNull @Query("identification") String identification,
        @NotNull @Query("identificationType") String identificationType,
        @NotNull Continuation<? super SendVoucherResponse> continuation);
}
