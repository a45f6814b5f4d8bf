/*
 * Declares one suspend call that takes a single non-null string and resolves to an ApiResult
 * wrapping a ReapplyLineEvaluationResponse.
 */
package app.api;

import com.beltara.unicomer.unipay.core.data.external.response.customer.ReapplyLineEvaluationResponse;

import analytics.ApiResult;
import kotlin.coroutines.Continuation;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface ReapplyLineEvaluationApi {
   Object reapplyLineEvaluation(@NotNull String value, @NotNull Continuation<? super ApiResult<ReapplyLineEvaluationResponse>> continuation);
}
