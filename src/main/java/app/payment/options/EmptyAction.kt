package app.payment.options

/**
 * A No-op action.
 */
public val EmptyAction: () -> Unit = {  }
