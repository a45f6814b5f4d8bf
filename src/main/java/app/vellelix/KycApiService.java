/*
 * Declares the Retrofit HTTP API for identity verification, payment records and user info. Each
 * method is a Kotlin suspend function that takes a trailing Continuation and returns Object, which
 * is either the response or the coroutine suspension marker. Paths are relative to the Retrofit
 * base URL, and static @Headers add fixed values such as Client-Id. Endpoints holds the same path
 * strings as constants, reachable through the endpoints field.
 */
package app.vellelix;

import com.beltara.unicomer.unipay.core.data.external.response.ixsafen.CreateApplicantRequest;
import com.beltara.unicomer.unipay.core.data.external.response.ixsafen.CreateApplicantResponse;
import com.beltara.unicomer.unipay.core.data.external.response.ixsafen.GetIxsafenStatusResponse;
import com.beltara.unicomer.unipay.core.data.external.response.ixsafen.GetTokenResponse;
import com.beltara.unicomer.unipay.core.data.external.response.ixsafen.GetUserInfoResponse;
import com.beltara.unicomer.unipay.core.data.external.response.ixsafen.IxsafenDocumentListResult;
import com.beltara.unicomer.unipay.core.data.external.response.payment.GetPaymentsRequest;
import com.beltara.unicomer.unipay.core.data.external.response.payment.GetPaymentsResponse;
import kotlin.coroutines.Continuation;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.Query;

public interface KycApiService {
    /**
     * The request annotations below repeat these paths as literals and do not read the constants,
     * so editing a constant changes no request.
     */
    final class Endpoints {

        @NotNull
        public static final String applicantsPath = "applicants";

        /**
         * Matches the v1 path used by getSdkTokenByIdentification; sdkTokenV2Path matches
         * getSdkToken.
         */
        @NotNull
        public static final String sdkTokenPath = "v1/api/ixsafen/sdk-token";

        @NotNull
        public static final String recordStatusPath = "v2/api/ixsafen/record/status";

        @NotNull
        public static final String paymentPath = "v3/api/record/credit/payment";

        @NotNull
        public static final String sdkTokenV2Path = "v2/api/ixsafen/sdk-token";

        @NotNull
        public static final String userInfoPath = "v2/api/users/info";

        @NotNull
        public static final String statusResolverPath = "v1/api/ixsafen/status-resolver";

        @NotNull
        public static final String documentListPath = "v1/api/strapi/document-ixsafen";

        public static final Endpoints INSTANCE = new Endpoints();

        public Endpoints() {}
    }
    @NotNull public static final KycApiService.Endpoints endpoints = KycApiService.Endpoints.INSTANCE;

    /**
     * The request object goes out as the POST body, serialized by whichever converter the Retrofit
     * instance is built with.
     */
    @POST("applicants")
    Object createApplicant(
        @Body @NotNull CreateApplicantRequest request,
        @NotNull Continuation<? super CreateApplicantResponse> $completion);

    /**
     * The three values go into the URL as bundleId, email and documentType query parameters;
     * unlike the v1 variant, the user is identified by email.
     */
    @GET("v2/api/ixsafen/sdk-token")
    @Headers("Client-Id: androidApp")
    Object getSdkToken(
        @Query("bundleId") @NotNull String bundleId,
        @Query("email") @NotNull String email,
        @Query("documentType") @NotNull String documentType,
        @NotNull Continuation<? super GetTokenResponse> $completion);

    /**
     * Takes no arguments, and its fixed headers include a Transaction-Id that is the same on every
     * call.
     */
    @GET("v1/api/strapi/document-ixsafen")
    @Headers({
        "Client-Id: androidApp",
        "Transaction-Id: no-transaction"
    })
    Object getIxsafenDocuments(@NotNull Continuation<? super IxsafenDocumentListResult> $completion);

    @GET("v2/api/users/info")
    @Headers({
        "access: application/json",
        "Client-Id: androidApp"
    })
    Object getUserInfo(@Query("email") @NotNull String email,
        @NotNull Continuation<? super GetUserInfoResponse> $completion);

    /**
     * Same response type as getSdkToken, but the user is identified by an identification number
     * and its type instead of an email.
     */
    @GET("v1/api/ixsafen/sdk-token")
    @Headers("Client-Id: androidApp")
    Object getSdkTokenByIdentification(
        @Query("bundleId") @NotNull String bundleId,
        @Query("identification") @NotNull String identification,
        @Query("identificationType") @NotNull String identificationType,
        @NotNull Continuation<? super GetTokenResponse> $completion);

    /**
     * Client-Id and Country travel as query parameters here, not as headers, and no static headers
     * are set, so the caller must pass the client id itself.
     */
    @GET("v2/api/ixsafen/record/status")
    Object getIxsafenStatus(
        @Query("Client-Id") @NotNull String clientId,
        @Query("Country") @NotNull String country,
        @Query("identification") @NotNull String identification,
        @Query("identificationType") @NotNull String identificationType,
        @NotNull Continuation<? super GetIxsafenStatusResponse> $completion);

    @Headers({
        "access: application/json",
        "Client-Id: androidApp"
    })
    @POST("v3/api/record/credit/payment")
    Object getPayments(
        @Body @NotNull GetPaymentsRequest request,
        @NotNull Continuation<? super GetPaymentsResponse> $completion);

    /**
     * Returns the same GetIxsafenStatusResponse as getIxsafenStatus but looks the record up by
     * email alone.
     */
    @GET("v1/api/ixsafen/status-resolver")
    Object resolveIxsafenStatus(
        @Query("email") @NotNull String email,
        @NotNull Continuation<? super GetIxsafenStatusResponse> $completion);
}
