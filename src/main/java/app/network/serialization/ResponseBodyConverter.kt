/*
 * Turns a Retrofit response body into a typed value by passing it, with a fixed deserialization
 * strategy, to a ContentSerializer.
 */
package app.network.serialization

import kotlinx.serialization.DeserializationStrategy
import okhttp3.ResponseBody
import retrofit2.Converter
import java.io.IOException

internal class ResponseBodyConverter<T>(
    private val loader: DeserializationStrategy<out T>,
    private val serializer: ContentSerializer
) : Converter<ResponseBody, T> {
    /**
     * Decoding reads the whole body as bytes or a string, which consumes it, so each response can
     * be converted only once.
     */
    @Throws(IOException::class)
    override fun convert(value: ResponseBody): T =
        serializer.decode(loader, value)
}
