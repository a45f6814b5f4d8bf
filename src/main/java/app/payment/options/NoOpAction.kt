package app.payment.options

/**
 * A No-op action.
 */
public val NoOpAction: () -> Unit = {  }
