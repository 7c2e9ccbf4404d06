package feature.login.mvi

/** What the user does on the code step. */
sealed interface LoginIntent {
    data class CodeChanged(val code: String) : LoginIntent

    data object Back : LoginIntent
}
