package feature.auth.model

/** Signed in; the account the devices screen opens with. */
data class Success(
    val email: String,
    val firstName: String,
    val lastName: String,
    val passwordToken: String,
    val directoryServiceId: String,
) : AuthResult
