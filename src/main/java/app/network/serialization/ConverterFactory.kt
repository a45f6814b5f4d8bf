/*
 * Turns a kotlinx.serialization format into a Retrofit converter factory, choosing the byte or
 * text ContentSerializer by the kind of format.
 */
package app.network.serialization

import kotlinx.serialization.BinaryFormat
import kotlinx.serialization.StringFormat
import okhttp3.MediaType
import retrofit2.Converter

@JvmName("create")
fun BinaryFormat.jsonConverterFactory(contentType: MediaType): Converter.Factory =
    SerializationConverterFactory(contentType, ContentSerializer.ByteContentSerializer(this))

/**
 * This shares the JVM name with the binary variant, so Java callers tell the two apart by the
 * receiver's type.
 */
@JvmName("create")
fun StringFormat.textConverterFactory(contentType: MediaType): Converter.Factory =
    SerializationConverterFactory(contentType, ContentSerializer.TextContentSerializer(this))
