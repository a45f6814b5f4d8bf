package app.payment.options

/**
 * A No-op handler.
 */
public val EmptyStringHandler: (String) -> Unit = {  }
