/*
 * Forwards java.util.logging records to the Android log and maps each record's level; flush and
 * close do nothing because nothing is buffered.
 */
package okhttp.platform.android

import java.util.logging.Handler
import java.util.logging.LogRecord

internal object AndroidLogHandler : Handler() {
  override fun flush() {
  }

  override fun publish(record: LogRecord) {
    val androidLevel = LogRecordUtil.androidLevel(record)
    AndroidLog.androidLog(record.loggerName, androidLevel, record.message, record.thrown)
  }

  override fun close() {
  }
}
