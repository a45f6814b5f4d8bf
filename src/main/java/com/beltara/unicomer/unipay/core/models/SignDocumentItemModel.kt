/*
 * Every field is required with no default, so callers must supply each one.
 */
package com.beltara.unicomer.unipay.core.models

data class SignDocumentItemModel(
    val documentName: String,
    val index: Int,
    val navigateToSign: Boolean
)
