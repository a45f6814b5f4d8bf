/*
 * Declares suspending cash-loan calls for sales data, sales types, voucher sending, credit
 * simulation, fees, credit quotas, sales evaluation and single-sale lookup. The nested
 * DefaultImpls holder has a static entry for getSimulateCreditRequest. That entry fills in a
 * defaulted string and then forwards to the interface method, so a Java caller can make the call
 * with the default argument.
 */
package app.api2;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import analytics.ApiResult;

import com.beltara.unicomer.unipay.core.data.external.response.cash_loan.CreditRequestResponse;
import com.beltara.unicomer.unipay.core.data.external.response.cash_loan.FeesResponse;
import com.beltara.unicomer.unipay.core.data.external.response.cash_loan.SaleResponse;
import com.beltara.unicomer.unipay.core.data.external.response.cash_loan.SalesData;
import com.beltara.unicomer.unipay.core.data.external.response.cash_loan.SalesTypesResponse;
import com.beltara.unicomer.unipay.core.data.external.response.cash_loan.SendVoucherResponse;
import com.beltara.unicomer.unipay.core.data.external.response.cash_loan.v4.SalesEvaluationResponse;
import com.beltara.unicomer.unipay.core.models.cash_loan.CreditRequestDetail;
import com.beltara.unicomer.unipay.core.models.cash_loan.Voucher;
import com.beltara.unicomer.unipay.core.models.cash_loan.v4.CreditQuotaResponse;
import com.beltara.unicomer.unipay.core.models.cash_loan.v4.SalesEvaluationRequest;

import kotlin.coroutines.Continuation;

public interface VelleLixApi {

    /**
     * Takes two ints ahead of its string, unlike every other method here, which takes strings or
     * request objects.
     */
    Object getSalesData(int i, int i2, @NonNull String str, @NonNull Continuation<? super ApiResult<SalesData>> continuation);

    Object getSalesTypes(@NonNull String str, @NonNull String str2, @NonNull Continuation<? super ApiResult<SalesTypesResponse>> continuation);

    Object sendVoucher(@NonNull Voucher voucher, @NonNull String str, @NonNull String str2, @NonNull Continuation<? super ApiResult<SendVoucherResponse>> continuation);

    Object getSimulateCreditRequest(@NonNull CreditRequestDetail creditRequestDetail, @NonNull String str, @NonNull Continuation<? super ApiResult<CreditRequestResponse>> continuation);

    Object getFees(@NonNull Continuation<? super ApiResult<FeesResponse>> continuation);

    /**
     * getCreditQuotaByDocument takes four strings where getCreditQuota takes three, and both
     * return CreditQuotaResponse.
     */
    Object getCreditQuotaByDocument(@NonNull String str, @NonNull String str2, @NonNull String str3, @NonNull String str4, @NonNull Continuation<? super ApiResult<CreditQuotaResponse>> continuation);

    Object getCreditQuota(@NonNull String str, @NonNull String str2, @NonNull String str3, @NonNull Continuation<? super ApiResult<CreditQuotaResponse>> continuation);

    Object evaluateSales(@NonNull SalesEvaluationRequest salesEvaluationRequest, @NonNull String str, @NonNull Continuation<? super ApiResult<SalesEvaluationResponse>> continuation);

    Object getSale(@NonNull String str, @NonNull String str2, @NonNull Continuation<? super ApiResult<SaleResponse>> continuation);


    /**
     * A static-only holder that never implements VelleLixApi itself; it receives an instance as
     * the first parameter of its method.
     */
    final class DefaultImpls {

        // Uses an empty string for the second argument when the mask asks for its default.
        public static Object getSimulateCreditRequest(VelleLixApi api, CreditRequestDetail creditRequestDetail, String str, Continuation continuation, int i, Object obj) {
            // A non-null last argument is rejected before any defaulting, so a super-style call
            // throws without reaching the API.
            if (obj != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: getSimulateCreditRequest");
            }
            // Bit value 2 of the mask marks the second parameter as defaulted. A mask of 2 or 3
            // replaces str, while 0 or 1 keeps the caller's str, because no other bit is tested
            // here.
            if ((i & 2) != 0) {
                str = "";
            }
            // Forwards through the passed instance, so that implementation's method runs with the
            // string as it stands after the mask check.
            return api.getSimulateCreditRequest(creditRequestDetail, str, continuation);
        }
    }
}
