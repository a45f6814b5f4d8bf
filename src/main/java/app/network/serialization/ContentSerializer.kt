package app.network.serialization

import kotlinx.serialization.BinaryFormat
import kotlinx.serialization.DeserializationStrategy
import kotlinx.serialization.KSerializer
import kotlinx.serialization.SerialFormat
import kotlinx.serialization.SerializationStrategy
import kotlinx.serialization.StringFormat
import kotlinx.serialization.serializer
import okhttp3.MediaType
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody
import okhttp3.ResponseBody
import java.io.IOException
import java.lang.reflect.Type

/**
 * Sealed: the byte and text variants are the only implementations, so every supported format is
 * either a BinaryFormat or a StringFormat.
 */
internal sealed class ContentSerializer {

    /**
     * Discovers a [KSerializer] for the specified [type] in the serializers module of [format].
     */
    fun serializerFor(type: Type): KSerializer<Any> =
        format.serializersModule.serializer(type)

    /**
     * The [SerialFormat] used to encode and decode the bodies.
     */
    abstract val format: SerialFormat

    /**
     * Deserializes the [ResponseBody] given a specific [loader] for the serialized type.
     */
    @Throws(IOException::class)
    abstract fun <T> decode(loader: DeserializationStrategy<T>, body: ResponseBody): T

    /**
     * Serializes the specific object [T] into a [RequestBody] given a specific [saver]
     * and [contentType].
     */
    abstract fun <T> encode(
        contentType: MediaType,
        saver: SerializationStrategy<T>,
        instance: T
    ): RequestBody

    /**
     * Implementation of [ContentSerializer] for formats derived from [BinaryFormat].
     */
    internal class ByteContentSerializer(override val format: BinaryFormat) : ContentSerializer() {

        /**
         * bytes() buffers the whole body in memory and closes it before decoding starts.
         */
        @Throws(IOException::class)
        override fun <T> decode(loader: DeserializationStrategy<T>, body: ResponseBody): T =
            body.bytes().let { format.decodeFromByteArray(loader, it) }

        /**
         * The encoded payload is fully built in memory before the request body wraps it.
         */
        override fun <T> encode(
            contentType: MediaType,
            saver: SerializationStrategy<T>,
            instance: T
        ): RequestBody =
            format.encodeToByteArray(saver, instance)
                .toRequestBody(contentType)
    }

    /**
     * Implementation of [ContentSerializer] for formats derived from [StringFormat].
     */
    internal class TextContentSerializer(override val format: StringFormat) : ContentSerializer() {

        /**
         * string() reads the whole body and closes it. It decodes the text with the charset from
         * the body's content type, defaulting to UTF-8.
         */
        @Throws(IOException::class)
        override fun <T> decode(loader: DeserializationStrategy<T>, body: ResponseBody): T =
            body.string().let { format.decodeFromString(loader, it) }

        /**
         * Encoding produces one complete string, which is then converted to a body with the given
         * content type.
         */
        override fun <T> encode(
            contentType: MediaType,
            saver: SerializationStrategy<T>,
            instance: T
        ): RequestBody =
            format.encodeToString(saver, instance)
                .toRequestBody(contentType)
    }
}
