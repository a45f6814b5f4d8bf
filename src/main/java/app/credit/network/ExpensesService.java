/*
 * Declares a parameterless suspend-style fetch of expenses whose Continuation receives an
 * ApiResult wrapping an ExpensesResponse.
 */
package app.credit.network;

import com.beltara.unicomer.unipay.core.data.external.response.credit.questions.ExpensesResponse;

import analytics.ApiResult;

import kotlin.coroutines.Continuation;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public interface ExpensesService {
    Object fetchExpenses(@NonNull Continuation<? super ApiResult<ExpensesResponse>> continuation);
}
