package electronicsignature

import android.os.Bundle

fun hasBundleKey(bundle: Bundle, argName: String, clazz: Class<*>, key: String): Boolean {
    // Points the bundle at clazz's class loader before the key lookup.
    bundle.classLoader = clazz.classLoader
    return bundle.containsKey(key)
}

/** The same check called on the bundle, as the generated-style Args classes call it. */
@JvmName("bundleHasKey")
fun Bundle.hasBundleKey(argName: String, clazz: Class<*>, key: String): Boolean = hasBundleKey(this, argName, clazz, key)
