/*
 * Accepts an address only if the injected pattern matches all of it and no percent sign appears.
 */
package analytics

import java.util.regex.Pattern
import javax.inject.Inject

open class EmailValidator @Inject constructor(
    @RuntimeMarker private val emailPattern: Pattern
) : TextValidator {
    override fun isValid(email: CharSequence): Boolean {

        return emailPattern.matcher(email).matches() && !email.contains("%")
    }
}
