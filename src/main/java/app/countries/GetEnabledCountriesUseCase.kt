/*
 * Declared as an operator invoke so that callers can call an instance like a function.
 */
package app.countries

import analytics.ApiResult
import com.beltara.unicomer.unipay.core.data.external.response.EnabledCountryResponse

/**
 * Loads the countries the app is enabled in.
 */
interface GetEnabledCountriesUseCase {
    suspend operator fun invoke(): ApiResult<List<EnabledCountryResponse>>
}
