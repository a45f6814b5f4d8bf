/*
 * Helpers for Coil: a default ImageLoader factory exposed to Java as create, and a blocking
 * execute.
 */
package app.imageloader

import android.content.Context
import coil.ImageLoader
import coil.request.ImageRequest
import coil.request.ImageResult
import kotlinx.coroutines.runBlocking

@JvmName(name = "create")
fun createImageLoader(context : Context) = ImageLoader.Builder(context).build()

@Throws(InterruptedException::class)
fun ImageLoader.executeBlocking(imageRequest: ImageRequest): ImageResult {
    // Blocks the calling thread until the request finishes.
    return runBlocking { this@executeBlocking.execute(imageRequest) }
}
