/*
 * Supplies a do-nothing (Int) -> Unit handler, with one shared Instance for callers that must pass
 * a selection callback.
 */
package app.payment.pending

import kotlin.Unit
import kotlin.jvm.functions.Function1

public class IndexIgnoringAction public constructor() : Function1<Int, Unit> {
  // The selected index is ignored.
  override fun invoke(index: Int) {
  }
  public companion object  {
    public val Instance: IndexIgnoringAction = IndexIgnoringAction()
  }
}
