package feature.auth.login

/** Signed in: open the devices screen for this account. */
data class LoginSucceeded(
    val email: String,
    val firstName: String,
    val lastName: String,
    val passwordToken: String,
    val directoryId: String,
) : AuthEvent

/** The server asks for the confirmation code: open the code screen with these credentials. */
data class MfaRequired(val email: String, val password: String) : AuthEvent
