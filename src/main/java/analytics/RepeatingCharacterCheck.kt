/*
 * Reports whether any two neighbouring characters in a sequence are equal, stopping at the first
 * match and returning false for empty or single-character input.
 */
package analytics

class RepeatingCharacterCheck {
    companion object {
        fun hasAdjacentRepeat(
            charSequence: CharSequence
        ): Boolean {
            val chars = charSequence.toString().toCharArray()

            for ((index, _) in charSequence.withIndex()) {
                if (index < charSequence.length - 1 && chars[index].toString() == chars[index + 1].toString()) {
                    return true
                }
            }
            return false
        }
    }
}
