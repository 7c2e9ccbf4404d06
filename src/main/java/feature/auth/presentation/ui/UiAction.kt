package feature.auth.presentation.ui

/** What the user does in the sign-in form. */
sealed interface UiAction {
    /** Typing in the Apple ID and password fields, and the sign-in tap (button or Enter). */
    sealed interface SignIn : UiAction {
        data class EmailChanged(val email: String) : SignIn
        data class PasswordChanged(val password: String) : SignIn
        data object Submit : SignIn
    }
}
