package feature.auth.data.remote.model

/**
 * Successful auth status; carries only the application id.
 */
data class SuccessResult(
    val applicationId: String
): AuthStatus
