/*
 * Pairs a country with its privacy policy URL; both may be null.
 */
package com.beltara.unicomer.unipay.core.models.privacy_policies

data class PrivacyPolicyModel(
    val country : String?,
    val url : String?
)
