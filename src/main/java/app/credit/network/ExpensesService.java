package app.credit.network;

import com.beltara.unicomer.unipay.core.data.external.response.credit.questions.ExpensesResponse;

import analytics.ApiResult;

import kotlin.coroutines.Continuation;

import nullability.NonNull;
import nullability.Nullable;

public interface ExpensesService {
    /**
     * Kotlin suspend call taking no arguments besides the continuation.
     */
    @Nullable
    Object fetchExpenses(@NonNull Continuation<? super ApiResult<ExpensesResponse>> continuation);
}
