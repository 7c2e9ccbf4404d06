/*
 * Immutable success reply holding a message and an error code, read back through the AuthResponse
 * getters.
 */
package feature.auth.data.remote.model;

/** Auth server response */
public final class SuccessResponse implements AuthResponse {
    private final String message;
    private final AuthErrorCode payload;

    /**
     * The details array is not stored; only message and payload are kept.
     */
    public SuccessResponse(String[] details, String message, AuthErrorCode payload) {
        this.message = message;
        this.payload = payload;
    }

    @Override
    public final String getMessage() {
        return message;
    }

    @Override
    public final AuthErrorCode getPayload() {
        return payload;
    }
}
