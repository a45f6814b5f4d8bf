package app.api3;

import analytics.ApiResult;

import bo.l_2;
import bo.m_2;

import com.beltara.unicomer.unipay.core.data.external.response.credit.questions.Path;
import com.beltara.unicomer.unipay.core.data.external.response.credit.questions.UploadFileRequest;
import com.beltara.unicomer.unipay.core.data.external.response.credit_prequallification.PreQualificationRequest;
import com.beltara.unicomer.unipay.core.data.external.response.credit_prequallification.PreQualificationResponse;

import kotlin.coroutines.Continuation;

/**
 * Service for pre-qualification operations
 */
public interface PreQualificationService {
    /**
     * Takes the whole prequalification request as one object, with no separate token argument.
     */
    @m_2
    Object preQualify(@l_2 PreQualificationRequest request, @l_2 Continuation<? super ApiResult<PreQualificationResponse>> $completion);
    
    /**
     * The upload is answered with a Path from the credit questions package, not a dedicated upload
     * response.
     */
    @m_2
    Object uploadFile(@l_2 UploadFileRequest request, @l_2 Continuation<? super ApiResult<Path>> $completion);
}
