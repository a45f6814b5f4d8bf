/*
 * A Kotlin suspend carousel fetch seen from Java, whose Continuation receives an ApiResult that
 * wraps a list of carousel responses.
 */
package app.carousel;

import analytics.ApiResult;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.beltara.unicomer.unipay.core.data.external.response.carousel.CarouselResponse;

import java.util.List;

import kotlin.coroutines.Continuation;

public interface CarouselApi {
    @Nullable
    Object fetchCarousel(@NonNull Continuation<? super ApiResult<? extends List<CarouselResponse>>> $completion);
}
