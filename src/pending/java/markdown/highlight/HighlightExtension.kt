/*
 * Registers HighlightDelimiterProcessor with the parser builder and ItalicVisitor with the
 * renderer builder, and createExtension returns a fresh instance on each call.
 */
package markdown.highlight

import Gn.a_2

class HighlightExtension : Rn.d_2.c_2, Wn.d_2.d_3 {
    override fun a(rendererBuilder: Wn.d_2.b_2) {
        rendererBuilder.e { context -> ItalicVisitor(context) }
    }

    override fun c(parserBuilder: Rn.d_2.b_2) {
        parserBuilder.h(HighlightDelimiterProcessor())
    }

    companion object {
        fun createExtension(): a_2 = HighlightExtension()
    }
}
