/*
 * Builds the app feature list from the integer values in the preferences store and always returns
 * a success result. If the store gives no map, the result is an empty list.
 */
package app.datasources

import analytics.ApiResult
import app.api3.PreferencesStore
import app.ui.util.toAppFeature
import com.beltara.unicomer.unipay.core.models.appFeature.AppFeatureModel
import javax.inject.Inject

internal class GetAllAppFeaturesUseCase @Inject constructor(
   private val remoteConfigRepository: PreferencesStore
): AppFeatureSource {

    override suspend fun getAppFeatures(): ApiResult<List<AppFeatureModel>> {
        val keysMap = remoteConfigRepository.getIntValues().orEmpty()
        return ApiResult.Success(keysMap.toAppFeatures())
    }

    private fun Map<String, Int>.toAppFeatures(): List<AppFeatureModel> {
        return map {
            // Any nonzero value counts as enabled, so 1 and -1 both give true and only 0 gives
            // false.
            AppFeatureModel(feature = it.key.toAppFeature(), status = it.value != 0)
        }
    }
}
