/*
 * Pins the camera preview view to every parent edge and stretches its width between start and end,
 * filling the layout behind the overlay.
 */
package app.scan

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.Dimension

object ParentConstraints {
    val instance: ConstrainScope.() -> Unit = { applyConstraints() }

    private fun ConstrainScope.applyConstraints() {
        top.linkTo(parent.top)
        start.linkTo(parent.start)
        end.linkTo(parent.end)
        bottom.linkTo(parent.bottom)

        width = Dimension.fillToConstraints
    }
}
