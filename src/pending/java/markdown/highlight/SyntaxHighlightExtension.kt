/*
 * Ties the highlight syntax into span-based rendering. The parser gets HighlightExtension, every
 * HighlightMarker maps to a new BackgroundColorSpan in the given color, and
 * SyntaxHighlightRenderer hands the marker to the visitor along with its start position.
 */
package markdown.highlight

import android.text.style.BackgroundColorSpan
import ll.h0_2
import rj.a_2
import rj.k_2
import rj.m_2

/** Create, register and provide renderer for the syntax highlight extension  */
class SyntaxHighlightExtension (val color: Int) : a_2() {

    override fun d(builder: k_2.a_2) {
        builder.f(HighlightMarker::class.java) { _, _ -> BackgroundColorSpan(color) }
    }

    override fun e(builder: m_2.b_2) {
        builder.c(HighlightMarker::class.java, SyntaxHighlightRenderer)
    }

    override fun g(builder: Rn.d_2.b_2) {
        builder.j(h0_2.f(HighlightExtension.createExtension()))
    }

    /** Renderer for the syntax highlight  */
    object SyntaxHighlightRenderer : m_2.c_2<HighlightMarker> {

        override fun a(visitor: m_2, syntaxHighlight: HighlightMarker) {
            renderHighlight(visitor, syntaxHighlight)
        }

        private fun renderHighlight(visitor: m_2, syntaxHighlight: HighlightMarker) {
            // The length is read before the marker goes to the visitor, so start marks where this
            // node's output begins.
            val start = visitor.length()

            visitor.s(syntaxHighlight)
            visitor.G(syntaxHighlight, start)
        }
    }
}
