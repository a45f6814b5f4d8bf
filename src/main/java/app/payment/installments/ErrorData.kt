/*
 * Holds an error's code and message, defaulting to a generic unexpected-error pair, plus optional
 * description and title.
 */
package app.payment.installments

data class ErrorData(
    val errorCode: String = "UNEXPECTED",
    val errorMessage: String = "Unexpected Error",
    val errorDescription: String? = null,
    val errorTitle: String? = null
)
