/*
 * One document entry; all four fields are nullable and default to null.
 */
package com.beltara.unicomer.unipay.core.data.external.response.ixsafen

data class IxsafenDocument(
    val nameIxsafen: String? = null,
    val slug: String? = null,
    val ixsafenHomologation: String? = null,
    val media: String? = null
)
