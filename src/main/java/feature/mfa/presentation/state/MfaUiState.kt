/*
 * Immutable state for the MFA screen; the defaults describe an empty, idle, error-free form with
 * no messages.
 */
package feature.mfa.presentation.state

data class MfaUiState(
    val code: String = "",
    val loading: Boolean = false,
    val error: Boolean = false,
    val isResendCodeAvailable: Boolean = false,
    val failureType: String? = null,
    val failureTypeCode: String? = null,
    val customerMessage: String? = null
)
