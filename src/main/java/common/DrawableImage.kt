/*
 * Wraps Compose's Image around a painter loaded from the drawable resource, with a null content
 * description so accessibility services skip it.
 */
package common

import androidx.annotation.DrawableRes
import androidx.compose.foundation.Image
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource

/** A decorative image of the drawable [drawableRes] (no content description). */
@Composable
fun DrawableImage(modifier: Modifier, @DrawableRes drawableRes: Int) {
    Image(painter = painterResource(drawableRes), contentDescription = null, modifier = modifier)
}
