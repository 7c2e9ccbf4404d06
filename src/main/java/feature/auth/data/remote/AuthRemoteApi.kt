package feature.auth.data.remote

import feature.auth.data.remote.model.AuthResponse

/**
 * API interface for user registration
 */
interface AuthRemoteApi {
    /**
     * Register a new user with email and password
     *
     * @param email The user's email address
     * @param password The user's password
     * @param validationToken The validation token
     */
    suspend fun register(email: String, password: String, validationToken: String?): AuthResponse
}
