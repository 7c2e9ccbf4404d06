package feature.auth.data.remote.model;

/**
 * Status of a user registration operation
 */
public sealed interface AuthStatus permits RegistrationSuccess, RegistrationFailure {}
