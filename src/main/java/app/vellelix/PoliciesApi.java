package app.vellelix;

import com.beltara.unicomer.unipay.core.data.external.response.onboarding.PoliciesResponse;

import kotlin.coroutines.Continuation;
import org.jetbrains.annotations.NotNull;
import retrofit2.http.GET;

/**
 * A single call to the policies path. This interface declares no headers or query parameters.
 */
public interface PoliciesApi {
    @NotNull
    PoliciesEndpoints endpoints = PoliciesEndpoints.INSTANCE;

    final class PoliciesEndpoints {
        @NotNull
        final public static String STRAPI_POLICIES = "v1/api/strapi/policies";
        final public static PoliciesEndpoints INSTANCE = new PoliciesEndpoints();
    }

    @GET(PoliciesEndpoints.STRAPI_POLICIES)
    Object getPolicies(@NotNull Continuation<? super PoliciesResponse> callback);
}
