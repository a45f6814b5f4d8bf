/*
 * Declares the suspending credit calls, all answered as ApiResult values through a Kotlin
 * Continuation. They cover fetching questions for a user and country, creating a credit request,
 * reading catalogues by type, and evaluating a credit line from a request object.
 */
package app.api3;

import analytics.ApiResult;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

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
    Object getQuestions(@NotNull String userId, @NotNull String country, @NotNull Continuation<? super ApiResult<QuestionsResponse>> $completion);
    
    /**
     * This CreditRequestResponse comes from the credit.questions package. It is not the cash_loan
     * class of the same simple name used by VelleLixService, so the imports must stay distinct.
     */
    Object createCreditRequest(@NotNull String customerId, @NotNull String requestId, @NotNull Continuation<? super ApiResult<CreditRequestResponse>> $completion);
    
    /**
     * Country is nullable here, unlike in getQuestions, so implementations have to accept a
     * missing country for catalogues.
     */
    Object getCatalogues(@NotNull String type, @Nullable String country, @NotNull Continuation<? super ApiResult<CatalogueResponse>> $completion);
    
    Object evaluateLine(@NotNull LineEvaluationRequest request, @NotNull Continuation<? super ApiResult<LineEvaluationResponse>> $completion);
}
