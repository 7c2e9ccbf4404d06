package feature.auth.data.remote.model

/**
 * Failed outcome of an auth status, carrying the exception that caused it.
 */
data class Failure(
    val cause: Exception
): AuthStatus
