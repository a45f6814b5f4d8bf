/*
 * Screen state: idle, loading, ready with a value, or an error message.
 */
package analytics

sealed class UiState<out T> {
    object Idle : UiState<Nothing>()
    object Loading : UiState<Nothing>()
    data class Ready<T>(val value: T) : UiState<T>()
    data class Error(val errorMessage: String) : UiState<Nothing>()
}
