/*
 * Pins the scanner overlay to all four parent edges and stretches its width between the start and
 * end links, so it covers the whole layout.
 */
package app.scan

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.Dimension

object OverlapConstraints {
    val instance: ConstrainScope.() -> Unit = { applyConstraints() }

    private fun ConstrainScope.applyConstraints() {
        top.linkTo(parent.top)
        start.linkTo(parent.start)
        end.linkTo(parent.end)
        bottom.linkTo(parent.bottom)

        width = Dimension.fillToConstraints
    }
}
