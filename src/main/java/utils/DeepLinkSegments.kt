package utils

/**
 * Step of an app link's path (/<section>/<country>/<step>): the segment after the country code,
 * or an empty string when the link carries none.
 */
fun List<String>.getStep(): String = getOrNull(2) ?: ""
