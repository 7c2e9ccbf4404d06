package feature.deviceapps.domain

/**
 * Starts the screen for the signed-in Apple ID.
 */
data class InitAction(
    val appleId: String,
    val firstName: String,
    val lastName: String,
    val passwordToken: String,
    val directoryServiceId: String,
) : InstallResult

/**
 * The user signs out.
 */
object LogoutEvent : InstallResult

/**
 * The user installs the app with this store id, or installs it again.
 */
data class InstallAppAction(val appId: String) : InstallResult
