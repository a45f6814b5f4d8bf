/*
 * Declares two Retrofit coroutine POSTs that send a CreditRequestDetail body and return a
 * CreditRequestResponse. One targets the newer simulation path and carries a per-call X-Country
 * header; the other targets the older path without it. A nested helper can blank the country by
 * bitmask before forwarding.
 */
package app.vellelix;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import retrofit2.http.Body;
import retrofit2.http.Header;
import retrofit2.http.Headers;
import retrofit2.http.POST;
import com.beltara.unicomer.unipay.core.data.external.response.cash_loan.CreditRequestResponse;
import com.beltara.unicomer.unipay.core.models.cash_loan.CreditRequestDetail;

import kotlin.coroutines.Continuation;

public interface CreditRequestApi {

	@NotNull
	Companion companion = Companion.instance;

	/**
	 * Posts the detail as the request body to simulationRequestPath and sets X-Country from the
	 * country argument on every call.
	 */
	@Headers({"access: application/json", "Client-Id: YOUR_APP_CLIENT_ID", "access: application/json"})
	@POST(Companion.simulationRequestPath)
	Object getSimulateCreditRequest(
		@Body @NotNull CreditRequestDetail creditRequestDetail,
		@Header("X-Country") @NotNull String country,
		@NotNull Continuation<? super CreditRequestResponse> continuation);

	/**
	 * Same body and response type as the call above, but a different path and no X-Country header.
	 */
	@Headers({"access: application/json", "Client-Id: YOUR_APP_CLIENT_ID"})
	@POST(Companion.simulateCreditRequestPath)
	Object getSimulateCreditRequestLegacy(
		@Body @NotNull CreditRequestDetail creditRequestDetail,
		@NotNull Continuation<? super CreditRequestResponse> continuation);

	public final class Companion {
		@NotNull
		public static final String simulateCreditRequestPath = "v3/api/simulate-credit-request";

		@NotNull
		public static final String simulationRequestPath = "x/credit/creditapproval/v1/customers/simulationrequest";

		public Companion() {}

		public Companion(int i) {}

		public static final Companion instance = new Companion(0);
	}

	final class CreditRequestApiDefaults {
		// Uses the default value for every argument whose bit is set in mask.
		public static Object getSimulateCreditRequest(
			CreditRequestApi creditRequestApi, CreditRequestDetail creditRequestDetail,
			String country, Continuation continuation,
			int mask, Object handler) {
			if (handler != null) {
				throw new UnsupportedOperationException("Super calls with default " +
					"arguments not supported in this target, function: getSimulateCreditRequest");
			}
			// Bit 1 would mark the body and is not read, so the detail always passes through. Only
			// bit 2 is checked: mask 2 sends country as an empty string, while mask 1 changes
			// nothing.
			return creditRequestApi.getSimulateCreditRequest(
				creditRequestDetail,
				(mask & 2) != 0 ? "" : country, continuation);
		}
	}
}
