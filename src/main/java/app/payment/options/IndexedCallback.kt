package app.payment.options

/**
 * Calls [callback] with the [index] captured at creation.
 */
public class IndexedCallback(
  private val callback: (Int) -> Unit,
  private val index: Int
) : () -> Unit {
  /**
   * Each call passes the same index that was fixed at construction.
   */
  public override operator fun invoke() {
    callback(index)
  }
}
