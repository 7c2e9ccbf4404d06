package feature.auth.data.remote.model

/**
 * Login failure variant that wraps the exception raised.
 */
data class FailedResult(
    val exception: Exception
): LoginFailure
