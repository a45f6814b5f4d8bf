/*
 * Adapts one already resolved serialization strategy to Retrofit's request-body conversion,
 * leaving the actual encoding to a ContentSerializer.
 */
package app.network.serialization

import kotlinx.serialization.SerializationStrategy
import okhttp3.MediaType
import okhttp3.RequestBody
import retrofit2.Converter

internal class RequestBodyConverter<T>(
    private val contentType: MediaType,
    private val saver: SerializationStrategy<T>,
    private val serializer: ContentSerializer
) : Converter<T, RequestBody> {

    /**
     * Every body gets the factory's fixed content type, whatever the value.
     */
    override fun convert(value: T): RequestBody =
        serializer.encode(contentType, saver, value)
}
