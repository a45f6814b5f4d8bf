/*
 * Declares the suspending cash-loan calls, each answered as an ApiResult through a Kotlin
 * Continuation. They cover credit quota, simulation, sales evaluation, fees, sale lookup and
 * paging, sale types, and sending vouchers. Most calls carry a String token argument. The nested
 * DefaultImpls supplies a default token for getSimulateCreditRequest: it fills in omitted
 * arguments, then dispatches to the implementing instance.
 */
package app.api3;

import analytics.ApiResult;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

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

/**
 * Service for cash loan operations
 */
public interface VelleLixService {
    
    Object getCreditQuota(@NotNull String userId, @NotNull String country, @NotNull String token, @NotNull Continuation<? super ApiResult<CreditQuotaResponse>> $completion);
    
    Object getSimulateCreditRequest(@NotNull CreditRequestDetail creditRequestDetail, @NotNull String token, @NotNull Continuation<? super ApiResult<CreditRequestResponse>> $completion);
    
    Object evaluateSales(@NotNull SalesEvaluationRequest request, @NotNull String token, @NotNull Continuation<? super ApiResult<SalesEvaluationResponse>> $completion);
    
    Object getFees(@NotNull Continuation<? super ApiResult<FeesResponse>> $completion);
    
    /**
     * Uses the same arguments as getCreditQuota with customerId added in front. All four are
     * Strings, so their order is unchecked.
     */
    Object getCreditQuotaWithDetails(@NotNull String customerId, @NotNull String userId, @NotNull String country, @NotNull String token, @NotNull Continuation<? super ApiResult<CreditQuotaResponse>> $completion);
    
    Object getSale(@NotNull String saleId, @NotNull String token, @NotNull Continuation<? super ApiResult<SaleResponse>> $completion);
    
    /**
     * page and limit are primitive ints with no default and no range stated here.
     */
    Object getSalesData(int page, int limit, @NotNull String token, @NotNull Continuation<? super ApiResult<SalesData>> $completion);
    
    Object getSalesTypes(@NotNull String userId, @NotNull String country, @NotNull Continuation<? super ApiResult<SalesTypesResponse>> $completion);
    
    /**
     * Unlike most calls in this interface, sendVoucher takes no token argument.
     */
    Object sendVoucher(@NotNull Voucher voucher, @NotNull String customerId, @NotNull String saleId, @NotNull Continuation<? super ApiResult<SendVoucherResponse>> $completion);
    
    public static final class DefaultImpls {
        /**
         * Parameter i is a bit mask of omitted arguments, and obj marks a super call. Bit 1 stands
         * for creditRequestDetail and bit 2 for token.
         */
        public static Object getSimulateCreditRequest(VelleLixService service, CreditRequestDetail creditRequestDetail, String token, Continuation continuation, int i, Object obj) {
            // A non-null obj means a super call with default arguments. That is refused by
            // throwing before any default is applied.
            if (obj != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: getSimulateCreditRequest");
            }
            // Only token has a default. For example, i = 2 or i = 3 overwrites the passed token,
            // while i = 0 or i = 1 keeps it. Bit 1 is not checked.
            if ((i & 2) != 0) {
                token = "";
            }
            // Dispatches through the interface, so the implementing class's method runs with the
            // possibly replaced token.
            return service.getSimulateCreditRequest(creditRequestDetail, token, continuation);
        }
    }
}
