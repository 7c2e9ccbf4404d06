package feature.auth.data.remote.model;

/** Interface for all login failure types */
public sealed interface LoginFailure permits CredentialsFailure, GenericFailure, UnknownFailure {}
