/*
 * Implements CarouselService over the injected CarouselApi. The service's getCarousel maps to the
 * data source's getCarousels, and CarouselUseCaseImpl reads from this repository.
 */
package app.data.repository

import analytics.ApiResult
import app.api2.CarouselApi
import app.api3.CarouselService
import com.beltara.unicomer.unipay.core.data.external.response.carousel.CarouselResponse
import javax.inject.Inject

/**
 * Carousel repository: reads the carousel entries from the remote carousel data source and passes
 * the result on unchanged.
 */
class RemoteCarouselRepository @Inject constructor(
    private val remoteDataSource: CarouselApi
) : CarouselService {

    override suspend fun getCarousel(): ApiResult<List<CarouselResponse>> =
        remoteDataSource.getCarousels()
}
