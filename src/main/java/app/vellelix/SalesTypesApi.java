/*
 * Declares a Retrofit GET for sales types filtered by locale, fields and slug. A nested helper
 * supplies a default locale when bit 1 of a mask is set, then forwards to the given SalesTypesApi.
 */
package app.vellelix;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import retrofit2.http.GET;
import retrofit2.http.Query;
import com.beltara.unicomer.unipay.core.data.external.response.cash_loan.SalesTypesResponse;

import kotlin.coroutines.Continuation;

public interface SalesTypesApi {

    @NotNull
    String salesTypesPath = Companion.salesTypesPath;

    /**
     * A compile-time copy of Companion.defaultLocale, reachable as SalesTypesApi.defaultLocale
     * when callers pick a locale argument.
     */
    @NotNull
    String defaultLocale = Companion.defaultLocale; //"nl-AW"

	/**
	 * No fixed headers are sent. The slug goes under the literal query key filters[slug], and by
	 * default Retrofit URL-encodes both the key and the value.
	 */
	@GET(salesTypesPath)
	Object getSalesTypes(
		@NotNull @Query("locale") String locale,
		@NotNull @Query("fields") String fields,
		@NotNull @Query("filters[slug]") String slug,
		@NotNull Continuation<? super SalesTypesResponse> continuation);

    public final class Companion {
        @NotNull
        public static final String salesTypesPath = "api/sales-types";

        @NotNull
        public static final String defaultLocale = "nl-AW";

        public Companion() {}

        public Companion(int i) {}

        public static final Companion instance = new Companion(0);
    }

    @NotNull
    Companion companion = Companion.instance;

    final class SalesTypesApiDefaults {
        // Uses the default value for every argument whose bit is set in mask.
        public static Object getSalesTypes(
            SalesTypesApi trendingApi, String locale, String fields, String slug, 
			Continuation continuation,
            int mask, Object handler) {
            if (handler != null) {
                throw new UnsupportedOperationException("Super calls with default " +
                    "arguments not supported in this target, function: getSalesTypes");
            }
            // Only bit 1 is read: mask 1 replaces locale with a literal that matches
            // Companion.defaultLocale. The literal is written separately, so editing that constant
            // does not change this default. fields and slug always pass through.
            return trendingApi.getSalesTypes(
                (mask & 1) != 0 ? "nl-AW" : locale, fields, slug, continuation);
        }
    }
}
