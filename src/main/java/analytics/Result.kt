/*
 * Represents loading, a successful value, or a failure holding an exception.
 */
package analytics

sealed class Result<out T> {
    class Loading<out T> : Result<T>()
    data class Success<out T>(val data: T) : Result<T>()
    data class Failure<out T>(val exception: Exception) : Result<T>()
}
