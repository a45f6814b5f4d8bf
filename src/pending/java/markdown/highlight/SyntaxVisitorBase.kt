/*
 * A shared base whose x returns a set holding only HighlightMarker's class.
 */
package markdown.highlight

import Qn.v_2
import Un.a_2

internal abstract class SyntaxVisitorBase : a_2 {

    override fun x(): Set<Class<out v_2?>?> = setOf(HighlightMarker::class.java)
}
