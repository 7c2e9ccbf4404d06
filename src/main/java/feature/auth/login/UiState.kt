package feature.auth.login

/**
 * State of the sign-in form. failureType, failureTypeCode and message describe the last refused
 * attempt; mfa is reported with an error shown.
 */
data class UiState(
    val loading: Boolean = false,
    val error: Boolean = false,
    val email: String = "",
    val password: String = "",
    val failureType: String? = null,
    val failureTypeCode: String? = null,
    val message: String? = null,
    val mfa: String? = null,
) {
    /** Kept e-mail, empty password, no error and no spinner: the form as it is after the code step opens. */
    fun clearPasswordAndErrors(): UiState =
        copy(loading = false, error = false, password = "", failureType = null, failureTypeCode = null, message = null)
}
