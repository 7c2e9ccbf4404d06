/*
 * Immutable error reply that keeps a message and an error code and returns them through the
 * AuthResponse getters.
 */
package feature.auth.data.remote.model;

/** Auth error response */
public final class ErrorResponse implements AuthResponse {
    private final String message;
    private final AuthErrorCode payload;

    /**
     * The exception argument is not stored; only message and payload are kept.
     */
    public ErrorResponse(Exception exception, String message, AuthErrorCode payload) {
        this.message = message;
        this.payload = payload;
    }

    /**
     * The exception and defaultsMask are both dropped, so the result equals the three-argument
     * constructor's.
     */
    public ErrorResponse(Exception exception, String message, AuthErrorCode payload, int defaultsMask) {
        this(null, message, payload);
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
