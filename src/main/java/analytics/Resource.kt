/*
 * The states form a closed set, so a when over them needs no else branch. The states that carry no
 * data use Nothing, which together with out T lets one object serve every Resource<T>.
 */
package analytics

/**
 * The outcome of a request as the purchase-code channel dialog reads it: loading, a value, an
 * error message, or nothing (a network failure).
 */
sealed class Resource<out T> {
    object ResourceLoading : Resource<Nothing>()
    data class ResourceSuccess<T>(val value: T) : Resource<T>()
    data class ResourceError(val message: String) : Resource<Nothing>()
    object ResourceEmpty : Resource<Nothing>()
}
