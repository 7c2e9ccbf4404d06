package app.navigation

data class LoginParams(val email: String, val password: String) {
    /**
     * Uses the same "Params" label as DeviceParams, so only the fields tell them apart.
     */
    override fun toString(): String = "Params(email=$email, password=$password)"
}
