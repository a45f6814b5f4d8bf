/*
 * Draws a loading placeholder for an onboarding carousel page: a square image block, two text bars
 * and a row of three page-indicator bars, stacked in a centered column. Every block is a Spacer
 * that gets its size first, is then clipped to rounded corners and is then filled with the single
 * brush that LoadingShimmerEffect hands to its content lambda, so all shapes share one fill.
 */
package app.onboarding.carousel

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.unit.dp
import ui.components.compose.LoadingShimmerEffect

@Composable
fun CarouselScreenSkeleton() {
    // All placeholders below paint with this brush, so changing how the brush is built changes
    // every block at once.
    LoadingShimmerEffect { brush ->
        Column(
            verticalArrangement = Arrangement.SpaceBetween,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // Image placeholder
            Spacer(modifier = Modifier
                .size(200.dp)
                .clip(shape = RoundedCornerShape(10.dp))
                .background(brush = brush))

            // Title and subtitle placeholders
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(top = 88.dp),
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                // The clip comes before the background, so the brush fills only the rounded shape.
                // Swapping the two would paint square corners.
                Spacer(
                    modifier = Modifier
                        .height(20.dp)
                        .clip(RoundedCornerShape(10.dp))
                        .fillMaxWidth(fraction = 0.5f)
                        .background(brush)
                )
                // An empty spacer of 8dp height separates the title and subtitle bars.
                Spacer(modifier = Modifier.height(8.dp))
                Spacer(
                    modifier = Modifier
                        .height(20.dp)
                        .clip(RoundedCornerShape(10.dp))
                        .fillMaxWidth(fraction = 0.7f)
                        .background(brush)
                )
            }

            // Fixed 32dp gap between the text bars and the indicator row.
            Spacer(modifier = Modifier.height(32.dp))

            // Page indicator placeholders
            Row {
                Spacer(
                    modifier = Modifier
                        .size(width = 50.dp, height = 4.dp)
                        .clip(RoundedCornerShape(10.dp))
                        .background(brush)
                )
                // This spacer has no size of its own, so its 2dp padding on each side yields a 4dp
                // gap between indicator bars.
                Spacer(modifier = Modifier.padding(horizontal = 2.dp))
                Spacer(
                    modifier = Modifier
                        .size(width = 50.dp, height = 4.dp)
                        .clip(RoundedCornerShape(10.dp))
                        .background(brush)
                )
                // Second 4dp gap, giving three 50dp bars plus two gaps, 158dp in total.
                Spacer(modifier = Modifier.padding(horizontal = 2.dp))
                Spacer(
                    modifier = Modifier
                        .size(width = 50.dp, height = 4.dp)
                        .clip(RoundedCornerShape(10.dp))
                        .background(brush)
                )
            }
        }
    }
}
