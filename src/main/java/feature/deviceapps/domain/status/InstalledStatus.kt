package feature.deviceapps.domain.status

/**
 * Statuses the executor sets from what the device reports.
 */
object InstalledStatus {
    /** The device has the app. */
    val Success: InstallStatus get() = SuccessStatus.INSTANCE

    /** Preparing the archive failed; the user can start again. */
    val Paused: InstallStatus get() = PausedState
}
