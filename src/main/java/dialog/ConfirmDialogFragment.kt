package dialog

/** The one-message dialog (analytics.ConfirmDialogFragment) under the name the biometric-policy consent imports. */
typealias ConfirmDialogFragment = analytics.ConfirmDialogFragment
