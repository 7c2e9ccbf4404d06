package feature.auth.data.remote.model

/**
 * Login failure variant that wraps the exception raised.
 */
data class Failed(
    val exception: Exception
): LoginFailure
