package app.navigation

data class DeviceParams(
    val email: String,
    val firstName: String,
    val lastName: String,
    val passwordToken: String,
    val directoryServiceId: String,
) {
    /**
     * Replaces the generated text, so output starts with "Params" rather than "DeviceParams".
     */
    override fun toString(): String =
        "Params(email=$email, firstName=$firstName, lastName=$lastName, passwordToken=$passwordToken, directoryServiceId=$directoryServiceId)"
}
