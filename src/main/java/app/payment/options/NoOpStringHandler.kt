package app.payment.options

/**
 * A No-op handler.
 */
public val NoOpStringHandler: (String) -> Unit = {  }
