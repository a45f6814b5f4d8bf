package electronicsignature

import android.os.Bundle

fun hasBundleKey(bundle: Bundle, argName: String, clazz: Class<*>, key: String): Boolean {
    // Points the bundle at clazz's class loader before the key lookup.
    bundle.classLoader = clazz.classLoader
    return bundle.containsKey(key)
}
