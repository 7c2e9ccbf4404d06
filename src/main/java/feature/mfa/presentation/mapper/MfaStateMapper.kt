/*
 * Projects the login state onto the MFA screen's UI state by copying each shared field, and always
 * sets isResendCodeAvailable to false whatever the login state holds.
 */
package feature.mfa.presentation.mapper

import feature.login.mvi.LoginState
import feature.mfa.presentation.state.MfaUiState

object MfaStateMapper : StateMapper {

    override fun map(state: LoginState) = MfaUiState(
        code = state.code,
        loading = state.loading,
        error = state.error,
        isResendCodeAvailable = false,
        failureType = state.failureType,
        failureTypeCode = state.failureTypeCode,
        customerMessage = state.customerMessage
    )
}
