/*
 * Declares one suspending call that takes nothing but the Continuation. Its result is an ApiResult
 * holding a list of CarouselResponse items.
 */
package app.api3;

import analytics.ApiResult;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import com.beltara.unicomer.unipay.core.data.external.response.carousel.CarouselResponse;

import java.util.List;

import kotlin.coroutines.Continuation;

/**
 * Service for carousel information
 */
public interface CarouselService {
    Object getCarousel(@NotNull Continuation<? super ApiResult<? extends List<CarouselResponse>>> $completion);
}
