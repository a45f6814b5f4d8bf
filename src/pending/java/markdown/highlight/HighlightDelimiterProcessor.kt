/*
 * Processes '=' delimiter runs: e returns 2 only when the opener and closer both have length at
 * least 2, otherwise 0, and d gathers the nodes between them into a new HighlightMarker.
 */
package markdown.highlight

import Qn.A_2
import Tn.a_2
import Tn.b_2

internal class HighlightDelimiterProcessor : a_2 {

    override fun a(): Char = '='

    override fun e(opener: b_2, closer: b_2): Int {
        return if (opener.length() >= 2 && closer.length() >= 2) 2 else 0
    }

    override fun c(): Char = '='

    override fun b(): Int = 2

    // Moves every node between the delimiters into a new highlight node
    override fun d(opener: A_2, closer: A_2, delimiterUse: Int) {
        val highlight = HighlightMarker()

        var node = opener.g()

        while (node != null && node !== closer) {
            // next is saved first so the walk keeps the original sibling order.
            val next = node.g()
            highlight.d(node)
            node = next
        }

        opener.j(highlight)
    }

}
