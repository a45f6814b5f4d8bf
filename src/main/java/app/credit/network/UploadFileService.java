/*
 * Declares a suspend-style upload that sends an UploadFileRequest and answers through the
 * Continuation with an ApiResult wrapping a Path, with the Object return holding the result or the
 * suspension marker.
 */
package app.credit.network;

import com.beltara.unicomer.unipay.core.data.external.response.credit.questions.Path;
import com.beltara.unicomer.unipay.core.data.external.response.credit.questions.UploadFileRequest;

import analytics.ApiResult;

import kotlin.coroutines.Continuation;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public interface UploadFileService {
    Object uploadFile(@NonNull UploadFileRequest uploadFileRequest, @NonNull Continuation<? super ApiResult<Path>> continuation);
}
