package feature.auth.data.source;

import feature.auth.data.source.model.SessionData;

/** Provider interface for auth flow data stores */
public interface AuthDataSource {

    /** Stores the given session data */
    Object storeSessionData(SessionData sessionData);

    /** Gets the stored session data */
    Object getSessionData();

    /** Clears the stored session data */
    Object clearSessionData();
}
