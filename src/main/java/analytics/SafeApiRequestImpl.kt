/*
 * Runs a suspending call on the given dispatcher and turns its outcome into an ApiResult. Success
 * wraps the returned value. An IOException maps to a shared network error, an HttpException to an
 * API error carrying the status code and the decoded error body, and any other throwable to an API
 * error with a null code and a generic message. Messages come from string resources through the
 * injected Context, and error bodies are decoded with Gson.
 */
package analytics

import android.content.Context
import com.google.gson.Gson
import com.beltara.unicomer.unipay.core.R
import com.beltara.unicomer.unipay.core.data.external.response.ErrorResponse
import java.io.IOException
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext
import retrofit2.HttpException

class SafeApiRequestImpl @Inject constructor(
    private val context: Context,
    private val gson: Gson
) : CoroutineRunner {

    /**
     * Built once when the object is created, so every IOException returns this same instance.
     */
    private val defaultError =
        ApiResult.NetworkError(ErrorResponse(context.getString(R.string.network_error)))

    override suspend fun <T> executeWithContext(
        dispatcher: CoroutineDispatcher,
        body: suspend () -> T
    ): ApiResult<T> {
        return withContext(dispatcher) {
            try {
                ApiResult.Success(body())
            } catch (throwable: Throwable) {
                val genericError = ErrorResponse(context.getString(R.string.generic_error))
                when (throwable) {
                    is IOException -> {
                        defaultError
                    }
                    is HttpException -> {
                        // The status code becomes a string, e.g. 404 gives "404"; when no error
                        // body can be read the generic message is used.
                        ApiResult.ApiError(
                            throwable.code().toString(),
                            parseError(throwable) ?: genericError
                        )
                    }
                    else -> ApiResult.ApiError(null, genericError)
                }
            }
        }
    }

    /**
     * Returns null when the response or its error body is missing, or when Gson yields null for an
     * empty body; the caller then uses the generic error. Any parse exception gives the generic
     * error directly.
     */
    private fun parseError(httpException: HttpException): ErrorResponse? {
        try {
            return httpException.response()
                ?.errorBody()
                ?.source()
                ?.let { gson.fromJson(it.readUtf8(), ErrorResponse::class.java) }
        } catch (exception: Exception) {
            return ErrorResponse(context.getString(R.string.generic_error))
        }
    }
}
