package feature.auth.model

/** Apple ID and password entered on the sign-in screen. */
data class AuthParams(val email: String, val password: String)
