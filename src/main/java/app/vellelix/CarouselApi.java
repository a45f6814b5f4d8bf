/*
 * Declares one Retrofit GET that fetches the carousel configuration as a list of CarouselResponse.
 * The path lives in the nested Companion and is mirrored as an interface constant.
 */
package app.vellelix;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import retrofit2.http.GET;
import retrofit2.http.Headers;
import com.beltara.unicomer.unipay.core.data.external.response.carousel.CarouselResponse;

import java.util.List;

import kotlin.coroutines.Continuation;

public interface CarouselApi {

    @NotNull
    String carouselPath = Companion.carouselPath;

    /**
     * Both fixed headers go on every call.
     */
    @GET(carouselPath)
    @Headers({"access: application/json", "Client-Id: YOUR_APP_CLIENT_ID"})
    Object getCarousel(@NotNull Continuation<? super List<CarouselResponse>> continuation);

    public final class Companion {
        @NotNull
        public static final String carouselPath = "v1/api/configuration/carousel";

        public Companion() {}

        public Companion(int i) {}

        public static final Companion instance = new Companion(0);
    }
    @NotNull
    Companion companion = Companion.instance;
}
