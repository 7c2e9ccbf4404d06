package feature.auth.model

/** Sign-in refused; the error code and the text shown to the user. */
data class Failure(
    val failureType: String?,
    val failureTypeCode: String?,
    val message: String?,
) : AuthResult
