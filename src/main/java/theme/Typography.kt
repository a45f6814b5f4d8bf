package theme

import androidx.compose.ui.text.TextStyle
import app.ui.theme.TextStyles

/** The app's text styles by role. */
class AppTypography(val body: TextStyle)

/** body is the Material body1 of the app's text style. */
val typography = AppTypography(body = TextStyles.textStyle.body1)
