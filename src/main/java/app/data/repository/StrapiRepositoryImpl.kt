/*
 * Adapts a ReferenceDataApi to the CatalogApi interface for reference catalogs: expenses, area
 * codes, fees, document types, workflow timeout and policies. Each method makes one data source
 * call and returns its ApiResult unchanged. Nothing is stored or cached, so each call reaches the
 * data source again.
 */
package app.data.repository

import analytics.ApiResult
import app.api2.ReferenceDataApi
import app.api3.CatalogApi
import com.beltara.unicomer.unipay.core.data.external.response.WorkFlowTimeOutResponse
import com.beltara.unicomer.unipay.core.data.external.response.area_codes.AreaCodesResponse
import com.beltara.unicomer.unipay.core.data.external.response.cash_loan.FeesResponse
import com.beltara.unicomer.unipay.core.data.external.response.credit.questions.ExpensesResponse
import com.beltara.unicomer.unipay.core.data.external.response.document_type.DocumentTypeResponse
import com.beltara.unicomer.unipay.core.data.external.response.onboarding.PoliciesResponse
import javax.inject.Inject

/**
 * Strapi Repository Implementation
 * 
 * Purpose: Implements repository pattern for Strapi operations
 * Layer: Data Layer
 * Dependencies: ReferenceDataApi
 * 
 * This repository handles all reference data operations from Strapi
 * 
 * @property strapiRemoteDataSource Strapi API data source
 */
class StrapiRepositoryImpl @Inject constructor(
    private val strapiRemoteDataSource: ReferenceDataApi
) : CatalogApi {
    
    /**
     * fetchExpenses maps to getCreditExpenses, while fetchCreditExpenses below maps to
     * getExpenses. Both return ExpensesResponse, so the names cross and only this mapping decides
     * which list is fetched.
     */
    override suspend fun fetchExpenses(): ApiResult<ExpensesResponse> {
        return strapiRemoteDataSource.getCreditExpenses()
    }
    
    /**
     * This is the only call here that takes a parameter. The country string is forwarded
     * unchanged, so its format is whatever getAreaCodes expects.
     */
    override suspend fun fetchAreaCodes(country: String): ApiResult<AreaCodesResponse> {
        return strapiRemoteDataSource.getAreaCodes(country)
    }
    
    override suspend fun fetchFees(): ApiResult<FeesResponse> {
        return strapiRemoteDataSource.getFees()
    }
    
    override suspend fun fetchCreditExpenses(): ApiResult<ExpensesResponse> {
        return strapiRemoteDataSource.getExpenses()
    }
    
    override suspend fun fetchDocumentTypes(): ApiResult<DocumentTypeResponse> {
        return strapiRemoteDataSource.getDocumentTypes()
    }
    
    override suspend fun fetchWorkFlowTimeOut(): ApiResult<WorkFlowTimeOutResponse> {
        return strapiRemoteDataSource.getWorkflowTimeout()
    }
    
    override suspend fun fetchPolicies(): ApiResult<PoliciesResponse> {
        return strapiRemoteDataSource.getPolicies()
    }
}
