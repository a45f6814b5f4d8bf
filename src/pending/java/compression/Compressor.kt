package compression

import android.content.Context
import compressionconfig.Configuration
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.io.File
import kotlin.coroutines.CoroutineContext

/**
 * Compresses files by running a configurable list of compression steps.
 */
object Compressor {
  /**
   * Copies [file] and applies every configured compression step to the copy.
   *
   * @param context used to obtain the working copy of [file].
   * @param file original file to compress.
   * @param coroutineDispatcherOperation context the work runs in.
   * @param configLambda adds the compression steps to apply.
   */
  suspend fun compress(
    context: Context,
    file: File,
    coroutineDispatcherOperation: CoroutineContext = Dispatchers.IO,
    configLambda: Configuration.() -> Unit = ConfigLambda,
  ): File =
    withContext(coroutineDispatcherOperation) {
      val config = Configuration()
      // Every step is added before any runs. Steps then run in list order.
      configLambda(config)
      var cachedFile = getLocalFile(context, file)
      // Each step is applied again until it reports the file as handled.
      for (compression in config.compressionList) {
        // A handler must eventually make isHandled true, or this loop never ends.
        while (!compression.isHandled(cachedFile)) {
          cachedFile = compression.handler(cachedFile)
        }
      }

      // With no configured steps, this is the unchanged result of getLocalFile.
      cachedFile
    }
}
