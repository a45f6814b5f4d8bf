/*
 * Declares two suspending calls that return ApiResult values through a Kotlin Continuation. One
 * submits a PreQualificationRequest for a PreQualificationResponse, and the other uploads a file.
 */
package app.api3;

import analytics.ApiResult;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import com.beltara.unicomer.unipay.core.data.external.response.credit.questions.Path;
import com.beltara.unicomer.unipay.core.data.external.response.credit.questions.UploadFileRequest;
import com.beltara.unicomer.unipay.core.data.external.response.credit_prequallification.PreQualificationRequest;
import com.beltara.unicomer.unipay.core.data.external.response.credit_prequallification.PreQualificationResponse;

import kotlin.coroutines.Continuation;

/**
 * Service for pre-qualification operations
 */
public interface PreQualificationService {
    Object preQualify(@NotNull PreQualificationRequest request, @NotNull Continuation<? super ApiResult<PreQualificationResponse>> $completion);
    
    /**
     * Path here is the credit.questions response type, not java.nio.file.Path, so importing both
     * would clash.
     */
    Object uploadFile(@NotNull UploadFileRequest request, @NotNull Continuation<? super ApiResult<Path>> $completion);
}
