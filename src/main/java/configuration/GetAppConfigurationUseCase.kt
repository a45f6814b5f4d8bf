/*
 * Calling the use case as a function suspends on the repository's workflow-timeout fetch and
 * returns its ApiResult unchanged, so the caller decides what a failure means.
 */
package configuration

import analytics.ApiResult
import app.data.repository.StrapiRepositoryImpl
import com.beltara.unicomer.unipay.core.data.external.response.WorkFlowTimeOutResponse
import javax.inject.Inject

/**
 * Loads the app configuration entries (timeouts, currency, carousel, minimum payment) from the CMS.
 */
class GetAppConfigurationUseCase @Inject constructor(
    private val repository: StrapiRepositoryImpl
) {
    suspend operator fun invoke(): ApiResult<WorkFlowTimeOutResponse> = repository.fetchWorkFlowTimeOut()
}
