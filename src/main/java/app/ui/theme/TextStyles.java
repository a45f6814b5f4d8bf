package app.ui.theme;

import T0.C2_2;

import androidx.compose.ui.text.X_2;

import bo.l_2;

import com.beltara.unicomer.unipay.core.R;

import g2.A_2;
import g2.F_2;
import g2.P_2;
import g2.z_2;

public final class TextStyles {
  /**
   * baseStyle must stay above textStyle. Static fields initialize in textual order, so textStyle
   * would otherwise read baseStyle while it is still null.
   */
  @l_2
  public static final z_2 baseStyle = A_2.c(F_2.f(R.font.primary_font, P_2.l(), 0, 0, 12, null), F_2.f(R.font.secondary_font, P_2.k(), 0, 0, 12, null), F_2.f(R.font.tertiary_font, P_2.f(), 0, 0, 12, null));

  @l_2
  public static final C2_2 textStyle = new C2_2(null, null, null, null, null, null, null, null, null, new X_2(ColorPalette.getColorFF323232(), v2.A_2.m(16), P_2.l(), null, null, baseStyle, null, v2.A_2.k(0.5), null, null, null, 0L, null, null, null, 0, 0, v2.A_2.v(0L, 25.0F), null, null, null, 0, 0, null, 16645976, null), null, null, null, null, 15871, null);

  @l_2
  public static final z_2 getBaseStyle() {
    return baseStyle;
  }

  @l_2
  public static final C2_2 getTextStyle() {
    return textStyle;
  }
}
