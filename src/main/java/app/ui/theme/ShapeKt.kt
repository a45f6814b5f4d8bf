package app.ui.theme

import L0.o_2
import T0.L1_2

/**
 * Small and medium share the same 4f value, while large uses 0f.
 */
val shapes = L1_2(
    small = o_2.h(4f),
    medium = o_2.h(4f),
    large = o_2.h(0f),
)
