/*
 * Passes an id, unchecked, to IxsafenService.getIxsafenStatusById and returns the service's
 * result, null included, unchanged.
 */
package ixsafen

import app.api3.IxsafenService
import analytics.ApiResult
import com.beltara.unicomer.unipay.core.data.external.response.ixsafen.GetIxsafenStatusResponse
import javax.inject.Inject

class GetIxsafenStatusByIdDataSource @Inject constructor(
    private val repository: IxsafenService
) : IxsafenStatusByIdApi {
    override suspend fun getStatusById(id: String): ApiResult<GetIxsafenStatusResponse>? =
        repository.getIxsafenStatusById(
            id
        )
}
