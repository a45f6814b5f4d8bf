package app.payment.options

/**
 * Calls the captured [action].
 */
public class InvokeUnitAction(
  private val action: () -> Unit
) : () -> Unit {
  /**
   * This forwards each call to the captured action and adds nothing else.
   */
  public override operator fun invoke() {
    action()
  }
}
