/*
 * Implements CatalogueService by forwarding the catalogue type and the optional country code to
 * the credit repository's api getCatalogues call, returning its ApiResult unchanged.
 */
package app.credit.network

import analytics.ApiResult
import app.data.repository.CreditRepository
import com.beltara.unicomer.unipay.core.data.external.response.credit.catalogues.CatalogueResponse
import javax.inject.Inject as InjectAnnotation

class CatalogueDataSourceImpl @InjectAnnotation constructor(
    private val repository: CreditRepository
) : CatalogueService {

    override suspend fun fetchCatalogue(
        type: String,
        countryCode: String?
    ): ApiResult<CatalogueResponse> = repository.api.getCatalogues(type, countryCode)
}
