package app.payment.options

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.testTag

/**
 * Testing tag to find the text field.
 */
public val CustomAmountSemanticsAction: SemanticsPropertyReceiver.() -> Unit = {
  testTag = "customAmountBasicTextField"
}
