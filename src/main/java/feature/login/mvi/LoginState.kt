package feature.login.mvi

/**
 * State of the confirmation-code step: the code typed so far, the check in progress, and the
 * server's refusal of the last code.
 */
data class LoginState(
    val code: String = "",
    val loading: Boolean = false,
    val error: Boolean = false,
    val failureType: String? = null,
    val failureTypeCode: String? = null,
    val customerMessage: String? = null,
)
