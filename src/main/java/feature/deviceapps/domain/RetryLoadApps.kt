package feature.deviceapps.domain

/**
 * Event to retry loading the apps for a directory service.
 */
data class RetryLoadApps(
    val directoryServiceId: String,
    val apps: List<SupportedApp>
) : InstallResult
