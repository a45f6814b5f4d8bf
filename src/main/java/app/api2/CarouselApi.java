/*
 * Declares one argument-free suspending call whose ApiResult holds a list of CarouselResponse
 * items, delivered through the trailing Continuation.
 */
package app.api2;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import analytics.ApiResult;

import com.beltara.unicomer.unipay.core.data.external.response.carousel.CarouselResponse;

import java.util.List;

import kotlin.coroutines.Continuation;

public interface CarouselApi {

    Object getCarousels(@NonNull Continuation<? super ApiResult<? extends List<CarouselResponse>>> continuation);
}
