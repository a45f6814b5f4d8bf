/*
 * Declares four Retrofit coroutine calls for a credit flow: a catalogue lookup, credit questions,
 * a credit request submission and a line evaluation. The paths are constants in the nested
 * Companion so the annotations can reference them. The first three calls send fixed access and
 * Client-Id headers. The line evaluation instead takes a per-call X-Country header and a request
 * body.
 */
package app.vellelix;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.Query;
import com.beltara.unicomer.unipay.core.data.external.response.credit.catalogues.CatalogueResponse;
import com.beltara.unicomer.unipay.core.data.external.response.credit.questions.CreditRequestResponse;
import com.beltara.unicomer.unipay.core.data.external.response.credit.questions.QuestionsResponse;
import com.beltara.unicomer.unipay.core.models.credit.LineEvaluationBody;
import com.beltara.unicomer.unipay.core.models.credit.LineEvaluationResponse;

import kotlin.coroutines.Continuation;

public interface CreditQuestionsApi {

    /**
     * Holds the relative paths. They are static literal constants, which is what lets them appear
     * inside the HTTP annotations.
     */
    public final class Companion {
        @NotNull
        public static final String creditQuestionPath = "v2/api/creditquestion";
        @NotNull
        public static final String catalogPath = "v2/api/catalog";
        @NotNull
        public static final String creditRequestPath = "v1/api/creditrequest";

		@NotNull
		public static final String lineEvaluationPath = "x/credit/creditapproval/v1/customers/line-evaluation";

        public Companion() {}

        public Companion(int i) {}

        /**
         * The single shared Companion, exposed through the interface's companion field. The path
         * constants themselves need no instance.
         */
        public static final Companion instance = new Companion(0);
    }

    @NotNull
    Companion companion = Companion.instance;

    /**
     * filter is nullable. Retrofit leaves out a query parameter whose value is null, so passing
     * null sends only identifier.
     */
    @Headers({"access: application/json", "Client-Id: YOUR_APP_CLIENT_ID"})
    @GET(Companion.catalogPath)
    Object getCatalogue(@NotNull @Query("identifier") String identifier,
        @Nullable @Query("filter") String filter,
        @NotNull Continuation<? super CatalogueResponse> continuation);

    @Headers({"access: application/json", "Client-Id: YOUR_APP_CLIENT_ID"})
    @GET(Companion.creditQuestionPath)
    Object getCreditQuestions(@NotNull @Query("identification") String identification,
                              @NotNull @Query("identificationType") String identificationType,
                              @NotNull Continuation<? super QuestionsResponse> continuation);

    /**
     * Although this is a POST, both identifiers travel as query parameters and no body is
     * declared.
     */
    @Headers({"access: application/json", "Client-Id: YOUR_APP_CLIENT_ID"})
    @POST(Companion.creditRequestPath)
    Object postCreditRequest(@NotNull @Query("identification") String identification,
                             @NotNull @Query("identificationType") String identificationType,
                             @NotNull Continuation<? super CreditRequestResponse> continuation);

	@POST(Companion.lineEvaluationPath)
	Object postLineEvaluation(
		@NotNull @Header("X-Country") String country,
		@NotNull @Query("identification") String identification,
		@NotNull @Query("identificationType") String identificationType,
		@Body @NotNull LineEvaluationBody body,
		@NotNull Continuation<? super LineEvaluationResponse> continuation);
}
