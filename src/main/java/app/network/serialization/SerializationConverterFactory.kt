/*
 * A Retrofit converter factory that looks up a serializer in the format's module for each request
 * or response type, then wraps it with the shared ContentSerializer and content type.
 */
package app.network.serialization

import okhttp3.MediaType
import okhttp3.RequestBody
import okhttp3.ResponseBody
import retrofit2.Converter
import retrofit2.Retrofit
import java.lang.reflect.Type

internal class SerializationConverterFactory(
    private val contentType: MediaType,
    private val serializer: ContentSerializer
) : Converter.Factory() {

    override fun requestBodyConverter(
        type: Type,
        parameterAnnotations: Array<Annotation>,
        methodAnnotations: Array<Annotation>,
        retrofit: Retrofit
    ): Converter<*, RequestBody>? {
        // Annotations are ignored, so every body type goes through this format. A type with no
        // serializer makes the lookup throw instead of returning null.
        val saver = serializer.serializerFor(type)
        return RequestBodyConverter(contentType, saver, serializer)
    }

    override fun responseBodyConverter(
        type: Type,
        annotations: Array<Annotation>,
        retrofit: Retrofit
    ): Converter<ResponseBody, *>? {
        // The same lookup serves decoding, since a KSerializer is both saver and loader.
        val loader = serializer.serializerFor(type)
        return ResponseBodyConverter(loader, serializer)
    }
}
