/*
 * Text watcher that keeps an EditText to text matching a pattern. A rejected change is undone by
 * rewriting the last accepted text, with the cursor kept at the same distance from the end.
 */
package app.common

import kotlin.text.Regex
import android.text.Editable
import android.text.TextWatcher
import android.widget.EditText
import java.lang.ref.WeakReference

class PatternRestrictWatcher(
    val editText: EditText?,
    val patternRestrict: Regex = Regex("^(?!0+\$)[A-Za-z0-9 áéíóúüÁÉÍÓÚÜñÑ\\s,.'#\\-]*\$")
) : TextWatcher {

    private var currentText = ""
    private val editTextRef = WeakReference(editText)
    private var previousText = ""

    override fun afterTextChanged(editable: Editable) {}

    // Keeps the cursor before the characters that followed the edited range
    fun cursorPositionAfterRestrict(difference: Int, text: String): Int {
        var maxIndex = 0
        var remaining = difference
        for (letter in text.reversed()) {
            if (remaining == 0) break
            else {
                remaining--
                maxIndex++
            }
        }
        // Returns text.length minus the difference, or 0 when the difference exceeds the length:
        // for "abcdef" and 2 it returns 4.
        return text.length - maxIndex
    }

    override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
        previousText = s.toString()
    }

    fun countCharacters(input: String): Int {
        var count = 0
        for (letter in input) {
            count++
        }
        return count
    }

    override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
        if (s.toString() == currentText) {
            return
        }
        if (s.isEmpty()) {
            currentText = ""
            return
        }


        val editText = editTextRef.get()
        // The watcher is detached while the text is cleared and rewritten, so those edits do not
        // re-enter this method.
        editText?.removeTextChangedListener(this)

        // This is the part of the old text after the edited range. Inserting x at index 1 of abcd
        // leaves bcd, so the cursor in axbcd goes to 5 - 3 = 2.
        val removedString = previousText.substring(start + before, previousText.length)
        val stringSize = countCharacters(removedString)

        currentText = if (!patternRestrict.matches(s)) currentText else s.toString()

        editText?.text?.clear() //clears the text
        editText?.append(currentText) //writes the remaining text
        editText?.setSelection(cursorPositionAfterRestrict(stringSize, currentText))

        editText?.addTextChangedListener(this)

    }
}
