/*
 * Contract for projecting a LoginState onto an MfaUiState.
 */
package feature.mfa.presentation.mapper

import feature.login.mvi.LoginState
import feature.mfa.presentation.state.MfaUiState

interface StateMapper {
    fun map(state: LoginState): MfaUiState
}
