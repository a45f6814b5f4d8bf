/*
 * Implements ExpensesService by delegating to the Strapi repository's fetchCreditExpenses instead
 * of a credit repository api, taking no parameters and returning that ApiResult as is.
 */
package app.credit.network

import analytics.ApiResult
import app.data.repository.StrapiRepositoryImpl
import com.beltara.unicomer.unipay.core.data.external.response.credit.questions.ExpensesResponse
import javax.inject.Inject as InjectAnnotation

class ExpensesDataSourceImpl @InjectAnnotation constructor(
    private val repository: StrapiRepositoryImpl,
) : ExpensesService {

    override suspend fun fetchExpenses(): ApiResult<ExpensesResponse> = repository.fetchCreditExpenses()
}
