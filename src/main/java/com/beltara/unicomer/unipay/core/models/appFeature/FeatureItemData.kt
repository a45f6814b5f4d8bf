/*
 * Immutable value pairing two integer ids, textId and imageId.
 */
package com.beltara.unicomer.unipay.core.models.appFeature

data class FeatureItemData(val textId: Int, val imageId: Int)
