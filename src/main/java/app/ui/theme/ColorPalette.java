/*
 * Holds the app's Compose colors as public static final long fields, each built once at class load
 * by ColorKt.Color from an ARGB hex literal whose digits are repeated in the field name. Each
 * field has a same-named static getter returning it unchanged, so the field and the getter give
 * the same value. A name records only its hex digits, so changing a literal without renaming its
 * field makes the two disagree.
 */
package app.ui.theme;

import androidx.compose.ui.graphics.ColorKt;

public final class ColorPalette {
  /**
   * Color(Long) reads the low 32 bits as alpha, red, green and blue, top byte first, and returns
   * Compose's packed Color value with those bits moved to the upper half of the long. The stored
   * long is therefore not the hex number in its name and belongs in Compose APIs taking a Color,
   * not where an ARGB int is expected.
   */
  public static final long colorFFBB86FC = ColorKt.Color(0xFFBB86FCL);
  public static final long colorFF6200EE = ColorKt.Color(0xFF6200EEL);
  public static final long colorFF3700B3 = ColorKt.Color(0xFF3700B3L);
  public static final long colorFF03DAC5 = ColorKt.Color(0xFF03DAC5L);
  public static final long colorFFFCEAEC = ColorKt.Color(0xFFFCEAECL);
  public static final long colorFFA92E2E = ColorKt.Color(0xFFA92E2EL);
  public static final long colorFFDBF4D9 = ColorKt.Color(0xFFDBF4D9L);
  /**
   * FF in the first pair is full alpha, so this is opaque white; the next field differs only in
   * alpha.
   */
  public static final long colorFFFFFFFF = ColorKt.Color(0xFFFFFFFFL);
  /**
   * This literal has no L suffix, so it goes through the Int overload of Color, which packs the
   * same bits; alpha 00 makes it fully transparent.
   */
  public static final long color00FFFFFF = ColorKt.Color(0x00FFFFFF);
  public static final long colorFF000000 = ColorKt.Color(0xFF000000L);
  /**
   * Alpha 0x80 is 128 of 255, about 50 percent opaque black.
   */
  public static final long color80000000 = ColorKt.Color(0x80000000L);
  /**
   * Alpha 0xBB is 187 of 255, about 73 percent, so this overlay is darker than color80000000.
   */
  public static final long colorBB000000 = ColorKt.Color(0xBB000000L);
  public static final long colorFF276B84 = ColorKt.Color(0xFF276B84L);
  public static final long colorFF4184F3 = ColorKt.Color(0xFF4184F3L);
  public static final long colorFF6897A9 = ColorKt.Color(0xFF6897A9L);
  public static final long colorFF215B70 = ColorKt.Color(0xFF215B70L);
  public static final long colorFFDFE9ED = ColorKt.Color(0xFFDFE9EDL);
  public static final long colorFF153B49 = ColorKt.Color(0xFF153B49L);
  public static final long colorFF171C8F = ColorKt.Color(0xFF171C8FL);
  public static final long colorFF2196F3 = ColorKt.Color(0xFF2196F3L);
  public static final long colorFFF7F8FF = ColorKt.Color(0xFFF7F8FFL);
  public static final long colorFF84276B = ColorKt.Color(0xFF84276BL);
  /**
   * Same RGB as colorFF84276B with alpha 0x1A, 26 of 255 or about 10 percent; like color00FFFFFF
   * it uses the Int overload.
   */
  public static final long color1A84276B = ColorKt.Color(0x1A84276B);
  public static final long colorFF561946 = ColorKt.Color(0xFF561946L);
  public static final long colorFF83276A = ColorKt.Color(0xFF83276AL);
  public static final long colorFFB57DA6 = ColorKt.Color(0xFFB57DA6L);
  public static final long colorFFE6D4E1 = ColorKt.Color(0xFFE6D4E1L);
  public static final long colorFFEBEDEE = ColorKt.Color(0xFFEBEDEEL);
  public static final long colorFFE5E5E5 = ColorKt.Color(0xFFE5E5E5L);
  public static final long colorFFB0B6BA = ColorKt.Color(0xFFB0B6BAL);
  public static final long colorFF959EA3 = ColorKt.Color(0xFF959EA3L);
  public static final long colorFF5C6569 = ColorKt.Color(0xFF5C6569L);
  public static final long colorFF444A4D = ColorKt.Color(0xFF444A4DL);
  public static final long colorFF313638 = ColorKt.Color(0xFF313638L);
  public static final long colorFFFAFAFA = ColorKt.Color(0xFFFAFAFAL);
  public static final long colorFF323232 = ColorKt.Color(0xFF323232L);
  public static final long colorFFD1D5D7 = ColorKt.Color(0xFFD1D5D7L);
  public static final long colorFF949494 = ColorKt.Color(0xFF949494L);
  public static final long colorFFC9C9C9 = ColorKt.Color(0xFFC9C9C9L);
  public static final long colorFFE4E4E4 = ColorKt.Color(0xFFE4E4E4L);
  public static final long colorFF7D7D7D = ColorKt.Color(0xFF7D7D7DL);
  public static final long colorFFEEEEEE = ColorKt.Color(0xFFEEEEEEL);
  public static final long colorFFF2F3F4 = ColorKt.Color(0xFFF2F3F4L);
  public static final long colorFF9DA5AA = ColorKt.Color(0xFF9DA5AAL);
  public static final long colorFF191919 = ColorKt.Color(0xFF191919L);
  public static final long colorFF51585C = ColorKt.Color(0xFF51585CL);
  public static final long colorFFE8E8F4 = ColorKt.Color(0xFFE8E8F4L);
  public static final long colorFF697379 = ColorKt.Color(0xFF697379L);
  public static final long colorFF198751 = ColorKt.Color(0xFF198751L);
  public static final long colorFF26D07C = ColorKt.Color(0xFF26D07CL);

