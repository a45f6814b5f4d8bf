package app.payment.options

/**
 * A No-op handler.
 */
public val EmptyIntHandler: (Int) -> Unit = {  }
