/*
 * Declares a suspend-style catalogue fetch: a required key and a nullable parent key go in, and
 * the Continuation receives an ApiResult of CatalogueResponse.
 */
package app.credit.network;

import com.beltara.unicomer.unipay.core.data.external.response.credit.catalogues.CatalogueResponse;

import analytics.ApiResult;

import kotlin.coroutines.Continuation;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public interface CatalogueService {
    Object fetchCatalogue(@NonNull String catalogueKey, @Nullable String parentKey, @NonNull Continuation<? super ApiResult<CatalogueResponse>> continuation);
}
