/*
 * Builds a message from a string resource and one styled argument, inserting the argument as a
 * CharSequence so that its spans survive.
 */
package spannable

import android.content.Context
import android.text.SpannableStringBuilder
import androidx.annotation.StringRes

/** The string [text] with its "%1$s" replaced by [argument], keeping the argument's spans. */
fun toSpannableText(context: Context, @StringRes text: Int, argument: CharSequence): CharSequence {
    val template = context.getString(text)
    val at = template.indexOf("%1\$s")
    if (at < 0) return template
    // 4 is the length of "%1$s". For example, "Hi %1$s!" with a bold "Sam" becomes "Hi Sam!" with
    // only "Sam" bold.
    return SpannableStringBuilder(template).replace(at, at + 4, argument)
}
