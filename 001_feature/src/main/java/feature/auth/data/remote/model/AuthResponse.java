package feature.auth.data.remote.model;

/**
 * Base interface for auth server responses
 */
public sealed interface AuthResponse permits ErrorResponse, SuccessResponse, AuthSuccess {
    /** Message from the server */
    String getMessage();

    /** Error code returned by the server */
    AuthErrorCode getPayload();
}
