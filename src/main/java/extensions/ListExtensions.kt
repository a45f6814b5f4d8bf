package extensions

/** The items in order with [separator] between each two; a null item reads "null". */
fun List<String?>.joinWithSeparator(separator: String): String = joinToString(separator)
