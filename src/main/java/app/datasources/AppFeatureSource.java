/*
 * Fetches the AppFeatureModel list wrapped in an ApiResult. As a Kotlin suspend call, the returned
 * Object is either that result or a suspension marker.
 */
package app.datasources;

import com.beltara.unicomer.unipay.core.models.appFeature.AppFeatureModel;

import java.util.List;

import analytics.ApiResult;

import kotlin.coroutines.Continuation;

import org.jetbrains.annotations.NotNull;

/**
 * Represents the app features source.
 */
public interface AppFeatureSource {
    Object getAppFeatures(@NotNull Continuation<? super ApiResult<? extends List<AppFeatureModel>>> continuation);
}
