package app.api3;

import analytics.ApiResult;

import bo.l_2;
import bo.m_2;

import com.beltara.unicomer.unipay.core.data.external.response.credit.catalogues.CatalogueResponse;
import com.beltara.unicomer.unipay.core.data.external.response.credit.questions.CreditRequestResponse;
import com.beltara.unicomer.unipay.core.data.external.response.credit.questions.QuestionsResponse;
import com.beltara.unicomer.unipay.core.models.credit.LineEvaluationRequest;
import com.beltara.unicomer.unipay.core.models.credit.LineEvaluationResponse;

import kotlin.coroutines.Continuation;

/**
 * Service for credit-related operations
 */
public interface CreditService {
    /**
     * Questions are fetched per user and country; no token argument is taken here.
     */
    @m_2
    Object getQuestions(@l_2 String userId, @l_2 String country, @l_2 Continuation<? super ApiResult<QuestionsResponse>> $completion);
    
    /**
     * This CreditRequestResponse is the credit.questions type, not the cash-loan class of the same
     * name.
     */
    @m_2
    Object createCreditRequest(@l_2 String customerId, @l_2 String requestId, @l_2 Continuation<? super ApiResult<CreditRequestResponse>> $completion);
    
    @m_2
    Object getCatalogues(@l_2 String type, @m_2 String country, @l_2 Continuation<? super ApiResult<CatalogueResponse>> $completion);
    
    /**
     * The whole evaluation request goes in one object, with no separate user or token argument.
     */
    @m_2
    Object evaluateLine(@l_2 LineEvaluationRequest request, @l_2 Continuation<? super ApiResult<LineEvaluationResponse>> $completion);
}
