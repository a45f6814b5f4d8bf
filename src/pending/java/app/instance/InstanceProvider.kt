package app.instance

import app.core.AppHandle
import app.extensions.ConfigStore

/**
 * Returns the shared [ConfigStore] instance.
 */
fun AppHandle.defaultInstance(): ConfigStore = ConfigStore.getInstance()
