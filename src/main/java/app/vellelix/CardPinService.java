/*
 * Declares the Retrofit endpoints for card PIN work: reading credit card info from the home path
 * and posting a PIN change. Both methods are Kotlin suspend functions in compiled form, so each
 * takes a Continuation and returns either the response or the coroutine-suspended marker. The
 * paths come from the nested Endpoints constants, which must stay compile-time constants to be
 * allowed inside the annotations.
 */
package app.vellelix;

import com.beltara.unicomer.unipay.core.data.external.request.credit_card.UpdateCardPinRequest;
import com.beltara.unicomer.unipay.core.data.external.response.credit_card.CreditCardInfoResponse;
import com.beltara.unicomer.unipay.core.data.external.response.credit_card.UpdateCardPinResponse;

import kotlin.coroutines.Continuation;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.POST;

public interface CardPinService {

    @NotNull
    Endpoints ENDPOINTS = Endpoints.INSTANCE;

    final class Endpoints {
        public Endpoints() {}

        public Endpoints(int marker) {}

        /**
         * This is the shared instance exposed through ENDPOINTS; the int argument only selects
         * this constructor.
         */
        public static final Endpoints INSTANCE = new Endpoints(0);

        public final static @NotNull String homePath = "v1/home";
        public final static @NotNull String cardPinPath = "v1/card-pin";
    }

    @GET(Endpoints.homePath)
    @Headers({"Client-Id: androidApp"})
    Object getCreditCardInfo(
            @NotNull Continuation<? super CreditCardInfoResponse> $completion
    );

    /**
     * The request object becomes the POST body through whatever converter the Retrofit instance is
     * configured with.
     */
    @POST(Endpoints.cardPinPath)
    @Headers({"Client-Id: androidApp"})
    Object updateCardPin(
            @Body @NotNull UpdateCardPinRequest body,
            @NotNull Continuation<? super UpdateCardPinResponse> $completion
    );
}
