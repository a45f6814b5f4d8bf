package app.ui.theme

import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Shapes as L1_2
import androidx.compose.ui.unit.dp

/**
 * Small and medium share the same 4f value, while large uses 0f.
 */
val shapes = L1_2(
    small = RoundedCornerShape(4.dp),
    medium = RoundedCornerShape(4.dp),
    large = RoundedCornerShape(0.dp),
)