  /**
   * The getters follow a different order from the fields, so look one up by name rather than by
   * position.
   */
  public static final long getColorFFB0B6BA() {
    return colorFFB0B6BA;
  }

  public static final long getColorFF959EA3() {
    return colorFF959EA3;
  }

  public static final long getColorFF5C6569() {
    return colorFF5C6569;
  }

  public static final long getColorFF444A4D() {
    return colorFF444A4D;
  }

  public static final long getColorFF313638() {
    return colorFF313638;
  }

  public static final long getColorFFFAFAFA() {
    return colorFFFAFAFA;
  }

  public static final long getColorFF323232() {
    return colorFF323232;
  }

  public static final long getColorFF198751() {
    return colorFF198751;
  }

  public static final long getColorFF26D07C() {
    return colorFF26D07C;
  }

  public static final long getColorFFDBF4D9() {
    return colorFFDBF4D9;
  }

  public static final long getColorFF84276B() {
    return colorFF84276B;
  }

  /**
   * Returns the roughly 10 percent tint, not the opaque colorFF84276B from the getter just above.
   */
  public static final long getColor1A84276B() {
    return color1A84276B;
  }

  public static final long getColorFFBB86FC() {
    return colorFFBB86FC;
  }

  public static final long getColorFF561946() {
    return colorFF561946;
  }

  public static final long getColorFF83276A() {
    return colorFF83276A;
  }

  public static final long getColorFFB57DA6() {
    return colorFFB57DA6;
  }

  public static final long getColorFF6200EE() {
    return colorFF6200EE;
  }

  public static final long getColorFFE6D4E1() {
    return colorFFE6D4E1;
  }

  public static final long getColorFF3700B3() {
    return colorFF3700B3;
  }

  public static final long getColorFF03DAC5() {
    return colorFF03DAC5;
  }

  public static final long getColorFFA92E2E() {
    return colorFFA92E2E;
  }

  public static final long getColorFFFCEAEC() {
    return colorFFFCEAEC;
  }

  public static final long getColorFFFFFFFF() {
    return colorFFFFFFFF;
  }

  /**
   * Returns a fully transparent value, so drawing with it shows nothing, unlike getColorFFFFFFFF.
   */
  public static final long getColor00FFFFFF() {
    return color00FFFFFF;
  }

  public static final long getColorFF000000() {
    return colorFF000000;
  }

  /**
   * Returns the half-opaque black, not the opaque value from getColorFF000000.
   */
  public static final long getColor80000000() {
    return color80000000;
  }

  public static final long getColorBB000000() {
    return colorBB000000;
  }

  public static final long getColorFF276B84() {
    return colorFF276B84;
  }

  public static final long getColorFF4184F3() {
    return colorFF4184F3;
  }

  public static final long getColorFF6897A9() {
    return colorFF6897A9;
  }

  public static final long getColorFF215B70() {
    return colorFF215B70;
  }

  public static final long getColorFFDFE9ED() {
    return colorFFDFE9ED;
  }

  public static final long getColorFF153B49() {
    return colorFF153B49;
  }

  public static final long getColorFF171C8F() {
    return colorFF171C8F;
  }

  public static final long getColorFF2196F3() {
    return colorFF2196F3;
  }

  public static final long getColorFFF7F8FF() {
    return colorFFF7F8FF;
  }

  public static final long getColorFFEBEDEE() {
    return colorFFEBEDEE;
  }

  public static final long getColorFFD1D5D7() {
    return colorFFD1D5D7;
  }

  public static final long getColorFF949494() {
    return colorFF949494;
  }

  public static final long getColorFFC9C9C9() {
    return colorFFC9C9C9;
  }

  public static final long getColorFFE4E4E4() {
    return colorFFE4E4E4;
  }

  public static final long getColorFF7D7D7D() {
    return colorFF7D7D7D;
  }

  public static final long getColorFFEEEEEE() {
    return colorFFEEEEEE;
  }

  public static final long getColorFFF2F3F4() {
    return colorFFF2F3F4;
  }

  public static final long getColorFF9DA5AA() {
    return colorFF9DA5AA;
  }

  public static final long getColorFF191919() {
    return colorFF191919;
  }

  public static final long getColorFF51585C() {
    return colorFF51585C;
  }

  public static final long getColorFFE5E5E5() {
    return colorFFE5E5E5;
  }

  public static final long getColorFFE8E8F4() {
    return colorFFE8E8F4;
  }

  /**
   * Like every getter here it is a plain read of the static field, and the long is returned by
   * value.
   */
  public static final long getColorFF697379() {
    return colorFF697379;
  }
}
