package feature.auth.mapper

import feature.auth.data.remote.model.AuthResponse
import feature.auth.data.source.model.SessionData

/** Interface for authentication API providing login and logout operations. */
interface AuthApi {
    /** Logs in a user with the provided credentials. */
    suspend fun login(email: String, password: String): AuthResponse

    /** Registers a new user with the provided credentials. */
    suspend fun register(email: String, password: String, validationToken: String?): AuthResponse

    /** Logs out the current user. */
    suspend fun logout(): SessionData?

    /** Checks if the current session is valid. */
    suspend fun checkSession()
}
