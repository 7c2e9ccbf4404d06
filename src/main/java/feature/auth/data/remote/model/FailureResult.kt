package feature.auth.data.remote.model

/**
 * Failed outcome of an auth status, carrying the exception that caused it.
 */
data class FailureResult(
    val cause: Exception
): AuthStatus
