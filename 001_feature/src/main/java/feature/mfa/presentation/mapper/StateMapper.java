package feature.mfa.presentation.mapper;

import feature.login.mvi.LoginState;
import feature.mfa.presentation.state.MfaUiState;

/**
 * Interface for mapping feature states to MFA UI states
 */
public interface StateMapper {
    /** Default mapper instance. */
    DefaultStateMapper DEFAULT = DefaultStateMapper.INSTANCE;

    /**
     * Maps a feature state to an MFA UI state
     *
     * @param state The feature state to map
     * @return The corresponding UI state for MFA
     */
    MfaUiState map(LoginState state);
}
