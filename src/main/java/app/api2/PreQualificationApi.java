/*
 * Declares two suspending calls: preQualify sends a PreQualificationRequest and returns a
 * PreQualificationResponse, and uploadFile sends an UploadFileRequest and returns a Path. That
 * Path is the imported type from the credit questions package, not java.nio.file.Path.
 */
package app.api2;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import analytics.ApiResult;

import com.beltara.unicomer.unipay.core.data.external.response.credit.questions.Path;
import com.beltara.unicomer.unipay.core.data.external.response.credit.questions.UploadFileRequest;
import com.beltara.unicomer.unipay.core.data.external.response.credit_prequallification.PreQualificationRequest;
import com.beltara.unicomer.unipay.core.data.external.response.credit_prequallification.PreQualificationResponse;

import kotlin.coroutines.Continuation;

public interface PreQualificationApi {

    Object preQualify(@NonNull PreQualificationRequest preQualificationRequest, @NonNull Continuation<? super ApiResult<PreQualificationResponse>> continuation);

    Object uploadFile(@NonNull UploadFileRequest uploadFileRequest, @NonNull Continuation<? super ApiResult<Path>> continuation);
}
