/*
 * Declares a suspend-style line evaluation: a LineEvaluationRequest is sent and the Continuation
 * receives an ApiResult of LineEvaluationResponse, while the Object return carries the result or
 * the suspension marker.
 */
package app.credit.network;

import com.beltara.unicomer.unipay.core.models.credit.LineEvaluationRequest;
import com.beltara.unicomer.unipay.core.models.credit.LineEvaluationResponse;

import analytics.ApiResult;

import kotlin.coroutines.Continuation;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public interface LineEvaluationService {
    Object evaluateLine(@NonNull LineEvaluationRequest lineEvaluationRequest, @NonNull Continuation<? super ApiResult<LineEvaluationResponse>> continuation);
}
