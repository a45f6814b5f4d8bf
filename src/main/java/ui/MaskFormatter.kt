package ui

/** Phone masks as the country parameters give them ("####-####"). */
object MaskFormatter {
    /** The mask with each placeholder ('#', '0', '9' or 'X') written as [placeholder]. */
    fun formatMask(mask: String, placeholder: Char): String =
        mask.map { if (it == '#' || it == '0' || it == '9' || it == 'X') placeholder else it }.joinToString("")

    /** The number after its prefix, as shown for confirmation: "+503 7123-4567". */
    fun formatPhone(prefix: String, phone: String): String = "$prefix $phone"
}
