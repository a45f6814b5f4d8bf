package countries

import analytics.ApiResult
import app.api2.CustomerApi
import app.di5.InternalQualifier
import com.beltara.unicomer.unipay.core.data.external.response.EnabledCountryResponse
import javax.inject.Inject

/**
 * Loads the countries the app is enabled in, from the store customer service.
 */
class GetEnabledCountriesUseCase @Inject constructor(
    @InternalQualifier private val customerDataSource: CustomerApi
) {
    suspend operator fun invoke(): ApiResult<List<EnabledCountryResponse>> = customerDataSource.getEnabledCountries()
}
