package app.api3;

import analytics.ApiResult;

import bo.l_2;
import bo.m_2;

import com.beltara.unicomer.unipay.core.data.external.response.area_codes.AreaCodesResponse;

import kotlin.coroutines.Continuation;

/**
 * Service for getting area codes
 */
public interface AreaCodesService {
    /**
     * Suspending call: the area codes for the given country arrive through $completion as an
     * ApiResult.
     */
    @m_2
    Object getAreaCodes(@l_2 String country, @l_2 String token, @l_2 Continuation<? super ApiResult<AreaCodesResponse>> $completion);
}
