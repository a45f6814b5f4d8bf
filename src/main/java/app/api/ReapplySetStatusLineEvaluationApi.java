/*
 * Declares one suspend call taking a single non-null string, resolving to an ApiResult that
 * carries a ReapplySetStatusLineEvaluationResponse.
 */
package app.api;

import com.beltara.unicomer.unipay.core.data.external.response.payment.ReapplySetStatusLineEvaluationResponse;

import analytics.ApiResult;
import kotlin.coroutines.Continuation;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface ReapplySetStatusLineEvaluationApi {
   Object reapplySetStatusLineEvaluation(@NotNull String value, @NotNull Continuation<? super ApiResult<ReapplySetStatusLineEvaluationResponse>> continuation);
}
