package feature.auth.data.remote.model

/**
 * Error codes of the sign-in server with the text shown to the user for each.
 */
enum class AuthErrorCode(val code: String, val message: String) {
    INVALID_CREDENTIALS("invalid_credentials", "Неверный Apple ID или пароль"),
    INVALID_CODE("invalid_code", "Неверный код подтверждения. Проверьте код и введите его еще раз"),
    NETWORK_ERROR("network_error", "Нет соединения с сервером. Проверьте подключение к интернету и попробуйте еще раз"),
    UNKNOWN_ERROR("unknown_error", "Что-то пошло не так. Попробуйте еще раз через несколько минут"),
}
