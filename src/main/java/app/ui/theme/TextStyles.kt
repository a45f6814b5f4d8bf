/*
 * Defines the app's font family and its one customised text style as Java-visible static fields
 * with static getters. termsText reuses the family on body2.
 */
package app.ui.theme

import androidx.compose.material.Typography
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp
import com.beltara.unicomer.unipay.core.R

object TextStyles {
  /**
   * baseStyle must stay above textStyle. Static fields initialize in textual order, so textStyle
   * would otherwise read baseStyle while it is still null.
   */
  @JvmField
  val baseStyle: FontFamily = FontFamily(Font(R.font.primary_font, FontWeight.Normal), Font(R.font.secondary_font, FontWeight.Medium), Font(R.font.tertiary_font, FontWeight.Bold))

  /**
   * Only body1 is customised. The other Typography styles keep Material defaults, which do not use
   * baseStyle, and that is why termsText copies the family in. body1 asks for Normal weight, so it
   * draws with primary_font.
   */
  @JvmField
  val textStyle: Typography = Typography(body1 = TextStyle(color = Color(ColorPalette.getColorFF323232().toULong()), fontSize = 16.sp, fontWeight = FontWeight.Normal, fontFamily = baseStyle, letterSpacing = 0.5.sp, lineHeight = 25.sp))

  @JvmStatic
  fun getBaseStyle(): FontFamily {
    return baseStyle
  }

  @JvmStatic
  fun getTextStyle(): Typography {
    return textStyle
  }
}

/** The style of terms and conditions text: the body style at 14sp in the app's font. */
val Typography.termsText: TextStyle
  get() = body2.copy(fontFamily = TextStyles.baseStyle)
