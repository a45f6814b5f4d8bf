/*
 * Exposes the cart list spacer item and the cart button icon content as two shared composable
 * lambda values.
 */
package cart

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable

object ComposableSingletons {
  public val lambda1: @Composable LazyItemScope.() -> Unit = ItemLambda

  public val lambda2: @Composable RowScope.() -> Unit = ButtonLambda
}
