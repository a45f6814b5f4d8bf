/*
 * Default configuration block for Compressor.compress, which applies applyDefaults to the given
 * Configuration when invoked.
 */
package compression

import compressionconfig.Configuration
import compressionconfig.applyDefaults
import kotlin.Unit

internal object ConfigLambda : Function1<Configuration, Unit> {
  override operator fun invoke(configuration: Configuration) {
    configuration.applyDefaults()
  }
}
