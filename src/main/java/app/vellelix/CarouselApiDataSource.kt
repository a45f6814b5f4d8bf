/*
 * Serves carousel data by forwarding each request to the injected carousel API through the
 * coroutine runner on the IO dispatcher.
 */
package app.vellelix

import analytics.ApiResult
import analytics.CoroutineRunner
import app.api2.CarouselApi as CarouselDataSource
import kotlinx.coroutines.CoroutineDispatcher
import com.beltara.unicomer.unipay.core.data.external.response.carousel.CarouselResponse
import di.providers.IoDispatcher
import javax.inject.Inject

/**
 * Implements the api2 CarouselApi under its alias, while the fully qualified parameter is the
 * separate app.vellelix CarouselApi.
 */
class CarouselApiDataSource @Inject constructor(
    private val carouselApi: app.vellelix.CarouselApi,
    private val safeApiRequest: CoroutineRunner,

    @IoDispatcher
    private val coroutineDispatcher: CoroutineDispatcher
) : CarouselDataSource {

    override suspend fun getCarousels(): ApiResult<List<CarouselResponse>> {
        return safeApiRequest.executeWithContext(coroutineDispatcher) {
            carouselApi.getCarousel()
        }
    }

}
