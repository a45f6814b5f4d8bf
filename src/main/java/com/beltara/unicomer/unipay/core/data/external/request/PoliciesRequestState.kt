/*
 * Models each stage of a policies request: idle, loading, success with data, network failure, or
 * API error text.
 */
package com.beltara.unicomer.unipay.core.data.external.request

/**
 * Declaring T as out lets the Nothing-typed states fit any PoliciesRequestState<T>.
 */
sealed interface PoliciesRequestState<out T> {

    data object Idle : PoliciesRequestState<Nothing>
    data object Loading : PoliciesRequestState<Nothing>
    data class Success<T>(val data: T) : PoliciesRequestState<T>
    data object NetworkError : PoliciesRequestState<Nothing>
    data class ApiError(val error: String) : PoliciesRequestState<Nothing>
}
