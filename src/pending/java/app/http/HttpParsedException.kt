/*
 * An exception that carries parsed ErrorData; it passes no message or cause to Exception, so both
 * are null.
 */
package app.http

import com.ixsafen.api.client.data.ErrorData

data class HttpParsedException(
    val errorData: ErrorData,
) : Exception()
