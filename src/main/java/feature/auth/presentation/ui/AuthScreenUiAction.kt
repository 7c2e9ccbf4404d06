package feature.auth.presentation.ui

/** What the sign-in screen reports besides the form itself. */
sealed interface AuthScreenUiAction {
    /** Facts registered for analytics: the screen was shown, or it showed an error text. */
    sealed interface Register : AuthScreenUiAction {
        data object Shown : Register
        data class ErrorShown(val message: String) : Register
    }

    /** The {{link}} text in an error message was clicked. */
    data class LinkClick(val link: String) : AuthScreenUiAction
}
