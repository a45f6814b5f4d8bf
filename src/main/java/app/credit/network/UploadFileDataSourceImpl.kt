/*
 * Implements UploadFileService by handing the UploadFileRequest to the api held by the injected
 * SessionStore, not a credit repository, and returning the resulting Path wrapped in ApiResult.
 */
package app.credit.network

import analytics.ApiResult
import app.data.repository.SessionStore
import com.beltara.unicomer.unipay.core.data.external.response.credit.questions.Path
import com.beltara.unicomer.unipay.core.data.external.response.credit.questions.UploadFileRequest
import javax.inject.Inject as InjectAnnotation

class UploadFileDataSourceImpl @InjectAnnotation constructor(
    private val repository: SessionStore
) : UploadFileService {
    override suspend fun uploadFile(request: UploadFileRequest): ApiResult<Path> {
        return repository.api.uploadFile(request)
    }
}
