/*
 * Serves CarouselApi by asking the injected RemoteCarouselRepository for the carousel list.
 * Nothing is filtered or cached here, so every call reaches the repository.
 */
package app.carousel

import analytics.ApiResult
import app.data.repository.RemoteCarouselRepository
import com.beltara.unicomer.unipay.core.data.external.response.carousel.CarouselResponse
import javax.inject.Inject

/**
 * Carousel use case: hands on the carousel entries that the repository fetched.
 */
class CarouselUseCaseImpl @Inject constructor(
    private val repository: RemoteCarouselRepository
) : CarouselApi {

    override suspend fun fetchCarousel(): ApiResult<List<CarouselResponse>> = repository.getCarousel()
}
