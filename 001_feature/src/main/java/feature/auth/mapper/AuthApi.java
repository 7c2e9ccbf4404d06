package feature.auth.mapper;

import kotlin.coroutines.Continuation;

/** Interface for authentication API providing login and logout operations. */
public interface AuthApi {
    /** Logs in a user with the provided credentials. */
    Object login(String email, String password, Continuation continuation);

    /** Registers a new user with the provided credentials. */
    Object register(String email, String password, String validationToken, Continuation continuation);

    /** Logs out the current user. */
    Object logout(Continuation continuation);

    /** Checks if the current session is valid. */
    Object checkSession(Continuation continuation);
}
