/*
 * Loading, Error and Empty extend Resource<Nothing>, and T is declared out, so each of them fits
 * any Resource<T>; only Success carries data.
 */
package common

/**
 * A request's outcome as the instalment screen reads it: loading, its data, an error message, or
 * nothing (a network failure, which the screen offers to retry).
 */
sealed class Resource<out T> {
    object Loading : Resource<Nothing>()
    data class Success<T>(val data: T) : Resource<T>()
    data class Error(val message: String) : Resource<Nothing>()
    object Empty : Resource<Nothing>()
}
