package feature.auth.login;

/** Auth navigation events */
public sealed interface AuthEvent permits LoginSucceeded, MfaRequired {}
