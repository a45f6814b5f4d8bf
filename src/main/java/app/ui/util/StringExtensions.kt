package app.ui.util

/**
 * Keeps only letters and digits: whitespace and signs such as "+", "-", "(" and ")" are dropped.
 * For example, "+503 7777-8888" becomes "50377778888".
 */
fun String.removeSpacesAndSigns(): String = filter { it.isLetterOrDigit() }
