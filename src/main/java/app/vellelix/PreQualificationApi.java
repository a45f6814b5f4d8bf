/*
 * Declares two Retrofit coroutine POSTs. One uploads an UploadFileRequest and resumes with a Path;
 * the other submits a PreQualificationRequest. Both send their argument as the request body and
 * take their paths from the nested Companion.
 */
package app.vellelix;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import retrofit2.http.Body;
import retrofit2.http.Headers;
import retrofit2.http.POST;
import com.beltara.unicomer.unipay.core.data.external.response.credit.questions.Path;
import com.beltara.unicomer.unipay.core.data.external.response.credit.questions.UploadFileRequest;
import com.beltara.unicomer.unipay.core.data.external.response.credit_prequallification.PreQualificationRequest;
import com.beltara.unicomer.unipay.core.data.external.response.credit_prequallification.PreQualificationResponse;

import kotlin.coroutines.Continuation;

public interface PreQualificationApi {

	public final class Companion {
		@NotNull
		public static final String preQualificationPath = "v1/api/prequalification";

		@NotNull
		public static final String uploadFilePath = "v1/api/upload/file";

		public Companion() {}

		public Companion(int i) {}

		public static final Companion instance = new Companion(0);
	}

	@NotNull
	Companion companion = PreQualificationApi.Companion.instance;

	/**
	 * Only the Client-Id header is fixed here; no access header is declared.
	 */
	@Headers({"Client-Id: YOUR_APP_CLIENT_ID"})
	@POST(Companion.uploadFilePath)
	Object uploadFile(
		@Body @NotNull UploadFileRequest body,
		@NotNull Continuation<? super Path> continuation);

	/**
	 * Declares no fixed headers at all, unlike uploadFile.
	 */
	@POST(Companion.preQualificationPath)
	Object preQualify(
		@Body @NotNull PreQualificationRequest body,
		@NotNull Continuation<? super PreQualificationResponse> continuation);
}
