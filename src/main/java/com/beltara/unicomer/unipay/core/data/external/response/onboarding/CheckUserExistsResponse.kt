/*
 * Pairs a raw result string with an optional full name; getResultType parses that string into
 * UserExistsResultType again on every call.
 */
package com.beltara.unicomer.unipay.core.data.external.response.onboarding

data class CheckUserExistsResponse(
    val result: String,
    val fullName: String? = null
) {
    fun getResultType(): UserExistsResultType {
        return UserExistsResultType.parse(result)
    }
}
