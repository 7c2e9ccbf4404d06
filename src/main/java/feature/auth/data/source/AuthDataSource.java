package feature.auth.data.source;

import feature.auth.data.source.model.SessionData;

/** Provider interface for auth flow data stores */
public interface AuthDataSource {

    /** Stores the given session data */
    void store(SessionData sessionData);

    /** Gets the stored session data */
    SessionData load();

    /** Clears the stored session data */
    void clear();
}
