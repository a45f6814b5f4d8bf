/*
 * Draws a horizontal row of count rounded 50×4 dp bars, coloring the bar at activeIndex with
 * activeColor and every other bar with inactiveColor.
 */
package ui.components.compose

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.unit.dp

@Composable
fun CustomLinearIndicator(
    count: Int,
    activeIndex: Int,
    activeColor: Color,
    inactiveColor: Color,
    modifier: Modifier = Modifier
) {
    LazyRow(
        modifier.wrapContentWidth().wrapContentHeight()
    ) {
        items(count) { index ->
            val indicatorColor = if (index == activeIndex) activeColor else inactiveColor
            // The tag only says "active" or "inactive", so tests find bars by state rather than
            // position; if activeIndex is outside 0 until count, every bar is tagged "inactive".
            val contentDescriptionText = if (index == activeIndex) "active" else "inactive"

            Box(
                modifier = Modifier.size(50.dp, 4.dp)
                    .clip(RoundedCornerShape(15))
                    .background(indicatorColor)
                    .testTag(contentDescriptionText)
            )

            // This skips the gap after the last bar, so count 3 gives bars 0, 1 and 2 with gaps
            // only after 0 and 1; the 2 dp horizontal padding makes each gap 4 dp wide.
            if (index != count - 1) {
                Spacer(Modifier.padding(horizontal = 2.dp))
            }
        }
    }
}
