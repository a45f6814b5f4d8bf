/*
 * Keeps typed or pasted text to the characters a full name allows and drops the rest.
 */
package filters

import android.text.InputFilter
import android.text.Spanned

/** Lets through only what a full name holds: letters (accented too), spaces, apostrophes, hyphens. */
class FullNameInputFilter : InputFilter {
    override fun filter(source: CharSequence, start: Int, end: Int, dest: Spanned, dstart: Int, dend: Int): CharSequence? {
        val kept = source.subSequence(start, end).filter { it.isLetter() || it == ' ' || it == '\'' || it == '-' }
        // Null tells the framework to keep the text as typed; otherwise only the kept characters
        // go in, so pasting "Ana3" inserts "Ana".
        return if (kept.length == end - start) null else kept
    }
}
