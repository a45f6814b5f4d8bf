/*
 * Groups four suspending credit calls: two lookups keyed by two strings that return question and
 * credit-request responses, a catalogue lookup, and a line evaluation that sends a
 * LineEvaluationRequest body. Each method takes a Continuation last and returns Object, following
 * the Kotlin suspend convention, so a Java caller must supply the continuation and read the
 * ApiResult from it.
 */
package app.api2;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import analytics.ApiResult;

import com.beltara.unicomer.unipay.core.data.external.response.credit.catalogues.CatalogueResponse;
import com.beltara.unicomer.unipay.core.data.external.response.credit.questions.CreditRequestResponse;
import com.beltara.unicomer.unipay.core.data.external.response.credit.questions.QuestionsResponse;
import com.beltara.unicomer.unipay.core.models.credit.LineEvaluationRequest;
import com.beltara.unicomer.unipay.core.models.credit.LineEvaluationResponse;

import kotlin.coroutines.Continuation;

public interface CreditApi {

    Object getQuestions(@NonNull String str, @NonNull String str2, @NonNull Continuation<? super ApiResult<QuestionsResponse>> continuation);

    Object getCreditRequest(@NonNull String str, @NonNull String str2, @NonNull Continuation<? super ApiResult<CreditRequestResponse>> continuation);

    /**
     * The second string is nullable here, unlike every other string parameter in this interface,
     * so callers may pass null for it.
     */
    Object getCatalogues(@NonNull String str, @Nullable String str2, @NonNull Continuation<? super ApiResult<CatalogueResponse>> continuation);

    Object evaluateLine(@NonNull LineEvaluationRequest lineEvaluationRequest, @NonNull Continuation<? super ApiResult<LineEvaluationResponse>> continuation);
}
