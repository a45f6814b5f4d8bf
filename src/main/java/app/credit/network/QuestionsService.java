/*
 * Declares a suspend-style fetch of the questions for one product key and one step key, delivered
 * through the Continuation as an ApiResult of QuestionsResponse.
 */
package app.credit.network;

import com.beltara.unicomer.unipay.core.data.external.response.credit.questions.QuestionsResponse;

import analytics.ApiResult;

import kotlin.coroutines.Continuation;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public interface QuestionsService {
    Object fetchQuestions(@NonNull String productKey, @NonNull String stepKey, @NonNull Continuation<? super ApiResult<QuestionsResponse>> continuation);
}
