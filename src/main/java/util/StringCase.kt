package util

/** The text with its first character in upper case (a product name as the scanner's summary shows it). */
fun String.capitalizeFirst(): String = replaceFirstChar { it.uppercase() }
