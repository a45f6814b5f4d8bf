package app.api3;

import analytics.ApiResult;

import bo.l_2;
import bo.m_2;

import com.beltara.unicomer.unipay.core.data.external.response.carousel.CarouselResponse;

import java.util.List;

import kotlin.coroutines.Continuation;

/**
 * Service for carousel information
 */
public interface CarouselService {
    /**
     * Takes no country or token argument; the carousel entries arrive as a list inside ApiResult.
     */
    @m_2
    Object getCarousel(@l_2 Continuation<? super ApiResult<? extends List<CarouselResponse>>> $completion);
}
