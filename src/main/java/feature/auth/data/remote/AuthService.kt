package feature.auth.data.remote

import feature.auth.data.remote.model.AuthStatus
import feature.auth.data.remote.model.LoginFailure

/**
 * API interface for user registration and authentication operations
 */
interface AuthService {
    /**
     * Register a new user with email and password
     *
     * @param email The user's email address
     * @param password The user's password
     * @param validationToken The validation token
     */
    suspend fun register(email: String, password: String, validationToken: String?): LoginFailure

    /**
     * Log out the current user
     */
    suspend fun logout(): AuthStatus
}
