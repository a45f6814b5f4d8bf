/*
 * Pairs a nullable feature value with a boolean status flag.
 */
package com.beltara.unicomer.unipay.core.models.appFeature

data class AppFeatureModel(
    val feature: AppFeatureEnum?,
    val status: Boolean
)
