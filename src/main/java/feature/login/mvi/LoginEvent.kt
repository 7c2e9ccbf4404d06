package feature.login.mvi

/** What the code step reports to navigation. */
sealed interface LoginEvent {
    /** Signed in: the account the devices screen opens with. */
    data class Data(
        val email: String,
        val firstName: String,
        val lastName: String,
        val passwordToken: String,
        val directoryServiceId: String,
    ) : LoginEvent

    /** Back to the sign-in form to check the Apple ID and password. */
    data object Back : LoginEvent
}
