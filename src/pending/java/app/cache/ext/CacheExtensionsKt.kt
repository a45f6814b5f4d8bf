/*
 * Two internal extensions on d_2 return j_2.getInstance(), with or without an h_2.
 */
package app.cache.ext

import Wb.d_2
import Wb.h_2
import app.cache.ext.j_2

internal fun d_2.getDefaultCacheManager(): j_2 = j_2.getInstance()

internal fun d_2.getCacheManager(app: h_2): j_2 = j_2.getInstance(app)
