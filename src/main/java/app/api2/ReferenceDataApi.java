/*
 * Declares argument-free suspending lookups for policies, expenses, credit expenses, fees,
 * document types and a workflow timeout, plus an area-code lookup keyed by one string. Each
 * delivers its ApiResult through the trailing Continuation.
 */
package app.api2;

import androidx.annotation.NonNull;

import analytics.ApiResult;

import com.beltara.unicomer.unipay.core.data.external.response.WorkFlowTimeOutResponse;
import com.beltara.unicomer.unipay.core.data.external.response.area_codes.AreaCodesResponse;
import com.beltara.unicomer.unipay.core.data.external.response.cash_loan.FeesResponse;
import com.beltara.unicomer.unipay.core.data.external.response.credit.questions.ExpensesResponse;
import com.beltara.unicomer.unipay.core.data.external.response.document_type.DocumentTypeResponse;
import com.beltara.unicomer.unipay.core.data.external.response.onboarding.PoliciesResponse;

import kotlin.coroutines.Continuation;

public interface ReferenceDataApi {

    Object getPolicies(@NonNull Continuation<? super ApiResult<PoliciesResponse>> continuation);

    /**
     * getExpenses and getCreditExpenses both return ExpensesResponse with no input, so the two
     * results can be told apart only by which method was called.
     */
    Object getExpenses(@NonNull Continuation<? super ApiResult<ExpensesResponse>> continuation);

    Object getCreditExpenses(@NonNull Continuation<? super ApiResult<ExpensesResponse>> continuation);

    /**
     * The only method in this interface that takes an argument besides the continuation, and that
     * string is required.
     */
    Object getAreaCodes(@NonNull String str, @NonNull Continuation<? super ApiResult<AreaCodesResponse>> continuation);

    /**
     * This returns the same FeesResponse type as VelleLixApi.getFees.
     */
    Object getFees(@NonNull Continuation<? super ApiResult<FeesResponse>> continuation);

    Object getDocumentTypes(@NonNull Continuation<? super ApiResult<DocumentTypeResponse>> continuation);

    Object getWorkflowTimeout(@NonNull Continuation<? super ApiResult<WorkFlowTimeOutResponse>> continuation);
}
