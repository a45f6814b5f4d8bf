/*
 * Declares suspending lookups for reference data, each completing through a Kotlin Continuation
 * with an ApiResult wrapping its own response type. Only fetchAreaCodes takes an argument, a
 * country code, and the rest take just the continuation. Under Kotlin's suspend calling convention
 * the nullable Object returned is either the finished value or the suspension marker, in which
 * case the result is handed to the continuation later.
 */
package app.api3;

import analytics.ApiResult;

import com.beltara.unicomer.unipay.core.data.external.response.WorkFlowTimeOutResponse;
import com.beltara.unicomer.unipay.core.data.external.response.area_codes.AreaCodesResponse;
import com.beltara.unicomer.unipay.core.data.external.response.cash_loan.FeesResponse;
import com.beltara.unicomer.unipay.core.data.external.response.credit.questions.ExpensesResponse;
import com.beltara.unicomer.unipay.core.data.external.response.document_type.DocumentTypeResponse;
import com.beltara.unicomer.unipay.core.data.external.response.onboarding.PoliciesResponse;

import kotlin.coroutines.Continuation;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public interface CatalogApi {

	@Nullable
	Object fetchExpenses(
			@NonNull Continuation<? super ApiResult<ExpensesResponse>> continuation
	);

	@Nullable
	Object fetchAreaCodes(
			@NonNull String countryCode,
			@NonNull Continuation<? super ApiResult<AreaCodesResponse>> continuation
	);

	@Nullable
	Object fetchFees(
			@NonNull Continuation<? super ApiResult<FeesResponse>> continuation
	);

	/**
	 * fetchCreditExpenses completes with the same ExpensesResponse type as fetchExpenses, so
	 * callers tell the two results apart only by which method they called.
	 */
	@Nullable
	Object fetchCreditExpenses(
			@NonNull Continuation<? super ApiResult<ExpensesResponse>> continuation
	);

	@Nullable
	Object fetchDocumentTypes(
			@NonNull Continuation<? super ApiResult<DocumentTypeResponse>> continuation
	);

	@Nullable
	Object fetchWorkFlowTimeOut(
			@NonNull Continuation<? super ApiResult<WorkFlowTimeOutResponse>> continuation
	);

	@Nullable
	Object fetchPolicies(
			@NonNull Continuation<? super ApiResult<PoliciesResponse>> continuation
	);
}
