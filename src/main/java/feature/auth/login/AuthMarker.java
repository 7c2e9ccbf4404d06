package feature.auth.login;

/**
 * Marker interface of the auth feature
 */
public interface AuthMarker {}
