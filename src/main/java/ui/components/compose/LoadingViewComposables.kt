/*
 * Draws a full-screen loading overlay as one composable lambda. A half-transparent black layer
 * fills a ConstraintLayout, and a 140dp circular box that plays a raw Lottie animation sits
 * centred on top of it.
 */
package ui.components.compose

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.painter.ColorPainter
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstraintLayout
import com.beltara.unicomer.unipay.core.R

object LoadingViewComposables {

    val loadingViewLambda = @Composable {
        ConstraintLayout(modifier = Modifier.fillMaxSize()) {
            val (progressIndicator, progressBox) = createRefs()
            // A ColorPainter of black at 0.5 alpha dims whatever lies underneath. It is emitted
            // first, so the animation box is drawn over it.
            Image(
                painter = ColorPainter(Color.Black.copy(alpha = 0.5f)),
                modifier = Modifier
                    .fillMaxSize()
                    .constrainAs(progressIndicator) {
                        top.linkTo(parent.top)
                        bottom.linkTo(parent.bottom)
                        start.linkTo(parent.start)
                        end.linkTo(parent.end)
                    },
                contentDescription = ""
            )
            // Linking both pairs of opposite edges to the parent centres this fixed 140dp box on
            // screen. RoundedCornerShape(100) means a 100 percent corner radius, so the background
            // is drawn as a circle.
            LocalLottieRawAnimation(
                modifier = Modifier
                    .size(140.dp)
                    .background(colorResource(R.color.loading_box_background), RoundedCornerShape(100))
                    .constrainAs(progressBox) {
                        top.linkTo(parent.top)
                        bottom.linkTo(parent.bottom)
                        start.linkTo(parent.start)
                        end.linkTo(parent.end)
                    },
                rawRes = R.raw.loading_animation
            )
        }
    }
}
