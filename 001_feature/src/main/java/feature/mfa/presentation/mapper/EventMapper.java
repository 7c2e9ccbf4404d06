package feature.mfa.presentation.mapper;

import feature.mfa.mvi.LoginEvent;
import feature.mfa.presentation.state.NavigationEvent;

/**
 * Interface for mapping feature events to MFA navigation events
 */
public interface EventMapper {
    /** Default mapper instance. */
    DefaultEventMapper DEFAULT = DefaultEventMapper.INSTANCE;

    /**
     * Maps a feature event to an MFA navigation event
     *
     * @param event The feature event to map
     * @return The corresponding navigation event for MFA
     */
    NavigationEvent map(LoginEvent event);
}
