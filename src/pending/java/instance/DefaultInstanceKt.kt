/*
 * Adds a defaultInstance extension on b_2 that ignores its receiver and returns c_2.x().
 */
package instance

import Pc.c_2
import ud.b_2

fun b_2.defaultInstance(): c_2 = c_2.x()
