/*
 * Wraps a single identifier string, which is non-null and has no default.
 */
package com.beltara.unicomer.unipay.core.data.external.response.credit.questions

data class Path(
    val identifier: String
)
