package app.payment.options

/**
 * A No-op handler.
 */
public val NoOpIntHandler: (Int) -> Unit = {  }
