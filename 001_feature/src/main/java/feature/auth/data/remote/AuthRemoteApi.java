package feature.auth.data.remote;

import kotlin.coroutines.Continuation;

/**
 * API interface for user registration
 */
public interface AuthRemoteApi {
    /**
     * Register a new user with email and password
     *
     * @param email The user's email address
     * @param password The user's password
     * @param validationToken The validation token
     */
    Object register(String email, String password, String validationToken, Continuation continuation);
}
