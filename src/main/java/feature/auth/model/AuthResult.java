package feature.auth.model;

/**
 * Sealed interface representing the result of an authentication operation.
 */
public interface AuthResult {}
