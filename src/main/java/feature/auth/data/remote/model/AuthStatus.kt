package feature.auth.data.remote.model

/**
 * Status of a user registration operation
 */
sealed interface AuthStatus
