package feature.auth.login;

/** Auth navigation events */
public interface AuthEvent {}
