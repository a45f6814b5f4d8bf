package analytics

import android.annotation.SuppressLint
import android.os.Environment
import android.util.Log
import java.io.File
import java.io.FileWriter
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.concurrent.LinkedBlockingQueue
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import timber.log.Timber

/**
 * A logging tree that writes messages to a file within external storage.
 *
 * @property directory The base directory in which the log folder is created.
 * @property folderName The name of the folder in which log files are stored. Defaults to "logs".
 * @property fileNameBase The base name for log files, the date of the current day will be appended at the end. Defaults to "log".
 * @property fileExtension The extension of the log files. Defaults to "txt".
 */
class FileLogTree(
    private val directory: String,
    private val folderName: String = "logs",
    private val fileNameBase: String = "log",
    private val fileExtension: String = "txt",
    coroutineScope: CoroutineScope = MainScope()
) : Timber.DebugTree() {
    /**
     * Unbounded, so add never blocks or rejects a line.
     */
    private val logQueue = LinkedBlockingQueue<String>()
    /**
     * Null when external storage is not mounted or the folder cannot be created.
     */
    private var currentFile: File? = createLogFile()

    init {
        // The loop runs on the given scope. Cancelling that scope is what stops the consumer.
        coroutineScope.launch {
            processLogQueue()
        }
    }

    /**
     * Appends " - " and the element's line number to the superclass result.
     */
    override fun createStackElementTag(element: StackTraceElement): String =
        "${super.createStackElementTag(element)} - ${element.lineNumber}"

    /**
     * Formats a log message.
     *
     * @param priority The priority of the log message.
     * @param tag The tag associated with the log message.
     * @param message The log message.
     * @return The formatted log message.
     */
    private fun formatLogLine(priority: Int, tag: String?, message: String): String =
        "${SimpleDateFormat("yyyy-MM-dd hh:mm:ss:SSS z", Locale.getDefault()).format(Date())} $tag ${LEVEL_PREFIXES[priority]} $message"

    private fun createLogFile(): File? {
        if (isExternalStorageMounted()) {
            val directory = File(directory, folderName)

            if (directory.exists() || directory.mkdirs()) {
                return File(directory, "${buildFileName()}.$fileExtension")
            }
        }
        return null
    }

    /**
     * Constructs the file name for a log file based on the current date.
     *
     * @return The log file name.
     */
    private fun buildFileName(): String {
        val date = SimpleDateFormat("yyyy_MM_dd", Locale.getDefault()).format(Date())
        return "${fileNameBase}_$date"
    }

    /**
     * Checks if the log file exists in external storage based on the current date.
     *
     * @return True if the log file exists, false otherwise.
     */
    private fun logFileExists(): Boolean {
        return File(
            directory,
            "$folderName${File.separator}${buildFileName()}"
        ).exists()
    }

    // Takes queued log lines on the IO dispatcher and writes each one to the log file.
    @SuppressLint("LogNotTimber")
    private suspend fun processLogQueue() = withContext(Dispatchers.IO) {
        // Any exception ends the loop for good. Lines queued after that are never written.
        try {
            while (true) {
                // take() holds an IO thread while the queue is empty.
                val logMessage = logQueue.take()
                writeToFile(logMessage)
            }
        } catch (ex: Exception) {
            Log.e(TAG, "Error in processLogQueue", ex)
        }
    }

    private fun writeToFile(logMessage: String) {
        // When the day changes, today's dated name no longer matches, so a new file is picked.
        if (currentFile == null || !logFileExists()) {
            currentFile = createLogFile()
        }

        // With no file, the line is dropped without notice.
        currentFile?.let { file ->
            FileWriter(file, true).apply {
                append(logMessage)
                append('\n')
                flush()
                close()
            }
        }
    }

    /**
     * Writes assert-level messages directly to the log file and queues all others.
     *
     * @param priority The priority of the log message.
     * @param tag The tag associated with the log message.
     * @param message The log message.
     * @param throwable The throwable associated with the log message.
     */
    override fun log(priority: Int, tag: String?, message: String, throwable: Throwable?) {
        // Assert lines are written at once on the caller's thread. They can land before earlier
        // lines still in the queue.
        if (priority == Log.ASSERT) {
            writeToFile(formatLogLine(priority, tag, message))
        } else {
            logQueue.add(formatLogLine(priority, tag, message))
        }
    }


    private companion object {
        /**
         * Tag for this tree's own errors, which go to Log, not the file.
         */
        val TAG = "x"

        /**
         * A map of log levels to their corresponding prefixes.
         */
        val LEVEL_PREFIXES = mapOf(
            Log.VERBOSE to "V/",
            Log.DEBUG to "D/",
            Log.INFO to "I/",
            Log.WARN to "W/",
            Log.ERROR to "E/",
            Log.ASSERT to "WTF/"
        )

        /**
         * Checks if the external storage is mounted and available for writing.
         *
         * @return Returns true if external storage is mounted for writing, false otherwise.
         */
        private fun isExternalStorageMounted(): Boolean =
            Environment.MEDIA_MOUNTED == Environment.getExternalStorageState()
    }
}
