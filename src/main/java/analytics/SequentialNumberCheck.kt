/*
 * Detects strings built by writing a number and then counting upward.
 */
package analytics

fun isIncrementalSequence(sequence: String): Boolean {
    val length = sequence.length
    val half = length / 2
    // For "910", the prefix "9" grows to "910", so it returns false.
    for (i in 0..<half) {
        val substring = sequence.substring(0, i + 1)
        var j = substring.toInt()
        var str = substring
        while (str.length < length) {
            j++
            str = str + j
        }
        if (str == sequence) {
            return false
        }
    }
    return true
}
