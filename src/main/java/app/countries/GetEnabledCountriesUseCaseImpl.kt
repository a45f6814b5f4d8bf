/*
 * Implements the invoke operator by delegating to CustomerService.getEnabledCountries. The list
 * and any error come back in the ApiResult as the repository returns them.
 */
package app.countries

import analytics.ApiResult
import app.api3.CustomerService
import com.beltara.unicomer.unipay.core.data.external.response.EnabledCountryResponse

/**
 * Reads the enabled countries from the customer repository.
 */
class GetEnabledCountriesUseCaseImpl(
    private val repository: CustomerService
) : GetEnabledCountriesUseCase {
    override suspend fun invoke(): ApiResult<List<EnabledCountryResponse>> = repository.getEnabledCountries()
}
