package app.ui.util

import com.beltara.unicomer.unipay.core.models.appFeature.AppFeatureEnum

/**
 * The feature whose name is this remote config key, or null for a key no feature has.
 */
fun String.toAppFeature(): AppFeatureEnum? = AppFeatureEnum.entries.firstOrNull { it.name == this }
