/*
 * Fetches the ixsafen document list by forwarding to IxsafenService.getDocumentList and returning
 * its result, null included, unchanged.
 */
package ixsafen

import app.api3.IxsafenService
import analytics.ApiResult
import com.beltara.unicomer.unipay.core.data.external.response.ixsafen.IxsafenDocumentListResult
import javax.inject.Inject

class GetIxsafenDocumentListDataSource @Inject constructor(
    private val repository: IxsafenService
) : IxsafenDocumentsApi {

    override suspend fun getDocuments(): ApiResult<IxsafenDocumentListResult>? =
        repository.getDocumentList()
}
