/*
 * A node type whose a and b both return the "==" delimiter.
 */
package markdown.highlight

import Qn.g_2
import Qn.h_2

class HighlightMarker : g_2(), h_2 {
    override fun a(): String = DELIMITER

    override fun b(): String = DELIMITER

    companion object {
        const val DELIMITER = "=="
    }
}
