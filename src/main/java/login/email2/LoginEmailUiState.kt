/*
 * Derives the Next button's state from the validation result alone.
 */
package login.email2

/**
 * What LoginEmailScreen draws: the typed e-mail and how it validated. Next is enabled only for a
 * valid address.
 */
data class LoginEmailUiState(
    val email: String = "",
    val emailValidation: EmailValidationResult = EmailValidationResult.EMPTY,
) {
    fun isNextEnabled(): Boolean = emailValidation == EmailValidationResult.VALID
}

/**
 * EMPTY is the default, so Next stays off until something valid is typed.
 */
enum class EmailValidationResult { EMPTY, VALID, INVALID }
