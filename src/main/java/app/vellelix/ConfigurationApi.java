/*
 * Retrofit interface for the configuration endpoints. Each method is a Kotlin suspend call seen
 * from Java: it takes a Continuation and returns either the result or the coroutine suspension
 * marker. Paths come from the nested constant holder, and query parameters choose the fields and
 * filters sent to the server. The nested defaults class fills omitted arguments according to a
 * bitmask and then delegates to the interface methods; that is how callers get default field lists
 * and configuration keys.
 */
package app.vellelix;

import com.beltara.unicomer.unipay.core.data.external.response.WorkFlowTimeOutResponse;
import com.beltara.unicomer.unipay.core.data.external.response.area_codes.AreaCodesResponse;
import com.beltara.unicomer.unipay.core.data.external.response.cash_loan.FeesResponse;
import com.beltara.unicomer.unipay.core.data.external.response.credit.questions.ExpensesResponse;
import com.beltara.unicomer.unipay.core.data.external.response.document_type.DocumentTypeResponse;

import kotlin.coroutines.Continuation;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import retrofit2.http.GET;
import retrofit2.http.Query;

public interface ConfigurationApi {
    /**
     * Interface fields are implicitly public static final, so this gives callers one shared holder
     * instance.
     */
    @NotNull
    ConfigurationEndpoints endpoints = ConfigurationEndpoints.INSTANCE;

    /**
     * The paths have no leading slash, so Retrofit resolves them against the base URL's path. They
     * are static final literals because annotation values must be compile-time constants.
     */
    final class ConfigurationEndpoints {
        @NotNull
        final public static String ENABLE_COUNTRIES = "api/enable-countries";
        @NotNull
        final public static String DOCUMENT_TYPES = "api/document-types";
        @NotNull
        final public static String FEES = "api/fees";
        @NotNull
        final public static String CONFIGURATION_APPS = "api/configuration-apps";
        @NotNull
        final public static String AREA_CODES = "api/area-codes";

        /**
         * Exists so the interface field can refer to the holder; the constants themselves are
         * static and need no instance.
         */
        final public static ConfigurationEndpoints INSTANCE = new ConfigurationEndpoints();
    }

    /**
     * The caller's fields string is sent as the fields query parameter, and Retrofit URL-encodes
     * it.
     */
    @GET(ConfigurationEndpoints.AREA_CODES)
    Object getAreaCodes(@NotNull @Query("fields") String fields,
                        @NotNull Continuation<? super AreaCodesResponse> callback);

    @GET(ConfigurationEndpoints.ENABLE_COUNTRIES)
    Object getEnabledCountries(@NotNull @Query("fields") String fields,
                               @NotNull Continuation<? super ExpensesResponse> callback);

    /**
     * The parameter named fields is sent as populate, not fields. The defaults helper fills it
     * with DocumentType when bit 1 of its mask is set.
     */
    @GET(ConfigurationEndpoints.DOCUMENT_TYPES)
    Object getDocumentTypes(@NotNull @Query("populate") String fields,
                            @NotNull Continuation<? super DocumentTypeResponse> callback);

    /**
     * isMandatory is a primitive boolean, so filters[mandatory] is always sent, as either true or
     * false. The slug filter is only as present as the caller's string.
     */
    @GET(ConfigurationEndpoints.FEES)
    Object getFees(@NotNull @Query("fields") String fields,
                   @Query("filters[mandatory]") boolean isMandatory,
                   @NotNull @Query("filters[sales_type][slug]") String salesTypeSlug,
                   @NotNull Continuation<? super FeesResponse> callback);

    /**
     * Every key parameter maps to the same filters[ConfigurationKey] name. Retrofit therefore adds
     * one repeated query entry per non-null key, in parameter order, and leaves null keys out.
     * Example: if only logoutTimeKey and currencyCodeKey are set, two filters[ConfigurationKey]
     * entries are sent. pageSize is primitive, so it is always sent.
     */
    @GET(ConfigurationEndpoints.CONFIGURATION_APPS)
    Object getAppConfiguration(@Nullable @Query("fields") String fields,
                               @Nullable @Query("filters[ConfigurationKey]") String timeoutWorkflowResponseKey,
                               @Nullable @Query("filters[ConfigurationKey]") String logoutTimeKey,
                               @Nullable @Query("filters[ConfigurationKey]") String buttonText,
                               @Nullable @Query("filters[ConfigurationKey]") String currencySymbol,
                               @Nullable @Query("filters[ConfigurationKey]") String carouselTransitionKey,
                               @Nullable @Query("filters[ConfigurationKey]") String registerNameRegexKey,
                               @Nullable @Query("filters[ConfigurationKey]") String savingSignatureKey,
                               @Nullable @Query("filters[ConfigurationKey]") String minimumPaymentKey,
                               @Nullable @Query("filters[ConfigurationKey]") String currencyCodeKey,
                               @Query("pagination[pageSize]") int pageSize,
                               @NotNull Continuation<? super WorkFlowTimeOutResponse> callback);

