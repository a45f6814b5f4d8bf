package app.datasources;

import com.beltara.unicomer.unipay.core.models.appFeature.AppFeatureModel;

import java.util.List;

import analytics.ApiResult;

import kotlin.coroutines.Continuation;

import bo.l_2;
import bo.m_2;

/**
 * Represents the app features source.
 */
public interface AppFeatureSource {
    /**
     * Suspending call: the Object returned is either the result or the coroutine suspension
     * marker.
     */
    @m_2
    Object getAppFeatures(@l_2 Continuation<? super ApiResult<? extends List<AppFeatureModel>>> continuation);
}
