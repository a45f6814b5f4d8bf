/*
 * Lists the user-existence outcomes that an onboarding response can report, ties each one to its
 * wire code, and turns a received code back into an entry.
 */
package com.beltara.unicomer.unipay.core.data.external.response.onboarding

enum class UserExistsResultType(val code: String) {
    UNKNOWN(""),
    USER_ALREADY_REGISTERED("USER_ALREADY_REGISTERED"),
    USER_HAS_YP_APP("USER_HAS_YP_APP"),
    USER_NOT_FOUND("USER_NOT_FOUND"),
    USER_HAS_YP_ERROR("USER_HAS_YP_ERROR"),
    USER_PHONE_ALREADY_REGISTERED("USER_PHONE_ALREADY_REGISTERED"),
    USER_OVERWRITE("USER_OVERWRITE"),
    USER_DELETED("USER_DELETED"),
    USER_BLOCKED("USER_BLOCKED");


    companion object {
        /**
         * Matching is exact and case-sensitive, so a code not listed here, such as "user_blocked"
         * in lower case, gives UNKNOWN instead of throwing, and callers must handle that entry.
         */
        fun parse(code: String): UserExistsResultType {
            return when (code) {
                USER_ALREADY_REGISTERED.code -> USER_ALREADY_REGISTERED
                USER_HAS_YP_APP.code -> USER_HAS_YP_APP
                USER_HAS_YP_ERROR.code -> USER_HAS_YP_ERROR
                USER_OVERWRITE.code -> USER_OVERWRITE
                USER_NOT_FOUND.code -> USER_NOT_FOUND
                USER_DELETED.code -> USER_DELETED
                USER_BLOCKED.code -> USER_BLOCKED
                USER_PHONE_ALREADY_REGISTERED.code -> USER_PHONE_ALREADY_REGISTERED
                else -> UNKNOWN
            }
        }
    }
}
