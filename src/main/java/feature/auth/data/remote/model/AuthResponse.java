package feature.auth.data.remote.model;

/**
 * Base interface for auth server responses
 */
public interface AuthResponse {
    /** Message from the server */
    String getMessage();

    /** Error code returned by the server */
    AuthErrorCode getPayload();
}
