package feature.auth.data.remote.model

/**
 * Answer of the sign-in server once the Apple ID is signed in; carries the account the session belongs to.
 */
data class AuthSuccess(
    val email: String,
    val firstName: String,
    val lastName: String,
    val passwordToken: String,
    val directoryServiceId: String,
) : AuthResponse {
    override fun getMessage(): String = ""

    override fun getPayload(): AuthErrorCode? = null
}