    /*
        Default-argument variants: each bit set in mask replaces the matching argument with its default
    */
    final class ConfigurationApiDefaultsKt {

        /**
         * Only bit 1 has a default: it swaps docType for DocumentType, and other bits are ignored.
         * A non-null unusedMarker throws UnsupportedOperationException before any request is made.
         */
        public static Object getDocumentTypes(ConfigurationApi configurationApi,
                                              String docType,
                                              Continuation callback,
                                              int mask, Object unusedMarker) {
            if (unusedMarker != null) throw new UnsupportedOperationException(
                    "Super calls with default arguments not supported in this target, function: getDocumentTypes");
            return configurationApi.getDocumentTypes(
                    ((mask & 1) != 0 ? "DocumentType" : docType),
                    callback);
        }

        /**
         * With mask 1, fields becomes expensesPercentageDefault. With mask 0, the caller's string
         * passes through unchanged, even if it is null.
         */
        public static Object getEnabledCountries(ConfigurationApi configurationApi,
                                                  String fields,
                                                  Continuation callback,
                                                  int mask, Object unusedMarker) {
            if (unusedMarker != null) throw new UnsupportedOperationException(
                    "Super calls with default arguments not supported in this target, function: getEnabledCountries");
            return configurationApi.getEnabledCountries(
                    ((mask & 1) != 0 ? "expensesPercentageDefault" : fields),
                    callback);
        }

        /**
         * The bits map to the value arguments in order: 1 for fields (key,fee), 2 for mandatory
         * (false) and 4 for the sales type slug, which falls back to a fixed literal. Example:
         * mask 5 replaces fields and the slug but keeps the caller's mandatory flag.
         */
        public static Object getFees(ConfigurationApi configurationApi,
                                      String fields,
                                      boolean mandatory,
                                      String type,
                                      Continuation callback,
                                      int mask, Object unusedMarker) {
            if (unusedMarker != null) throw new UnsupportedOperationException(
                    "Super calls with default arguments not supported in this target, function: getFees");
            return configurationApi.getFees(
                    ((mask & 1) != 0 ? "key,fee" : fields),
                    ((mask & 2) != 0 ? false : mandatory),
                    ((mask & 4) != 0 ? "745c8bef-8ae2-481f-af23-7303df3d22a6" : type),
                    callback);
        }

        /**
         * Each of the eleven value arguments has its own bit, from 1 for fields up to 1024 for
         * pageSize; callback, mask and unusedMarker have none. Example: mask 1026 (1024 plus 2)
         * keeps every caller value except timeoutWorkflowResponseKey, which becomes
         * timeoutWorkflowResponse, and pageSize, which becomes 50. Mask 2047 sets all eleven bits
         * and requests every default key.
         */
        public static Object getAppConfiguration(ConfigurationApi configurationApi,
                                                 String fields,
                                                 String timeoutWorkflowResponseKey,
                                                 String logoutTimeKey,
                                                 String buttonText,
                                                 String currencySymbol,
                                                 String carouselTransitionKey,
                                                 String registerNameRegexKey,
                                                 String savingSignatureKey,
                                                 String minimumPaymentKey,
                                                 String currencyCodeKey,
                                                 int pageSize,
                                                 Continuation callback,
                                                 int mask, Object unusedMarker) {
            if (unusedMarker != null) throw new UnsupportedOperationException(
                    "Super calls with default arguments not supported in this target, function: getAppConfiguration");
            // Each default key matches its parameter's name, except buttonText, whose default key
            // is countdownLogout.
            return configurationApi.getAppConfiguration(
                    ((mask & 1) != 0 ? "ConfigurationKey,ConfigurationValue" : fields),
                    ((mask & 2) != 0 ? "timeoutWorkflowResponse" : timeoutWorkflowResponseKey),
                    ((mask & 4) != 0 ? "logoutTime" : logoutTimeKey),
                    ((mask & 8) != 0 ? "countdownLogout" : buttonText),
                    ((mask & 16) != 0 ? "currencySymbol" : currencySymbol),
                    ((mask & 32) != 0 ? "carouselTransition" : carouselTransitionKey),
                    ((mask & 64) != 0 ? "app.register.name.regex" : registerNameRegexKey),
                    ((mask & 128) != 0 ? "savingSignature" : savingSignatureKey),
                    ((mask & 256) != 0 ? "minimumPayment" : minimumPaymentKey),
                    ((mask & 512) != 0 ? "currencyCode" : currencyCodeKey),
                    ((mask & 1024) != 0 ? 50 : pageSize),
                    callback);
        }
    }
}
