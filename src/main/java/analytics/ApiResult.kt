/*
 * Holds a call outcome: Success puts its value in data, while ApiError and NetworkError put an
 * ErrorResponse in errorResponse and leave data null.
 */
package analytics

import com.beltara.unicomer.unipay.core.data.external.response.ErrorResponse

abstract class ApiResult<out T>(val data: T? = null, val errorResponse: ErrorResponse? = null, val message: String? = null) {
    data class Success<out T>(val value: T) : ApiResult<T>(data = value)
    /**
     * The HTTP code string becomes the base message.
     */
    data class ApiError(val httpCode: String? = null, val error: ErrorResponse) : ApiResult<Nothing>(errorResponse = error, message = httpCode)
    data class NetworkError(val errorNetworkMessage: ErrorResponse) : ApiResult<Nothing>(errorResponse = errorNetworkMessage)
}
