/*
 * Implements the app.api2 pre-qualification interface, imported under the alias
 * PreQualificationDataSource. Each override forwards its request to creditApi inside
 * safeApiRequest.executeWithContext, together with the IO-qualified dispatcher, and returns that
 * ApiResult unchanged. No state is held beyond the three injected collaborators.
 */
package app.vellelix

import analytics.ApiResult
import analytics.CoroutineRunner
import app.api2.PreQualificationApi as PreQualificationDataSource
import com.beltara.unicomer.unipay.core.data.external.response.credit.questions.Path
import com.beltara.unicomer.unipay.core.data.external.response.credit.questions.UploadFileRequest
import com.beltara.unicomer.unipay.core.data.external.response.credit_prequallification.PreQualificationRequest
import com.beltara.unicomer.unipay.core.data.external.response.credit_prequallification.PreQualificationResponse
import di.providers.IoDispatcher
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher

/**
 * PreQualificationApi here is not the app.api2 interface, because the import renames that one to
 * PreQualificationDataSource, so this name resolves to a type visible in this package.
 */
class CreditApiDataSource @Inject constructor(
  private val creditApi: PreQualificationApi,
  private val safeApiRequest: CoroutineRunner,
  @IoDispatcher private val coroutineDispatcher: CoroutineDispatcher
) : PreQualificationDataSource {
  override suspend fun preQualify(request: PreQualificationRequest): ApiResult<PreQualificationResponse> =
    safeApiRequest.executeWithContext(coroutineDispatcher) {
      creditApi.preQualify(request)
    }

  override suspend fun uploadFile(request: UploadFileRequest): ApiResult<Path> =
    safeApiRequest.executeWithContext(coroutineDispatcher) {
      creditApi.uploadFile(request)
    }
}
