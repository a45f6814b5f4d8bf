/*
 * Writes '/', passes each node from node.e() along the g() chain to context.a, reading next before
 * each hand-off, then writes '/'. The writer is fetched from the context once.
 */
package markdown.highlight

import Qn.v_2
import Wn.b_2
import Wn.e_2

// Writes highlighted content as plain text wrapped in slashes
internal class ItalicVisitor(private val context: b_2) : SyntaxVisitorBase() {
    private val writer: e_2 = context.b()

    override fun a(node: v_2) {
        writer.f('/')

        visitChildren(node)

        writer.f('/')
    }

    private fun visitChildren(parent: v_2) {
        var node = parent.e()
        while (node != null) {
            val next = node.g()
            context.a(node)
            node = next
        }
    }
}
