/*
 * Draws a small circular toggle that shows one of two drawables depending on the checked flag the
 * caller supplies. The caller owns the state: a tap only reports the requested new value through
 * the callback. The control changes its look only when the caller passes the new flag back in.
 */
package ui.components.compose

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.selection.toggleable
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.beltara.unicomer.unipay.core.R

@Composable
internal fun CustomRadioButton(
    onCheckedChanged: (Boolean) -> Unit,
    checked: Boolean = false,
    testTag: String
) {
    val radioButtonSize = 20.dp
    // This is the size requested for the icon, but size respects incoming limits, so it is held to
    // the 16dp left inside the box: 20dp minus 2dp padding on each side.
    val internalCircleSize = 24.dp
    val borderWith = 2.dp

    // The first clip rounds the full 20dp square and the second clips the inner 16dp area after
    // padding. The white background, touch ripple and icon applied after it therefore stay inside
    // the inner circle.
    val borderSize = Modifier
        .clip(CircleShape)
        .size(radioButtonSize)
        .padding(borderWith)
        .clip(CircleShape)

    Box(
        modifier = borderSize
                .toggleable(
                    value = checked,
                    role = Role.Checkbox,
                    onValueChange = remember(onCheckedChanged) {
                        {
                            onCheckedChanged(it)
                        }
                    }
                )
                .background(color = Color.White)
                .testTag(testTag),
        contentAlignment = Alignment.Center
    ) {
        // Chooses which drawable is drawn; both use the same size, so switching state does not
        // change the layout.
        if (checked)
            Image(
                painter = painterResource(id = R.drawable.ic_radio_checked),
                contentDescription = "checked",
                modifier = Modifier.size(size = internalCircleSize)
            )
        else {
            Image(
                painter = painterResource(id = R.drawable.ic_radio_unchecked),
                contentDescription = "unchecked",
                modifier = Modifier.size(size = internalCircleSize)
            )
        }
    }
}

@Composable
@Preview
internal fun CustomRadioButtonPreview() {
    // Passing checked as true shows the checked drawable in the preview.
    CustomRadioButton(
        onCheckedChanged = {},
        checked = true,
        testTag = ""
    )
}
