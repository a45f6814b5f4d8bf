/*
 * Retrofit interface for reading and submitting policies on a single shared path: GET loads them,
 * and POST sends a list of answers as the request body. Both methods are suspend calls seen from
 * Java through a Continuation.
 */
package app.vellelix;

import com.beltara.unicomer.unipay.core.data.external.response.onboarding.PoliciesResponse;

import kotlin.coroutines.Continuation;
import org.jetbrains.annotations.NotNull;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Body;
import java.util.List;
import kotlin.Unit;
import com.beltara.unicomer.unipay.core.data.external.request.AddPoliciesRequest;

public interface PoliciesApi {
    @NotNull
    PoliciesEndpoints endpoints = PoliciesEndpoints.INSTANCE;

    final class PoliciesEndpoints {
        @NotNull
        final public static String STRAPI_POLICIES = "v1/api/strapi/policies";
        final public static PoliciesEndpoints INSTANCE = new PoliciesEndpoints();
    }

    /**
     * Uses the same path as addPolicies; only the HTTP method differs.
     */
    @GET(PoliciesEndpoints.STRAPI_POLICIES)
    Object getPolicies(@NotNull Continuation<? super PoliciesResponse> callback);

    /** The user's answer to each policy (the identity validation's consent). */
    @POST(PoliciesEndpoints.STRAPI_POLICIES)
    Object addPolicies(@Body @NotNull List<AddPoliciesRequest> policies, @NotNull Continuation<? super Unit> callback);
}
