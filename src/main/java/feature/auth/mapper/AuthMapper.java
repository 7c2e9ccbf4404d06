package feature.auth.mapper;

import feature.auth.data.remote.model.AuthSuccess;
import feature.auth.data.source.model.SessionData;

/**
 * Interface for mapping between different auth data models.
 */
public interface AuthMapper {
    /** Default mapper instance. */
    DefaultAuthMapper DEFAULT = DefaultAuthMapper.INSTANCE;

    /**
     * Maps a successful auth response to session data.
     *
     * @param response The successful auth response.
     * @return The mapped session data.
     */
    SessionData map(AuthSuccess response);
}
