package ui.components.compose

/** What the body of ValidateInputOnboarding shows: only its texts, or the user's phone and e-mail too. */
enum class BodyType { FLAT, USERINFO }
